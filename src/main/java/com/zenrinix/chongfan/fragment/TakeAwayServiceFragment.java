/*
 * Shows one food-delivery subsidy page for the channel chosen by type. initData reads type from
 * the arguments, builds a two-column staggered list, sends the TAKE_AWAY_SERVICE request and
 * restyles the page for the channel; onResponse then fills the header image, the banner and the
 * list. The receive button does nothing until a response has set mBannner. Channel switches and
 * horizontal swipes on the jump widget are passed to the host activity through MyListener, which
 * onAttach takes from the activity. onError shows a retry widget that repeats the same request.
 */
package com.zenrinix.chongfan.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.adapter.TakeAwayServiceAdapter;
import com.zenrinix.chongfan.base.BaseMvpFragment;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.TakeAwayServiceBean;
import com.zenrinix.chongfan.databinding.FTakeAwayServiceBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.ElmHelper;
import com.zenrinix.chongfan.sdk.MeiTuanHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.SkipIngTakeOutWidget;

import java.util.ArrayList;

/**
 * 外卖（美团，饿了么）
 */
public class TakeAwayServiceFragment extends BaseMvpFragment<RootModel, FTakeAwayServiceBinding> {

    /**
     * Set in getViewBinding and used by every handler below; all views are reached through it.
     */
    private FTakeAwayServiceBinding mBinding;
    private TakeAwayServiceAdapter mAdapter;
    /**
     * 2 selects the Meituan styling, links and rule page, and 1 selects Eleme. Any other value
     * matches no branch below, but the request is still sent with it. It is kept in the arguments
     * as TAKE_AWAY_TYPE, so a fragment the system recreates gets it back.
     */
    private int type;//美团or饿了么
    /**
     * Banner from the last response that had a list. The receive button opens its URL, and while
     * it is null that button does nothing.
     */
    private TakeAwayServiceBean.ActivityBean mBannner;
    /**
     * Activity list from the last response that had a list, handed to the adapter together with
     * type.
     */
    private ArrayList<TakeAwayServiceBean.ActivityBean> mActivity;
    /**
     * Host activity, cast in onAttach. Switch and swipe events go only to it, and each call checks
     * it for null first.
     */
    private MyListener mListener;
    /**
     * Last touch point seen on the jump widget, in that widget's coordinates. Each MOVE compares
     * against it and then replaces it.
     */
    private float mDx;
    private float mDy;

