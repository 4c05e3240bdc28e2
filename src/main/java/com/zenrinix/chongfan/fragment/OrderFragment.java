/*
 * Shows the user's orders as a paged list filtered by type, state and keyword. Taps on each row's
 * two buttons become cancel, delete, pay or reopen actions. Every request goes through
 * mPresenter.getData with an ApiConfig code, and replies come back to onResponse or onError keyed
 * by that code. Cancel and delete replies call refresh, which reloads page 1. page is the only
 * paging cursor: refresh resets it to 1, loadMore increments it, and a page-1 reply clears the
 * adapter before appending. The host activity receives scroll events and ad data through
 * MyListener.
 */
package com.zenrinix.chongfan.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.activity.OrderActivity;
import com.zenrinix.chongfan.activity.OrderSearchActivity;
import com.zenrinix.chongfan.activity.PaymentActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.OrderCommodityAdapterList;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.OrderListBean;
import com.zenrinix.chongfan.bean.PaymentInfBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.FOrderBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.DouYinHelper;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.PinDuoDuoHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.sdk.WeiPinHuiHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.AutoLoadRecyclerViewScrollListener;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;

import java.util.ArrayList;

/**
 * 订单列表Fragment
 */
public class OrderFragment extends BaseMvpFragment<RootModel, FOrderBinding> {

  private FOrderBinding mBinding;
  private OrderCommodityAdapterList mAdapter;
  /**
   * Page of the last list request. A page-1 reply replaces the rows, and later pages append.
   */
  private int page = 1;
  private AutoLoadRecyclerViewScrollListener mAutoLoadRecyclerViewScrollListener;
  /**
   * Holds the orders from the latest list reply only, not every row loaded so far.
   */
  private ArrayList<OrderListBean> mOrder_list;
  /**
   * Filters sent with every list request. Unlike setKeyword, setting them does not reload.
   */
  private String type = "", state = "";
  private MyListener mListener;
  /**
   * Holds delayed tasks so onDestroy can drop them all at once.
   */
  private final Handler mHandler = new Handler();
  /**
   * An empty keyword means no search, and it also selects the empty-state message.
   */
  private String keyword = "";
  private String mPayChannelName;
  /**
   * Order type of the last order whose red button was tapped. onResponse reads it when the pay
   * reply arrives, so a second tap before that reply changes which branch runs.
   */
  private int orderType;

  /**
   * Reloads from page 1 at once, using whatever type and state were set before this call.
   */
  public void setKeyword(String keyword) {
    this.keyword = keyword;
    refresh();
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setState(String state) {
    this.state = state;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // Requires the host activity to implement MyListener. Any other activity makes this cast throw
    // ClassCastException.
    mListener = (MyListener) getActivity();
  }

  @Override protected FOrderBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    mBinding = FOrderBinding.inflate(inflater, container, false);
    return mBinding;
  }

