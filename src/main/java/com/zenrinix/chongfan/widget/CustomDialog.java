/*
 * Shows a full-screen dialog that back and outside touches cannot dismiss, in one of several
 * layouts, and fills it through one of three setData overloads. The constructor sets up the window
 * and loads the avatar stored under DEFAULT_PET_AVATAR. The caller then picks the setData overload
 * that matches the layout it passed in. Every action and close button wired in setData dismisses
 * the dialog and calls finishTask. finishTask sends a request only when a free-order id is stored;
 * on success it saves the returned code and id and broadcasts them.
 */
package com.zenrinix.chongfan.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.SharePersistent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DecimalFormat;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context) {
        // Defaults to the v_recognition_characters_content layout.
        this(context, R.layout.v_recognition_characters_content);
    }

    public CustomDialog(Context context, int themeResId) {
        // The second argument is used as the content layout, not as a theme; the style is always
        // MyDialogStyle.
        super(context, R.style.MyDialogStyle);
        initView(context, themeResId);
    }
    private void initView(Context context, int layoutId) {
        setContentView(layoutId);
        // Because the dialog cannot be cancelled, the buttons wired in setData are what close it
        // and run finishTask.
        setCancelable(false);
        Window window = this.getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setBackgroundDrawable(new ColorDrawable(context.getColor(R.color.bg_black70)));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            // 布局延伸到状态栏下方：
            View decorView = this.getWindow().getDecorView();
            // These flags, together with the transparent status bar below, let the content draw
            // behind the status bar instead of below it.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    //全屏显示
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            //设置状态栏的颜色为透明色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            //适配刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // The display cutout mode exists only from API 28; with short edges the layout also
            // extends into a notch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow().setAttributes(lp);
        }

        // Any exception while loading the avatar is only logged, so construction still completes.
        try {
            ImageView imageAvatar = (ImageView) findViewById(R.id.img_avatar);
            ImageLoader.loadCircleImage(context,SharePersistent.getInstance().getPerference(context,"DEFAULT_PET_AVATAR"),imageAvatar);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses tv_content, tv_search and img_close. Shows the text, and the search button opens
     * SearchActivity with the text and the mall id.
     */
    public void setData(Activity activity,String content,int mall_id){
        final TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(content);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is gone before the next screen opens.
                dismiss();
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("SEARCH_CONTENT",content);
                intent.putExtra("SEARCH_MALL_ID",mall_id);
                intent.putExtra("SEARCH_POSITION_ID",2);
                intent.putExtra("SEARCH_WAY_ID",1);
                activity.startActivity(intent);
                finishTask(activity);
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                finishTask(activity);
            }
        });
    }

    /**
     * Fills the commodity card. getGoods_rebate_vip must parse as a number, both here and again on
     * each buy tap, or the exception escapes. Whether it is above zero sets the subsidy views, the
     * button text and where buy leads.
     */
    public void setData(Activity activity, CommodityBean commodityBean) {
        ImageView imgCommodity = (ImageView) findViewById(R.id.img_commodity);
        TextView tvCommodityInf = (TextView) findViewById(R.id.tv_commodity_inf);
        TextView tvConcealTicket = (TextView) findViewById(R.id.tv_conceal_ticket);
        TextView tvCurrentPrice = (TextView) findViewById(R.id.tv_current_price);
        TextView tvReferencePrice = (TextView) findViewById(R.id.tv_reference_price);
        TextView tvRebateMoney = (TextView) findViewById(R.id.tv_rebate_money);
        TextView tvStoreName = (TextView) findViewById(R.id.tv_store_name);
        TextView tvChannel = (TextView) findViewById(R.id.tv_channel);
        TextView tvBuy = (TextView) findViewById(R.id.tv_buy);
        LinearLayout llSubSidyControl = (LinearLayout) findViewById(R.id.ll_subsidy_control);
        ImageView imgSubSidyEmpty = (ImageView) findViewById(R.id.img_subsidy_empty);
        ImageLoader.loadImageAdaptive(activity,commodityBean.getGoods_image(),imgCommodity);
        tvCommodityInf.setText(commodityBean.getGoods_name());
        // The coupon label appears only for a positive coupon, with the amount formatted by
        // Common.keep2Decimals.
        if (commodityBean.getGoods_coupon()>0){
            tvConcealTicket.setVisibility(View.VISIBLE);
            tvConcealTicket.setText("优惠券￥"+ Common.keep2Decimals(commodityBean.getGoods_coupon()+""));
        }else {
            tvConcealTicket.setVisibility(View.GONE);
        }
        tvCurrentPrice.setText(commodityBean.getGoods_realprice_vip());
        if (Double.parseDouble(commodityBean.getGoods_rebate_vip())>0){
            llSubSidyControl.setVisibility(View.VISIBLE);
            imgSubSidyEmpty.setVisibility(View.GONE);
            // With a voucher, the shown subsidy is rebate plus voucher, so rebate 1.5 and voucher
            // 2 give 3.50. If either value fails to parse, the text is left as the layout had it.
            if (!TextUtils.isEmpty(commodityBean.getGoods_voucher())){
                try {
                    tvRebateMoney.setText((new DecimalFormat("0.00").format(Double.parseDouble(commodityBean.getGoods_rebate_vip())+Double.parseDouble(commodityBean.getGoods_voucher()))));
                }catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }else {
                tvRebateMoney.setText(commodityBean.getGoods_rebate_vip());
            }
            tvBuy.setText("领取养宠补贴，立即抢购");
        }else {
            tvBuy.setText("该商品无补贴，直接去下单");
            llSubSidyControl.setVisibility(View.GONE);
            imgSubSidyEmpty.setVisibility(View.VISIBLE);
        }
        tvReferencePrice.setText("￥"+commodityBean.getGoods_price());
        tvStoreName.setText(commodityBean.getStore_name());
        // Source codes other than 1, 2, 3, 6 and 7 leave the channel label unchanged.
        if (commodityBean.getGoods_source() == 1){
            tvChannel.setText("京东 |");
        }else if (commodityBean.getGoods_source() == 2){
            tvChannel.setText("拼多多 |");
        }else if (commodityBean.getGoods_source() == 3){
            tvChannel.setText("淘宝 |");
        }else if (commodityBean.getGoods_source() == 6){
            tvChannel.setText("抖音 |");
        }else if (commodityBean.getGoods_source() == 7){
            tvChannel.setText("唯品会 |");
        }
        Gson gson = new Gson();
        // is_compare is set on the caller's own bean before it is serialized; the JSON is fixed
        // here, so later changes to the bean do not reach WebViewActivity.
        commodityBean.setIs_compare(1);
        String result = gson.toJson(commodityBean);
        findViewById(R.id.tv_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A subsidized item opens the URL stored under COMMODITY_DETAILS_URL together with
                // the bean JSON. Otherwise goods_url goes to a mall chosen by source: 1 through
                // JingDongHelper, 3 through TaoBaoHelper, and 2, 6 and 7 through Common.openApp.
                if (Double.parseDouble(commodityBean.getGoods_rebate_vip())>0){
                    Intent intent = new Intent(activity,WebViewActivity.class);
                    intent.putExtra("WEBVIEW_URL",SharePersistent.getInstance().getPerference(activity,"COMMODITY_DETAILS_URL"));
                    intent.putExtra("WEBVIEW_COMMODITY_BEAN",result);
                    activity.startActivity(intent);
                }else {
                    // Any other source opens nothing, but finishTask still runs.
                    if (commodityBean.getGoods_source() == 1){
                        JingDongHelper.getJingDongHelper().openJingDongApp(activity,commodityBean.getGoods_url());
                    }else if (commodityBean.getGoods_source() == 3){
                        TaoBaoHelper.getTaoBaoHelper().jumpUrl(activity,commodityBean.getGoods_url());
                    }else if (commodityBean.getGoods_source() == 2){
                        Common.openApp(activity,commodityBean.getGoods_url());
                    }else if (commodityBean.getGoods_source() == 6){
                        Common.openApp(activity,commodityBean.getGoods_url());
                    }else if (commodityBean.getGoods_source() == 7){
                        Common.openApp(activity,commodityBean.getGoods_url());
                    }
                }
                finishTask(activity);
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                finishTask(activity);
            }
        });
    }

    /**
     * Takes its arguments in the reverse order of the text overload. Here tv_cancel leads on,
     * passing content as the link to the mall chosen by mall_id, with the same mapping as the
     * commodity buy button. An unknown mall_id only dismisses the dialog and runs finishTask.
     */
    public void setData(int mall_id, String content, Activity activity) {
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mall_id == 1) {
                    JingDongHelper.getJingDongHelper().openJingDongApp(activity, content);
                } else if (mall_id == 3) {
                    TaoBaoHelper.getTaoBaoHelper().jumpUrl(activity,content);
                } else if (mall_id == 2) {
                    Common.openApp(activity,content);
                }else if (mall_id == 6){
                    Common.openApp(activity, content);
                }else if (mall_id == 7){
                    Common.openApp(activity, content);
                }
                finishTask(activity);
            }
        });
        findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                finishTask(activity);
            }
        });
    }

    /**
     * Does nothing unless FREE_ORDER_FREE_ID holds a non-empty value, so closing the dialog
     * outside that flow sends no request.
     */
    public void finishTask(Activity activity) {
        String freeId = SharePersistent.getInstance().getPerference(activity, "FREE_ORDER_FREE_ID");
        if (TextUtils.isEmpty(freeId)) {
            return;
        }
        Observable<RootBean<CommonBean>> observable = NetManager.getNetManager().getNetService().requestFreeCode(freeId, 1, 2);
        method(activity, observable);
    }

    /**
     * Runs the request on the io scheduler and handles the reply on the main thread. onSuccess
     * casts to RootBean<CommonBean>, so this suits only observables of that type, which is what
     * finishTask passes.
     */
    private<T> void method(Activity activityContext, Observable<T> observable) {
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve<T>() {
                    @Override
                    protected void onSuccess(T t) {
                        RootBean<CommonBean> rootBean = (RootBean<CommonBean>) t;
                        CommonBean commonBean = rootBean.getData();
                        // A status of "-1" ends here without saving or broadcasting anything.
                        if (TextUtils.equals("-1", rootBean.getStatus())) {
                            return;
                        }
                        String freeCode = commonBean.getFree_code();
                        // Saves the code, and the returned id under FREE_ORDER_FREE_ID_V2, leaving
                        // FREE_ORDER_FREE_ID as it was. It then broadcasts
                        // FREE_ORDER_FINISHED_TASK carrying the code.
                        SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_CODE", freeCode);
                        SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_ID_V2", commonBean.getFree_id());
                        Intent intent = new Intent("FREE_ORDER_FINISHED_TASK");
                        intent.putExtra("FREE_ORDER_FREE_CODE", freeCode);
                        activityContext.sendBroadcast(intent);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                    }
                });
    }
}