    /**
     * Stores type in the arguments rather than the field, so the value survives recreation through
     * the no-argument constructor; initData copies it into the field.
     */
    public TakeAwayServiceFragment(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("TAKE_AWAY_TYPE", type);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment; initData reads type back from the arguments.
     */
    public TakeAwayServiceFragment() {
    }

    @Override
    protected FTakeAwayServiceBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return mBinding = FTakeAwayServiceBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initData() {
        // Without arguments type stays 0, which matches neither channel branch.
        if (getArguments() != null) type = getArguments().getInt("TAKE_AWAY_TYPE");
        mAdapter = new TakeAwayServiceAdapter(activityContext);
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // invalidateSpanAssignments lets the staggered grid put items into new columns when the
        // scroll state changes, which closes gaps left by items of uneven height.
        mBinding.recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //重新分配列
                gridLayoutManager.invalidateSpanAssignments();
            }
        });
        mBinding.recycleView.setLayoutManager(gridLayoutManager);

        mBinding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Span index 0 gets 10dp on the left and 5dp on the right, and span 1 gets 5dp on
                // the left and 10dp on the right. Both outer edges are then 10dp, and the gap
                // between the columns is 5 + 5 = 10dp.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                int position = layoutParams.getSpanIndex();
                if (position % 2 == 0) {
                    outRect.left = Common.dp2px(activityContext, 10);
                    outRect.right = Common.dp2px(activityContext, 5);
                } else {
                    outRect.left = Common.dp2px(activityContext, 5);
                    outRect.right = Common.dp2px(activityContext, 10);
                }
            }
        });
        mBinding.recycleView.setAdapter(mAdapter);

        // onResponse and onError both hide the loading indicator, so every request started here
        // ends with it cleared.
        activityContext.showLoading();
        mPresenter.getData(ApiConfig.TAKE_AWAY_SERVICE, type);

        //美团2,饿了么1
        if (type == 2) {
            //背景颜色
            mBinding.flRootControl.setBackgroundColor(activityContext.getColor(R.color.bg_yellow));
            mBinding.llMtControl.setBackgroundResource(R.drawable.shape_gradual_25_fbf4be_fcfef2);
            mBinding.llControlChannel.setBackgroundResource(R.mipmap.icon_take_away_button_mt_bg);
            mBinding.llElmControl.setBackgroundResource(0);
            mBinding.llReceiveControl.setBackgroundResource(R.mipmap.icon_take_away_flow_mt);
            mBinding.imgTakeAwayChannel.setImageResource(R.mipmap.icon_take_away_smt);
            mBinding.tvTakeAwayChannel.setText("《美团外卖补贴规则说明》");
        } else if (type == 1) {
            mBinding.flRootControl.setBackgroundColor(activityContext.getColor(R.color.bg_blue));
            mBinding.llMtControl.setBackgroundResource(0);
            mBinding.llElmControl.setBackgroundResource(R.drawable.shape_gradual_25_c2e1fc_ffffff);
            mBinding.llControlChannel.setBackgroundResource(R.mipmap.icon_take_away_button_elm_bg);
            mBinding.llReceiveControl.setBackgroundResource(R.mipmap.icon_take_away_flow_elm);
            mBinding.imgTakeAwayChannel.setImageResource(R.mipmap.icon_take_away_selm);
            mBinding.tvTakeAwayChannel.setText("《饿了么外卖补贴规则说明》");
        }

        // Pulses the receive button from 0.9 to 1.1 and back to 0.9 over 1000 ms. A repeat count
        // of -1 makes it repeat without end.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mBinding.tvReceivePacket, "scaleX", 0.9f, 1.1f, 0.9f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mBinding.tvReceivePacket, "scaleY", 0.9f, 1.1f, 0.9f);
        animatorX.setRepeatCount(-1);
        animatorY.setRepeatCount(-1);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.setDuration(1000);
        animatorSet.start();

        //刷新
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                // Hides the error widget and sends the same request again with the current type;
                // another failure shows the widget again through onError.
                activityContext.showLoading();
                mBinding.networkError.setVisibility(View.GONE);
                mPresenter.getData(ApiConfig.TAKE_AWAY_SERVICE, type);
            }
        });

        //左右滑动切换
        mBinding.skipTakeOutWidget.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true for every event, DOWN included, keeps this listener receiving the
                // MOVE events of the gesture.
                switch (event.getAction()) {
                    //记录第一次按下的坐标
                    case MotionEvent.ACTION_DOWN:
                        mDx = event.getX();
                        mDy = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //求第二个点到第一个点坐标的X轴和Y轴的位移
                        float dx = event.getX();
                        float dy = event.getY();
                        // The reference point moves on every MOVE, so one long swipe calls
                        // setScroll once per horizontal step. For example, three MOVE events 20px
                        // apart going left give three setScroll(1) calls; a right swipe gives
                        // setScroll(0).
                        float delx = dx - mDx;
                        float dely = dy - mDy;
                        //判断是左右滑动还是上下滑动
                        if (Math.abs(delx) > Math.abs(dely)) {
                            //向右划动
                            if (delx > 0) {
                                Common.showLog("往右滑");
                                if (mListener != null) {
                                    mListener.setScroll(0);
                                }
                            } else {
                                //向左滑动
                                Common.showLog("往左滑");
                                if (mListener != null) {
                                    mListener.setScroll(1);
                                }
                            }
                        }
                        //每次运行完后吧第二个点作为第一个点。再进行坐标的记录。
                        mDx = dx;
                        mDy = dy;
                        break;
                }
                return true;
            }
        });
        // The widget's close control only hides it; onPause hides it as well.
        mBinding.skipTakeOutWidget.setOnCloseListener(new SkipIngTakeOutWidget.OnCloseListener() {
            @Override
            public void onClick() {
                mBinding.skipTakeOutWidget.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initClick() {
        //领取补贴
        mBinding.tvReceivePacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a successful response with a list sets mBannner, so taps before that do
                // nothing. With a type other than 1 or 2, no app is opened but the widget is still
                // shown.
                if (mBannner != null) {
                    if (type == 2) {
                        MeiTuanHelper.openMeiTuan(activityContext, mBannner.getUrl());
                    } else if (type == 1) {
                        ElmHelper.openElm(activityContext, mBannner.getUrl());
                    }
                    //动画弹框显示
                    mBinding.skipTakeOutWidget.setVisibility(View.VISIBLE);
                    mBinding.skipTakeOutWidget.setData(activityContext, type);
                }
            }
        });
        //饿了么
        mBinding.llElmControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the selector background changes here; the page itself switches only if the
                // host acts on setType.
                mBinding.llControlChannel.setBackgroundResource(R.mipmap.icon_take_away_button_mt_bg);
                if (mListener != null) {
                    //0代表美团，1代表饿了么
                    mListener.setType(1);
                }
            }
        });
        //美团
        mBinding.llMtControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.llControlChannel.setBackgroundResource(R.mipmap.icon_take_away_button_elm_bg);
                if (mListener != null) {
                    //0代表美团，1代表饿了么
                    mListener.setType(0);
                }
            }
        });
        //补贴规则
        mBinding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a type other than 1 or 2, the activity starts without a URL or a toolbar
                // extra.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                if (type == 2) {
                    intent.putExtra("WEBVIEW_URL", NetConfig.MEITUAN_RULE);
                    intent.putExtra("WEBVIEW_TOOLBAR", true);
                } else if (type == 1) {
                    intent.putExtra("WEBVIEW_URL", NetConfig.ELM_RULE);
                    intent.putExtra("WEBVIEW_TOOLBAR", true);
                }
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        activityContext.hideLoading();
        // Loading is hidden for every request, but only request 47 shows the retry widget.
        if (requestType == ApiConfig.TAKE_AWAY_SERVICE) {
            mBinding.networkError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResponse(int requestType, Object[] object) {
        activityContext.hideLoading();
        // Every response is expected to carry a RootBean at index 0; only TAKE_AWAY_SERVICE is
        // handled beyond this point.
        RootBean rootBean = (RootBean) object[0];

        if (requestType == ApiConfig.TAKE_AWAY_SERVICE) {
            TakeAwayServiceBean bean = (TakeAwayServiceBean) rootBean.getData();
            // A status of "-1" only shows the message; the data below is still applied if it has a
            // list.
            if (TextUtils.equals("-1", rootBean.getStatus())) {
                ToastUtils.showToast(activityContext, bean.getMessage());
            }
            TakeAwayServiceBean.WmListBean wmListBean = bean.getWm_list();
            // Returning here keeps the earlier mBannner and list, so the receive button keeps its
            // last URL.
            if (wmListBean == null) {
                return;
            }

            //加载头部背景图
            ImageLoader.loadImageAdaptive(activityContext, wmListBean.getBannner().getImage(), mBinding.imgHead);

            mActivity = wmListBean.getActivity();
            mBannner = wmListBean.getBannner();
            mAdapter.setData(type, mActivity);
        }
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    /**
     * Callbacks the host activity must provide. setScroll gets 0 for a right swipe and 1 for a
     * left swipe; setType gets 0 from llMtControl and 1 from llElmControl.
     */
    public interface MyListener {
        void setScroll(int blockPos);

        void setType(int blockPos);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement MyListener, or this cast throws ClassCastException. It
        // uses getActivity, not the context argument.
        mListener = (MyListener) getActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the jump widget when the page leaves the foreground, so it is not still showing
        // when the user comes back.
        if (mBinding.skipTakeOutWidget.getVisibility() == View.VISIBLE) {
            mBinding.skipTakeOutWidget.setVisibility(View.GONE);
        }
    }
}