  /**
   * Wires the list, paging, retry and row-button handlers, then shows the loading indicator.
   * onError and the list and pay replies hide it. A cancel or delete reply leaves it showing until
   * the list reply from the resulting refresh.
   */
  @Override protected void initData() {
    mBinding.recycleView.setLayoutManager(new LinearLayoutManager(activityContext));
    mAdapter = new OrderCommodityAdapterList(activityContext);
    mBinding.recycleView.setAdapter(mAdapter);
    initRecycleView(mBinding.refreshlayout);
    mAutoLoadRecyclerViewScrollListener = new AutoLoadRecyclerViewScrollListener() {
      @Override
      public void loadMore() {
        // Requests the next page with the same filters. The back-to-top button appears once more
        // than one page has been asked for.
        page++;
        mBinding.imgBackTop.setVisibility(View.VISIBLE);
        mPresenter.getData(ApiConfig.MINE_ORDER, type, state, keyword, page);
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Forwards RecyclerView scroll states unchanged to the host.
        if (mListener != null) mListener.onScrollStateChanged(newState);
      }
    };
    mBinding.recycleView.addOnScrollListener(mAutoLoadRecyclerViewScrollListener);
    mBinding.recycleView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (mListener != null) {
          // Sends the list's total scrolled distance, not the per-event scrollY, so the host sees
          // the absolute position.
          int top = mBinding.recycleView.computeVerticalScrollOffset();
          mListener.scroll(top, mBinding.recycleView);
        }
      }
    });
    mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
      @Override public void onClick() {
        mBinding.networkError.setVisibility(View.GONE);
        // Retries the current page. After a failed loadMore, that is the page that failed.
        mPresenter.getData(ApiConfig.MINE_ORDER, type, state, keyword, page);
      }
    });
    //删除/取消订单
    mAdapter.setOnClickWhiteButtonListener(new OrderCommodityAdapterList.onClickWhiteButtonListener() {
      @Override public void onClick(final OrderListBean orderListBean) {
        // Only state-10 orders of types 1, 2 and 4 get the cancel dialog. Every other order,
        // including state-10 orders of other types, gets the delete dialog. Cancel sends the order
        // id and glod id, while delete sends only the order id.
        if (orderListBean.getOrder_state() == 10) {
          if (orderListBean.getOrder_type() == 1
              || orderListBean.getOrder_type() == 2
              || orderListBean.getOrder_type() == 4) {
            //取消订单
            DialogUtils.builder(activityContext)
                .setMessage("是否确认取消订单")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    mPresenter.getData(ApiConfig.MINE_ORDER_CANCEL, orderListBean.getOrder_id(), orderListBean.getGlod_id());
                  }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {

                  }
                }).show();
          } else {
            //删除订单

            DialogUtils.builder(activityContext)
                .setMessage("是否确认删除订单")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    mPresenter.getData(ApiConfig.MINE_ORDER_DELETE, orderListBean.getOrder_id());
                  }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {

                  }
                }).show();
          }

        } else {
          //删除订单

          DialogUtils.builder(activityContext)
              .setMessage("是否确认删除订单")
              .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                  mPresenter.getData(ApiConfig.MINE_ORDER_DELETE, orderListBean.getOrder_id());
                }
              })
              .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
              }).show();
        }
      }
    });
    //继续支付/再次购买
    mAdapter.setOnClickRedButtonListener(new OrderCommodityAdapterList.onClickRedButtonListener() {
      @Override
      public void onClick(OrderListBean item) {
        // Reads the first goods entry before any branch, so order_goods must be non-empty even for
        // branches that never use it. orderType is saved here for the pay reply.
        CommodityBean commodityBean = item.getOrder_goods().get(0);
        orderType = item.getOrder_type();
        // State 10 requests payment info, and the reply picks the next screen in onResponse. Other
        // states reopen the purchase by order_source. A source with no branch here, such as 8,
        // does nothing.
        if (item.getOrder_state() == 10) {
          mPresenter.getData(ApiConfig.MINE_ORDER_PAY, item.getOrder_id());
        } else {
          if (item.getOrder_source() == 0) {
            //开通会员
            Common.startDredgeMember(activityContext);
          } else if (item.getOrder_source() == 1) {
            //京东
            JingDongHelper.getJingDongHelper().jingDongAuthorization(
                activityContext, commodityBean.getMaterial_url(), commodityBean.getCoupon_url(), "");

          } else if (item.getOrder_source() == 2) {
            //拼多多
            PinDuoDuoHelper.getPinDuoDuoHelper().openPinDuoDuo(activityContext,
                commodityBean.getGoods_id(), 1);
          } else if (item.getOrder_source() == 3) {
            //淘宝
            TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activityContext,
                commodityBean.getGoods_id(), 1, 0);
          } else if (item.getOrder_source() == 4) {
            //饿了么
            Intent intent = new Intent(activityContext, WebViewActivity.class);
            // The web view gets whatever string is stored under this fixed preference key.
            intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance()
                .getPerference(activityContext, "ELM_COURSE"));
            startActivity(intent);
          } else if (item.getOrder_source() == 5) {
            //美团
            Intent intent = new Intent(activityContext, WebViewActivity.class);
            // mt_type 3 and 2 pick their own stored URLs. Any other value falls back to the
            // default key.
            if (item.getMt_type() == 3) {
              //拼团
              intent.putExtra("WEBVIEW_URL",
                  SharePersistent.getInstance().getPerference(activityContext,
                      "MT_GROUP_COURSE"));
            } else if (item.getMt_type() == 2) {
              //酒店
              intent.putExtra("WEBVIEW_URL",
                  SharePersistent.getInstance().getPerference(activityContext,
                      "HOTEL_COURSE"));
            } else {
              //默认
              intent.putExtra("WEBVIEW_URL",
                  SharePersistent.getInstance().getPerference(activityContext, "MT_COURSE"));
            }

            startActivity(intent);
          } else if (item.getOrder_source() == 6) {
            //抖音
            DouYinHelper.getDouYinHelper().openDouYin(activityContext,
                commodityBean.getGoods_url(), commodityBean.getExt(), "", 1);
          } else if (item.getOrder_source() == 7) {
            //唯品会
            WeiPinHuiHelper.getInstance().openWeiPinHui(activityContext,
                commodityBean.getMaterial_url(), 1);
          } else if (item.getOrder_source() == 9) {
            //滴滴出行
            Intent intent = new Intent(activityContext, WebViewActivity.class);
            intent.putExtra("WEBVIEW_URL", SharePersistent.getInstance()
                .getPerference(activityContext, "DIDI_COURSE"));
            startActivity(intent);
          }
        }
      }
    });
    mAdapter.setOnTimerFinish(new OrderCommodityAdapterList.onTimerFinish() {
      @Override
      public void onFinish(String currentDay, String startTime) {
        // A countdown ending in the adapter reloads the list from page 1.
        refresh();
      }
    });

    activityContext.showLoading();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only under OrderActivity does each resume reload page 1. Other hosts get no reload on
    // resume.
    if (activityContext instanceof OrderActivity) {
      refresh();
    }
  }

  @Override public void refresh() {
    // Resetting page first makes onResponse clear the adapter when the reply comes. The
    // back-to-top button stays hidden until loadMore runs again.
    page = 1;
    mBinding.imgBackTop.setVisibility(View.GONE);
    mPresenter.getData(ApiConfig.MINE_ORDER, type, state, keyword, page);
  }

  @Override
  public void onError(int requestType, Throwable throwable) {
    // Every failed request hides the loading indicator, but only a failed list request shows the
    // retry widget. Failed cancel, delete or pay requests show nothing here.
    activityContext.hideLoading();
    if (requestType == ApiConfig.MINE_ORDER) {
      mBinding.networkError.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onResponse(int requestType, Object[] responses) {
    // Runs for every reply type, so a cancel or pay reply also ends a pull-to-refresh in progress.
    mBinding.refreshlayout.finishRefresh();
    mAdapter.setShowFooter(true);
    // Every reply carries a RootBean in the first slot, and its data is cast per request type
    // below.
    RootBean rootBean = (RootBean) responses[0];
    switch (requestType) {
      case ApiConfig.MINE_ORDER_CANCEL:    //取消订单
      case ApiConfig.MINE_ORDER_DELETE:    //删除订单

        // Shared by cancel and delete. Status "-1" shows the server message and skips the reload;
        // otherwise the list is reloaded from page 1.
        if (TextUtils.equals(rootBean.getStatus(), "-1")) {
          ToastUtils.showToast(activityContext, rootBean.getMessage());
          return;
        }
        refresh();

        break;
      case ApiConfig.MINE_ORDER_PAY:
        activityContext.hideLoading();
        // Casts the data before the status check because the message for status -1 is read from
        // the payment bean, not from rootBean.
        PaymentInfBean paymentInfBean = (PaymentInfBean) rootBean.getData();
        if (TextUtils.equals("-1", rootBean.getStatus())) {
          ToastUtils.showToast(activityContext, paymentInfBean.getMessage());
          return;
        }
        // Type 2 opens the membership screen whatever the data. Type 4 opens payment unless the
        // status is "1001", which shows a sold-out toast instead. Other types do nothing after the
        // reply.
        if (orderType == 2) {
          Common.startDredgeMember(activityContext);
        } else if (orderType == 4) {
          if ("1001".equals(rootBean.getStatus())) {
            ToastUtils.showToast(activityContext, "已抢完，下次快点哦");
            return;
          }
          Intent intent = new Intent(activityContext, PaymentActivity.class);
          intent.putExtra("PAYMENT_INF", paymentInfBean);
          startActivity(intent);
        }
        break;
      case ApiConfig.MINE_ORDER:    //订单列表
        activityContext.hideLoading();
        HomeBean homeBean = (HomeBean) rootBean.getData();
        mOrder_list = homeBean.getOrder_list();
        // Hidden on every list reply and shown again only for an empty page 1, so an empty later
        // page keeps the existing rows.
        mBinding.llOrderEmptyControl.setVisibility(View.GONE);
        if (page == 1) {
          mAdapter.clearData();

          if (mOrder_list.size() == 0) {
            mBinding.llOrderEmptyControl.setVisibility(View.VISIBLE);
            // A keyword search that finds nothing hides the go-home button, while a plain empty
            // list shows it.
            if (!TextUtils.isEmpty(keyword)) {
              mBinding.tvEmpty.setText("抱歉，没有搜索到相应订单");
              mBinding.tvGoHome.setVisibility(View.GONE);
            } else {
              mBinding.tvEmpty.setText("啊哦，好像还没有订单呢…");
              mBinding.tvGoHome.setVisibility(View.VISIBLE);
            }
          }
        }
        // hasmore goes straight to the scroll listener's flag and, inverted, to the footer's
        // ending state.
        if (homeBean.isHasmore()) {
          mAutoLoadRecyclerViewScrollListener.setFlag(true);
          mAdapter.setFooterEnding(false);
        } else {
          mAutoLoadRecyclerViewScrollListener.setFlag(false);
          mAdapter.setFooterEnding(true);
        }
        // Appends the rows in reply order after any clearing above.
        for (int i = 0; i < mOrder_list.size(); i++) {
          mAdapter.addElements(mOrder_list.get(i), OrderCommodityAdapterList.TYPE_COMMODITY_ORDER);
        }

        // Uses only the first float-bar slot, and only when its value list is non-empty. That
        // whole list goes to the host.
        if (homeBean.getAds() != null
            && homeBean.getAds().getFloatBar() != null && homeBean.getAds().getFloatBar().size() > 0
            && homeBean.getAds().getFloatBar().get(0).getValue().size() > 0) {
          if (mListener != null) {
            mListener.floatAds(homeBean.getAds().getFloatBar().get(0).getValue());
          }
        }
        // The foot bar is checked the same way, but only the first ad of the first slot is passed
        // on.
        if (homeBean.getAds() != null
                && homeBean.getAds().getFootBar() != null && homeBean.getAds().getFootBar().size() > 0
                && homeBean.getAds().getFootBar().get(0).getValue().size() > 0) {
          if (mListener != null) {
            mListener.footAds(homeBean.getAds().getFootBar().get(0).getValue().get(0));
          }
        }

        break;
    }
  }

  @Override protected RootModel getModel() {
    return new RootModel();
  }

  @Override protected void initClick() {
    mBinding.tvGoHome.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // From the search screen, a broadcast first asks another screen to finish. This activity
        // then finishes, and 100 ms later a broadcast asks for home tab 0.
        if (activityContext instanceof OrderSearchActivity) {
          Intent intent = new Intent("FINISH_TAKE_OUT_ACTIVITY");
          activityContext.sendBroadcast(intent);
        }
        activityContext.finish();
        mHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            Intent intent = new Intent("HOME_TAB_SELECT");
            intent.putExtra("HOME_TAB_SELECT_TAG", 0);
            activityContext.sendBroadcast(intent);
          }
        }, 100);
      }
    });
    mBinding.imgBackTop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Posting runs the scroll after the current message on the list's own queue.
        mBinding.recycleView.post(new Runnable() {
          @Override
          public void run() {
            mBinding.recycleView.smoothScrollToPosition(0);
          }
        });
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Drops every task still pending on mHandler, including the delayed home-tab broadcast if it
    // has not run yet.
    mHandler.removeCallbacksAndMessages(null);
    // Letting the adapter go recycles its rows, which stops their seckill countdowns.
    mBinding.recycleView.setAdapter(null);
  }

  /**
   * The host activity implements these callbacks. scroll gets the absolute list offset, floatAds
   * and footAds carry ads from list replies, and onScrollStateChanged passes on RecyclerView
   * scroll states.
   */
  public interface MyListener {
    void scroll(int top, RecyclerView recyclerView);

    void floatAds(ArrayList<NativeAdBean> floatAds);

    void footAds(NativeAdBean footAds);

    void onScrollStateChanged(int newState);
  }
}
