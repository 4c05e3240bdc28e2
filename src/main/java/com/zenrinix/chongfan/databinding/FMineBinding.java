/*
 * Holds typed references to the views of the f_mine layout, so callers can reach them without
 * repeated lookups. A caller either inflates the layout through inflate, which hands the new root
 * to bind, or passes an existing root straight to bind. bind looks up each required id under the
 * root in a fixed order and stops at the first one that is absent, reporting that id by its
 * resource name. Otherwise it passes every view to the private constructor, which stores them in
 * public final fields. getRoot then returns the root as a FrameLayout.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.ScrollViewWithListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * Instances exist only through bind, because the constructor is private, so every field of a
 * constructed binding refers to a view that was found under the root. The fields are final, so a
 * binding keeps pointing at the same views for its whole lifetime, and a newly inflated layout
 * needs a new binding.
 */
public final class FMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout rather than
   * View, so callers can use FrameLayout methods on the root without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  /**
   * Typed as XBanner, not ImageView, despite the img prefix. bind assigns whatever view carries
   * the id img_Ads to this type, so the layout must declare that id on an XBanner or the lookup
   * throws ClassCastException.
   */
  @NonNull
  public final XBanner imgAds;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCustomization;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPet;

  @NonNull
  public final ImageView imgPetAvatar;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llCooperationControl;

  @NonNull
  public final LinearLayout llCustomizationControl;

  @NonNull
  public final LinearLayout llDealerControl;

  @NonNull
  public final LinearLayout llFunctionControl;

  @NonNull
  public final LinearLayout llGiftControl;

  /**
   * A RelativeLayout, unlike the other ll-prefixed fields, which are LinearLayouts; code that
   * treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llMoneyControl;

  @NonNull
  public final LinearLayout llOrderControl;

  @NonNull
  public final LinearLayout llPetControl;

  @NonNull
  public final LinearLayout llServiceControl;

  @NonNull
  public final LinearLayout llSettingControl;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final ScrollViewWithListener nestedScrollview;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlGiftControl;

  @NonNull
  public final RelativeLayout rlLight;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvAlreadyReceived;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvCooperation;

  @NonNull
  public final TextView tvCustomization;

  @NonNull
  public final TextView tvDealer;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvLoginHint;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPet;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTalk;

  @NonNull
  public final TextView tvUnclaimed;

  @NonNull
  public final TextView tvWithdrawDeposit;

  /**
   * Declared as plain View, so a widget of any type carrying view_bg binds here without a cast
   * failure.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only stores its arguments and makes no null checks of its own. It relies on bind having
   * checked each one, so it must stay private to keep the NonNull annotations on the fields true.
   */
  private FMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull XBanner imgAds, @NonNull ImageView imgBg, @NonNull ImageView imgCustomization,
      @NonNull ImageView imgGift, @NonNull ImageView imgMessage, @NonNull ImageView imgOrder,
      @NonNull ImageView imgPet, @NonNull ImageView imgPetAvatar, @NonNull ImageView imgUser,
      @NonNull ImageView imgVip, @NonNull LinearLayout llCooperationControl,
      @NonNull LinearLayout llCustomizationControl, @NonNull LinearLayout llDealerControl,
      @NonNull LinearLayout llFunctionControl, @NonNull LinearLayout llGiftControl,
      @NonNull RelativeLayout llMoneyControl, @NonNull LinearLayout llOrderControl,
      @NonNull LinearLayout llPetControl, @NonNull LinearLayout llServiceControl,
      @NonNull LinearLayout llSettingControl, @NonNull LinearLayout llTest,
      @NonNull ScrollViewWithListener nestedScrollview, @NonNull NetworkErrorWidget networkError,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlGiftControl,
      @NonNull RelativeLayout rlLight, @NonNull RelativeLayout rlMessage, @NonNull TextView text,
      @NonNull TextView text4, @NonNull TextView tvAlreadyReceived, @NonNull TextView tvCardTitle,
      @NonNull TextView tvCooperation, @NonNull TextView tvCustomization,
      @NonNull TextView tvDealer, @NonNull TextView tvGift, @NonNull TextView tvGiftCount,
      @NonNull TextView tvLoginHint, @NonNull TextView tvMessageCount, @NonNull TextView tvName,
      @NonNull TextView tvOrder, @NonNull TextView tvPet, @NonNull TextView tvRankDesc,
      @NonNull TextView tvService, @NonNull TextView tvSetting, @NonNull TextView tvTalk,
      @NonNull TextView tvUnclaimed, @NonNull TextView tvWithdrawDeposit, @NonNull View viewBg) {
    this.rootView = rootView;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.imgAds = imgAds;
    this.imgBg = imgBg;
    this.imgCustomization = imgCustomization;
    this.imgGift = imgGift;
    this.imgMessage = imgMessage;
    this.imgOrder = imgOrder;
    this.imgPet = imgPet;
    this.imgPetAvatar = imgPetAvatar;
    this.imgUser = imgUser;
    this.imgVip = imgVip;
    this.llCooperationControl = llCooperationControl;
    this.llCustomizationControl = llCustomizationControl;
    this.llDealerControl = llDealerControl;
    this.llFunctionControl = llFunctionControl;
    this.llGiftControl = llGiftControl;
    this.llMoneyControl = llMoneyControl;
    this.llOrderControl = llOrderControl;
    this.llPetControl = llPetControl;
    this.llServiceControl = llServiceControl;
    this.llSettingControl = llSettingControl;
    this.llTest = llTest;
    this.nestedScrollview = nestedScrollview;
    this.networkError = networkError;
    this.refreshlayout = refreshlayout;
    this.rlGiftControl = rlGiftControl;
    this.rlLight = rlLight;
    this.rlMessage = rlMessage;
    this.text = text;
    this.text4 = text4;
    this.tvAlreadyReceived = tvAlreadyReceived;
    this.tvCardTitle = tvCardTitle;
    this.tvCooperation = tvCooperation;
    this.tvCustomization = tvCustomization;
    this.tvDealer = tvDealer;
    this.tvGift = tvGift;
    this.tvGiftCount = tvGiftCount;
    this.tvLoginHint = tvLoginHint;
    this.tvMessageCount = tvMessageCount;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPet = tvPet;
    this.tvRankDesc = tvRankDesc;
    this.tvService = tvService;
    this.tvSetting = tvSetting;
    this.tvTalk = tvTalk;
    this.tvUnclaimed = tvUnclaimed;
    this.tvWithdrawDeposit = tvWithdrawDeposit;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater does not turn the
   * root's layout_ attributes into layout params, so the caller supplies its own when it adds the
   * root somewhere.
   */
  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root rather than
    // parent. bind needs that root, since its cast expects a FrameLayout and parent may be of
    // another type. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.f_mine, parent, false);
    // Attaching by hand after inflation gives the same placement as attachToRoot true while
    // keeping a reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw here, and when attachToParent is true the root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * Accepts any root, whether inflated above or obtained elsewhere. Each id is resolved with
   * findViewById, which searches the root itself and all its descendants; if two views share an
   * id, only one of them is bound.
   */
  @NonNull
  public static FMineBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Because it is declared outside the labeled block, it
    // still holds the failing id after a break, and the error path reads it from there.
    int id;
    // The labeled block works as an early exit: every lookup breaks out on null, which skips the
    // constructor call and falls through to the throw. The only normal way out is the return at
    // the end of the block.
    missingId: {
      id = R.id.image2;
      // findViewById is generic, so this assignment casts to ImageView. A view with this id but an
      // incompatible type throws ClassCastException here instead of reaching the missing-id path.
      ImageView image2 = rootView.findViewById(id);
      // Checks run in this fixed order, so when several ids are missing only the first is
      // reported. For example, if image2 and image3 are found but image4 and image5 are not, the
      // break happens with id set to image4, and image5 is never looked up.
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = rootView.findViewById(id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img_Ads;
      XBanner imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_customization;
      ImageView imgCustomization = rootView.findViewById(id);
      if (imgCustomization == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = rootView.findViewById(id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_pet;
      ImageView imgPet = rootView.findViewById(id);
      if (imgPet == null) {
        break missingId;
      }

      id = R.id.img_pet_avatar;
      ImageView imgPetAvatar = rootView.findViewById(id);
      if (imgPetAvatar == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = rootView.findViewById(id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll_cooperation_control;
      LinearLayout llCooperationControl = rootView.findViewById(id);
      if (llCooperationControl == null) {
        break missingId;
      }

      id = R.id.ll_customization_control;
      LinearLayout llCustomizationControl = rootView.findViewById(id);
      if (llCustomizationControl == null) {
        break missingId;
      }

      id = R.id.ll_dealer_control;
      LinearLayout llDealerControl = rootView.findViewById(id);
      if (llDealerControl == null) {
        break missingId;
      }

      id = R.id.ll_function_control;
      LinearLayout llFunctionControl = rootView.findViewById(id);
      if (llFunctionControl == null) {
        break missingId;
      }

      id = R.id.ll_gift_control;
      LinearLayout llGiftControl = rootView.findViewById(id);
      if (llGiftControl == null) {
        break missingId;
      }

      // Looked up as RelativeLayout to match the field type; declaring ll_money_control on a
      // LinearLayout in the layout would fail this cast.
      id = R.id.ll_money_control;
      RelativeLayout llMoneyControl = rootView.findViewById(id);
      if (llMoneyControl == null) {
        break missingId;
      }

      id = R.id.ll_order_control;
      LinearLayout llOrderControl = rootView.findViewById(id);
      if (llOrderControl == null) {
        break missingId;
      }

      id = R.id.ll_pet_control;
      LinearLayout llPetControl = rootView.findViewById(id);
      if (llPetControl == null) {
        break missingId;
      }

      id = R.id.ll_service_control;
      LinearLayout llServiceControl = rootView.findViewById(id);
      if (llServiceControl == null) {
        break missingId;
      }

      id = R.id.ll_setting_control;
      LinearLayout llSettingControl = rootView.findViewById(id);
      if (llSettingControl == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      // The scroll view, network error widget and refresh layout are located the same way as the
      // plain widgets. bind only checks that they exist and sets up none of their behaviour.
      id = R.id.nested_scrollview;
      ScrollViewWithListener nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_gift_control;
      RelativeLayout rlGiftControl = rootView.findViewById(id);
      if (rlGiftControl == null) {
        break missingId;
      }

      id = R.id.rl_light;
      RelativeLayout rlLight = rootView.findViewById(id);
      if (rlLight == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_already_received;
      TextView tvAlreadyReceived = rootView.findViewById(id);
      if (tvAlreadyReceived == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = rootView.findViewById(id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_cooperation;
      TextView tvCooperation = rootView.findViewById(id);
      if (tvCooperation == null) {
        break missingId;
      }

      id = R.id.tv_customization;
      TextView tvCustomization = rootView.findViewById(id);
      if (tvCustomization == null) {
        break missingId;
      }

      id = R.id.tv_dealer;
      TextView tvDealer = rootView.findViewById(id);
      if (tvDealer == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = rootView.findViewById(id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_login_hint;
      TextView tvLoginHint = rootView.findViewById(id);
      if (tvLoginHint == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_pet;
      TextView tvPet = rootView.findViewById(id);
      if (tvPet == null) {
        break missingId;
      }

      id = R.id.tv_rank_desc;
      TextView tvRankDesc = rootView.findViewById(id);
      if (tvRankDesc == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_talk;
      TextView tvTalk = rootView.findViewById(id);
      if (tvTalk == null) {
        break missingId;
      }

      id = R.id.tv_unclaimed;
      TextView tvUnclaimed = rootView.findViewById(id);
      if (tvUnclaimed == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit;
      TextView tvWithdrawDeposit = rootView.findViewById(id);
      if (tvWithdrawDeposit == null) {
        break missingId;
      }

      // Last lookup; if this succeeds, every one of the 52 lookups has succeeded and the return
      // below runs.
      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all the lookups. A root of another type
      // therefore passes every lookup and then fails with ClassCastException rather than the
      // missing-view error.
      return new FMineBinding((FrameLayout) rootView, image2, image3, image4, image5, imgAds,
          imgBg, imgCustomization, imgGift, imgMessage, imgOrder, imgPet, imgPetAvatar, imgUser,
          imgVip, llCooperationControl, llCustomizationControl, llDealerControl, llFunctionControl,
          llGiftControl, llMoneyControl, llOrderControl, llPetControl, llServiceControl,
          llSettingControl, llTest, nestedScrollview, networkError, refreshlayout, rlGiftControl,
          rlLight, rlMessage, text, text4, tvAlreadyReceived, tvCardTitle, tvCooperation,
          tvCustomization, tvDealer, tvGift, tvGiftCount, tvLoginHint, tvMessageCount, tvName,
          tvOrder, tvPet, tvRankDesc, tvService, tvSetting, tvTalk, tvUnclaimed, tvWithdrawDeposit,
          viewBg);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that handle a missing view must catch that type.
    // The message is "Missing required view with ID: " followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
