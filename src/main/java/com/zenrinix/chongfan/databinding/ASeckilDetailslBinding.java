/*
 * Binds the a_seckil_detailsl layout, whose root is a RelativeLayout, to twenty-five typed fields.
 * inflate parses the layout, and bind looks up the views by id in field order, then calls the
 * private constructor. Unlike the other fields, rlRootControl is not searched for; it is the root
 * view itself, so getRoot and rlRootControl return the same object. A missing view stops bind at
 * the first absent id with a NullPointerException naming it.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.DredgeMemberWidget;
import com.zenrinix.chongfan.widget.SubscribeSucceedWidget;
import com.zenrinix.chongfan.widget.V23StatusBarSpaceView;
import com.zenrinix.chongfan.widget.WebViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class ASeckilDetailslBinding implements ViewBinding {
  /**
   * Same object as rlRootControl, because bind passes one RelativeLayout for both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DredgeMemberWidget dredgeMemberWidget;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSeckillCountDownText;

  @NonNull
  public final LinearLayout llCommodityDetailsControl;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Taken from the root rather than from a findViewById call, so unlike the other fields it can
   * never be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout rlRootControl;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final SubscribeSucceedWidget subscribeSucceedWidget;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubscribeNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final V23StatusBarSpaceView v23;

  @NonNull
  public final WebViewEx webView;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private so instances come only from bind, which checks each looked-up view for null first; the
   * first and seventh arguments are the same view.
   */
  private ASeckilDetailslBinding(@NonNull RelativeLayout rootView,
      @NonNull DredgeMemberWidget dredgeMemberWidget, @NonNull ImageView imgBack,
      @NonNull ImageView imgSeckillCountDownText, @NonNull LinearLayout llCommodityDetailsControl,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlRootControl,
      @NonNull RelativeLayout rlToolbar, @NonNull SubscribeSucceedWidget subscribeSucceedWidget,
      @NonNull TextView tvBuyNum, @NonNull TextView tvBuyTime, @NonNull TextView tvCommodityInf,
      @NonNull TextView tvDays, @NonNull TextView tvHours, @NonNull TextView tvMinute,
      @NonNull TextView tvOriginalCost, @NonNull TextView tvPrice, @NonNull TextView tvPriceText,
      @NonNull TextView tvSecond, @NonNull TextView tvShare, @NonNull TextView tvState,
      @NonNull TextView tvSubscribeNum, @NonNull TextView tvToolbarTitle,
      @NonNull V23StatusBarSpaceView v23, @NonNull WebViewEx webView, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.dredgeMemberWidget = dredgeMemberWidget;
    this.imgBack = imgBack;
    this.imgSeckillCountDownText = imgSeckillCountDownText;
    this.llCommodityDetailsControl = llCommodityDetailsControl;
    this.refreshlayout = refreshlayout;
    this.rlRootControl = rlRootControl;
    this.rlToolbar = rlToolbar;
    this.subscribeSucceedWidget = subscribeSucceedWidget;
    this.tvBuyNum = tvBuyNum;
    this.tvBuyTime = tvBuyTime;
    this.tvCommodityInf = tvCommodityInf;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinute = tvMinute;
    this.tvOriginalCost = tvOriginalCost;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvSecond = tvSecond;
    this.tvShare = tvShare;
    this.tvState = tvState;
    this.tvSubscribeNum = tvSubscribeNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.v23 = v23;
    this.webView = webView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left unattached and gets no parent layout params;
   * the caller adds getRoot to the screen.
   */
  @NonNull
  public static ASeckilDetailslBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASeckilDetailslBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root even when attaching; the parent only lends
    // layout params, and addView attaches the root afterward.
    View root = inflater.inflate(R.layout.a_seckil_detailsl, parent, false);
    // attachToParent true requires a non-null parent, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from a_seckil_detailsl; lookups follow field order, except that
   * rlRootControl needs none, and the first null lookup ends the search, so later views go
   * unchecked.
   */
  @NonNull
  public static ASeckilDetailslBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labelled block past the return, with id still holding the
    // failed lookup; for example, if tv_hours is absent, the eleven lookups before it succeed, id
    // equals R.id.tv_hours at the break, and the message names tv_hours.
    missingId: {
      id = R.id.dredge_member_widget;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException here rather than reaching the null check.
      DredgeMemberWidget dredgeMemberWidget = rootView.findViewById(id);
      if (dredgeMemberWidget == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_seckill_count_down_text;
      ImageView imgSeckillCountDownText = rootView.findViewById(id);
      if (imgSeckillCountDownText == null) {
        break missingId;
      }

      id = R.id.ll_commodity_details_control;
      LinearLayout llCommodityDetailsControl = rootView.findViewById(id);
      if (llCommodityDetailsControl == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root is cast here, between the refreshlayout and rl_toolbar lookups, so a root that is
      // not a RelativeLayout throws ClassCastException before any later view is checked; id still
      // holds R.id.refreshlayout at this step but is not used, since no null check follows.
      RelativeLayout rlRootControl = (RelativeLayout) rootView;

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.subscribe_succeed_widget;
      SubscribeSucceedWidget subscribeSucceedWidget = rootView.findViewById(id);
      if (subscribeSucceedWidget == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = rootView.findViewById(id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_buy_time;
      TextView tvBuyTime = rootView.findViewById(id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_original_cost;
      TextView tvOriginalCost = rootView.findViewById(id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_text;
      TextView tvPriceText = rootView.findViewById(id);
      if (tvPriceText == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_num;
      TextView tvSubscribeNum = rootView.findViewById(id);
      if (tvSubscribeNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v23;
      V23StatusBarSpaceView v23 = rootView.findViewById(id);
      if (v23 == null) {
        break missingId;
      }

      // The resource is named webView in camel case, unlike the snake-case ids around it, so
      // R.id.webView here must match the id the layout declares exactly.
      id = R.id.webView;
      WebViewEx webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // rlRootControl fills both the root parameter and its own field, so no second cast is needed
      // at the return.
      return new ASeckilDetailslBinding(rlRootControl, dredgeMemberWidget, imgBack,
          imgSeckillCountDownText, llCommodityDetailsControl, refreshlayout,
          rlRootControl, rlToolbar, subscribeSucceedWidget, tvBuyNum, tvBuyTime,
          tvCommodityInf, tvDays, tvHours, tvMinute, tvOriginalCost, tvPrice, tvPriceText,
          tvSecond, tvShare, tvState, tvSubscribeNum, tvToolbarTitle, v23, webView, xbanner);
    }
    // Turns the failed id into its resource name, such as "com.zenrinix.chongfan:id/webView", so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
