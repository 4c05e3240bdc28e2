/*
 * Wraps the views of the a_free_order_details layout so callers reach them through typed final
 * fields instead of repeated lookups. Both inflate methods build the view tree from that layout
 * and hand its root to bind, which can also be called on a tree that was inflated elsewhere. bind
 * looks up each of the 38 required views by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. Otherwise it passes every view to the private
 * constructor. The object holds no state beyond these references, and getRoot returns the same
 * root that bind was given.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.FreeOrderFlowWidget;
import com.zenrinix.chongfan.widget.FreeOrderTicketWidget;
import com.zenrinix.chongfan.widget.FreeOrderWinningNumberWidget;
import com.zenrinix.chongfan.widget.V23StatusBarSpaceView;
import com.zenrinix.chongfan.widget.WebViewEx;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AFreeOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root to that type. Callers
   * reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field below is final and is set once by the constructor. Its value always
   * comes from a lookup that bind has already null-checked, so callers can use these fields
   * without their own null checks.
   */
  @NonNull
  public final FrameLayout flCopyLinkControl;

  @NonNull
  public final FreeOrderFlowWidget freeOrderFlowWidget;

  @NonNull
  public final FreeOrderTicketWidget freeOrderTicketWidget;

  @NonNull
  public final FreeOrderWinningNumberWidget freeOrderWinningNumberWidget;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChance;

  @NonNull
  public final ImageView imgCloseCopyLink;

  @NonNull
  public final ImageView imgParticipation;

  @NonNull
  public final ImageView imgStopChannel;

  @NonNull
  public final LinearLayout llCommodityInf;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llDouyin;

  @NonNull
  public final LinearLayout llJindong;

  @NonNull
  public final LinearLayout llPinduoduo;

  @NonNull
  public final LinearLayout llPublicityTime;

  @NonNull
  public final LinearLayout llTaobao;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlCommodityInf;

  @NonNull
  public final RelativeLayout rlFreeCodeControl;

  @NonNull
  public final RelativeLayout rlToolbarControl;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCommodity;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityPriceDesc;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvLottery;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvOpenStop;

  @NonNull
  public final TextView tvOpenStopV2;

  @NonNull
  public final TextView tvPublicityCode;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final V23StatusBarSpaceView v23;

  @NonNull
  public final View viewHeadBg;

  @NonNull
  public final View viewLook;

  @NonNull
  public final ViewPager viewPage;

  @NonNull
  public final WebViewEx webView;

  /**
   * Private, and called only from bind, so an instance exists only after every lookup has
   * succeeded. Arguments are matched by position, and many neighbours share a type, such as the
   * run of TextViews. Swapping two of them in bind's call would still compile but would wire each
   * field to the wrong view.
   */
  private AFreeOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCopyLinkControl, @NonNull FreeOrderFlowWidget freeOrderFlowWidget,
      @NonNull FreeOrderTicketWidget freeOrderTicketWidget,
      @NonNull FreeOrderWinningNumberWidget freeOrderWinningNumberWidget,
      @NonNull ImageView imgBack, @NonNull ImageView imgChance, @NonNull ImageView imgCloseCopyLink,
      @NonNull ImageView imgParticipation, @NonNull ImageView imgStopChannel,
      @NonNull LinearLayout llCommodityInf, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llDouyin, @NonNull LinearLayout llJindong,
      @NonNull LinearLayout llPinduoduo, @NonNull LinearLayout llPublicityTime,
      @NonNull LinearLayout llTaobao, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull RelativeLayout rlCommodityInf, @NonNull RelativeLayout rlFreeCodeControl,
      @NonNull RelativeLayout rlToolbarControl, @NonNull ScrollView scrollView,
      @NonNull TextView tvCommodity, @NonNull TextView tvCommodityPrice,
      @NonNull TextView tvCommodityPriceDesc, @NonNull TextView tvCountDown, @NonNull TextView tvDay,
      @NonNull TextView tvHours, @NonNull TextView tvLottery, @NonNull TextView tvMinute,
      @NonNull TextView tvOpenStop, @NonNull TextView tvOpenStopV2,
      @NonNull TextView tvPublicityCode, @NonNull TextView tvShopName,
      @NonNull V23StatusBarSpaceView v23, @NonNull View viewHeadBg, @NonNull View viewLook,
      @NonNull ViewPager viewPage, @NonNull WebViewEx webView) {
    this.rootView = rootView;
    this.flCopyLinkControl = flCopyLinkControl;
    this.freeOrderFlowWidget = freeOrderFlowWidget;
    this.freeOrderTicketWidget = freeOrderTicketWidget;
    this.freeOrderWinningNumberWidget = freeOrderWinningNumberWidget;
    this.imgBack = imgBack;
    this.imgChance = imgChance;
    this.imgCloseCopyLink = imgCloseCopyLink;
    this.imgParticipation = imgParticipation;
    this.imgStopChannel = imgStopChannel;
    this.llCommodityInf = llCommodityInf;
    this.llControl = llControl;
    this.llDouyin = llDouyin;
    this.llJindong = llJindong;
    this.llPinduoduo = llPinduoduo;
    this.llPublicityTime = llPublicityTime;
    this.llTaobao = llTaobao;
    this.refreshlayout = refreshlayout;
    this.rlCommodityInf = rlCommodityInf;
    this.rlFreeCodeControl = rlFreeCodeControl;
    this.rlToolbarControl = rlToolbarControl;
    this.scrollView = scrollView;
    this.tvCommodity = tvCommodity;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityPriceDesc = tvCommodityPriceDesc;
    this.tvCountDown = tvCountDown;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvLottery = tvLottery;
    this.tvMinute = tvMinute;
    this.tvOpenStop = tvOpenStop;
    this.tvOpenStopV2 = tvOpenStopV2;
    this.tvPublicityCode = tvPublicityCode;
    this.tvShopName = tvShopName;
    this.v23 = v23;
    this.viewHeadBg = viewHeadBg;
    this.viewLook = viewLook;
    this.viewPage = viewPage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind, so a caller can install it as content or add it to a
    // container. That root is also what the public fields were searched under.
    return rootView;
  }

  @NonNull
  public static AFreeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The caller is left to
    // attach it and supply those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFreeOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // the layout params for the root. This also makes inflate return the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.a_free_order_details, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView, so
    // callers must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before bind runs. If a required view is missing, the exception is thrown
    // while the root is already a child of parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants. Ids are therefore resolved only
   * within this tree, even though ids such as refreshlayout also appear in other layouts'
   * bindings.
   */
  @NonNull
  public static AFreeOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // For example, if fl_copy_link_control and free_order_flow_widget are found but
      // free_order_ticket_widget is not, the block is left while id still holds
      // R.id.free_order_ticket_widget. The later views are never looked up, and the message names
      // that resource.
      id = R.id.fl_copy_link_control;
      FrameLayout flCopyLinkControl = rootView.findViewById(id);
      if (flCopyLinkControl == null) {
        break missingId;
      }

      id = R.id.free_order_flow_widget;
      FreeOrderFlowWidget freeOrderFlowWidget = rootView.findViewById(id);
      if (freeOrderFlowWidget == null) {
        break missingId;
      }

      id = R.id.free_order_ticket_widget;
      FreeOrderTicketWidget freeOrderTicketWidget = rootView.findViewById(id);
      if (freeOrderTicketWidget == null) {
        break missingId;
      }

      id = R.id.free_order_winning_number_widget;
      FreeOrderWinningNumberWidget freeOrderWinningNumberWidget = rootView.findViewById(id);
      if (freeOrderWinningNumberWidget == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_chance;
      ImageView imgChance = rootView.findViewById(id);
      if (imgChance == null) {
        break missingId;
      }

      id = R.id.img_close_copy_link;
      ImageView imgCloseCopyLink = rootView.findViewById(id);
      if (imgCloseCopyLink == null) {
        break missingId;
      }

      id = R.id.img_participation;
      ImageView imgParticipation = rootView.findViewById(id);
      if (imgParticipation == null) {
        break missingId;
      }

      id = R.id.img_stop_channel;
      ImageView imgStopChannel = rootView.findViewById(id);
      if (imgStopChannel == null) {
        break missingId;
      }

      id = R.id.ll_commodity_inf;
      LinearLayout llCommodityInf = rootView.findViewById(id);
      if (llCommodityInf == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_douyin;
      LinearLayout llDouyin = rootView.findViewById(id);
      if (llDouyin == null) {
        break missingId;
      }

      id = R.id.ll_jindong;
      LinearLayout llJindong = rootView.findViewById(id);
      if (llJindong == null) {
        break missingId;
      }

      id = R.id.ll_pinduoduo;
      LinearLayout llPinduoduo = rootView.findViewById(id);
      if (llPinduoduo == null) {
        break missingId;
      }

      id = R.id.ll_publicity_time;
      LinearLayout llPublicityTime = rootView.findViewById(id);
      if (llPublicityTime == null) {
        break missingId;
      }

      id = R.id.ll_taobao;
      LinearLayout llTaobao = rootView.findViewById(id);
      if (llTaobao == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      // The null check only covers a missing view. If a view with this id exists but is not a
      // SmartRefreshLayout, the assignment throws ClassCastException instead, and the same applies
      // to every typed lookup here.
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_commodity_inf;
      RelativeLayout rlCommodityInf = rootView.findViewById(id);
      if (rlCommodityInf == null) {
        break missingId;
      }

      id = R.id.rl_free_code_control;
      RelativeLayout rlFreeCodeControl = rootView.findViewById(id);
      if (rlFreeCodeControl == null) {
        break missingId;
      }

      id = R.id.rl_toolbar_control;
      RelativeLayout rlToolbarControl = rootView.findViewById(id);
      if (rlToolbarControl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_commodity;
      TextView tvCommodity = rootView.findViewById(id);
      if (tvCommodity == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price;
      TextView tvCommodityPrice = rootView.findViewById(id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tv_commodity_price_desc;
      TextView tvCommodityPriceDesc = rootView.findViewById(id);
      if (tvCommodityPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = rootView.findViewById(id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_lottery;
      TextView tvLottery = rootView.findViewById(id);
      if (tvLottery == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_open_stop;
      TextView tvOpenStop = rootView.findViewById(id);
      if (tvOpenStop == null) {
        break missingId;
      }

      id = R.id.tv_open_stop_v2;
      TextView tvOpenStopV2 = rootView.findViewById(id);
      if (tvOpenStopV2 == null) {
        break missingId;
      }

      id = R.id.tv_publicity_code;
      TextView tvPublicityCode = rootView.findViewById(id);
      if (tvPublicityCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.v23;
      V23StatusBarSpaceView v23 = rootView.findViewById(id);
      if (v23 == null) {
        break missingId;
      }

      id = R.id.view_head_bg;
      View viewHeadBg = rootView.findViewById(id);
      if (viewHeadBg == null) {
        break missingId;
      }

      id = R.id.view_look;
      View viewLook = rootView.findViewById(id);
      if (viewLook == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.webView;
      WebViewEx webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A layout whose root is not a
      // RelativeLayout therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new AFreeOrderDetailsBinding((RelativeLayout) rootView, flCopyLinkControl,
          freeOrderFlowWidget, freeOrderTicketWidget, freeOrderWinningNumberWidget, imgBack,
          imgChance, imgCloseCopyLink, imgParticipation, imgStopChannel, llCommodityInf, llControl,
          llDouyin, llJindong, llPinduoduo, llPublicityTime, llTaobao, refreshlayout, rlCommodityInf,
          rlFreeCodeControl, rlToolbarControl, scrollView, tvCommodity, tvCommodityPrice,
          tvCommodityPriceDesc, tvCountDown, tvDay, tvHours, tvLottery, tvMinute, tvOpenStop,
          tvOpenStopV2, tvPublicityCode, tvShopName, v23, viewHeadBg, viewLook, viewPage, webView);
    }
    // Reached only through a break, with id naming the first absent view. getResourceName turns
    // the int into its package:type/entry form for the message. The label and this local share the
    // name missingId, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException, matching the non-null promise
    // made by the annotated fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
