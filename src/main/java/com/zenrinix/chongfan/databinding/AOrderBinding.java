/*
 * Holds typed references to the 34 child views that the a_order layout must contain, plus its
 * RelativeLayout root, so callers use fields instead of repeated lookups. Either inflate overload
 * loads R.layout.a_order and hands the new root to bind. bind finds each child by ID in a fixed
 * order and throws on the first one that is absent. Only when all are found does it build the
 * instance through the private constructor. An instance keeps no state beyond these final
 * references, and getRoot returns the root for the caller to place on screen.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.R;
import com.stx.xhb.androidx.XBanner;

public final class AOrderBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same object that was passed to bind,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Only bind calls that constructor,
   * after a null check on every lookup, so no field is null on a built instance.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  /**
   * Typed as XBanner rather than ImageView, so the view with ID img_ads must be an XBanner or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final XBanner imgAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgOrderExplain;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llSearchControl;

  @NonNull
  public final LinearLayout llServiceControl;

  @NonNull
  public final LinearLayout llServiceLife;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final LinearLayout llTakeOut;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvConsignee;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLoseEfficacy;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvServiceLife;

  @NonNull
  public final TextView tvTakeOut;

  /**
   * The view_ fields are held as plain View, so widget-specific calls need a cast by the caller;
   * viewPage is the only field of that group with a narrower type.
   */
  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewConsignee;

  @NonNull
  public final View viewEfficacy;

  @NonNull
  public final View viewFinish;

  @NonNull
  public final View viewMall;

  @NonNull
  public final View viewOrderAll;

  /**
   * Typed as ViewPager2, so a view with ID view_page of any other class makes bind throw
   * ClassCastException instead of reporting a missing ID.
   */
  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final View viewPayment;

  @NonNull
  public final View viewServiceLife;

  @NonNull
  public final View viewTakeOut;

  /**
   * Private so that instances come only from bind, which has already checked every argument; it
   * stores references and performs no lookups of its own.
   */
  private AOrderBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull EditText etSearch, @NonNull HorizontalScrollView horizontalScrollview,
      @NonNull XBanner imgAds, @NonNull ImageView imgBack, @NonNull ImageView imgOrderExplain,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llMall, @NonNull LinearLayout llOrderType,
      @NonNull LinearLayout llSearchControl, @NonNull LinearLayout llServiceControl,
      @NonNull LinearLayout llServiceLife, @NonNull LinearLayout llTabLayout,
      @NonNull LinearLayout llTakeOut, @NonNull LinearLayout llToolbar, @NonNull TextView tvAll,
      @NonNull TextView tvAllOrder, @NonNull TextView tvConsignee, @NonNull TextView tvFinish,
      @NonNull TextView tvLoseEfficacy, @NonNull TextView tvMall, @NonNull TextView tvPayment,
      @NonNull TextView tvServiceLife, @NonNull TextView tvTakeOut, @NonNull View viewAll,
      @NonNull View viewConsignee, @NonNull View viewEfficacy, @NonNull View viewFinish,
      @NonNull View viewMall, @NonNull View viewOrderAll, @NonNull ViewPager2 viewPage,
      @NonNull View viewPayment, @NonNull View viewServiceLife, @NonNull View viewTakeOut) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.etSearch = etSearch;
    this.horizontalScrollview = horizontalScrollview;
    this.imgAds = imgAds;
    this.imgBack = imgBack;
    this.imgOrderExplain = imgOrderExplain;
    this.llAll = llAll;
    this.llMall = llMall;
    this.llOrderType = llOrderType;
    this.llSearchControl = llSearchControl;
    this.llServiceControl = llServiceControl;
    this.llServiceLife = llServiceLife;
    this.llTabLayout = llTabLayout;
    this.llTakeOut = llTakeOut;
    this.llToolbar = llToolbar;
    this.tvAll = tvAll;
    this.tvAllOrder = tvAllOrder;
    this.tvConsignee = tvConsignee;
    this.tvFinish = tvFinish;
    this.tvLoseEfficacy = tvLoseEfficacy;
    this.tvMall = tvMall;
    this.tvPayment = tvPayment;
    this.tvServiceLife = tvServiceLife;
    this.tvTakeOut = tvTakeOut;
    this.viewAll = viewAll;
    this.viewConsignee = viewConsignee;
    this.viewEfficacy = viewEfficacy;
    this.viewFinish = viewFinish;
    this.viewMall = viewMall;
    this.viewOrderAll = viewOrderAll;
    this.viewPage = viewPage;
    this.viewPayment = viewPayment;
    this.viewServiceLife = viewServiceLife;
    this.viewTakeOut = viewTakeOut;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View return type
   * declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the root's layout_
   * attributes take no effect until the caller attaches the view somewhere.
   */
  @NonNull
  public static AOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater returns the parent rather than the inflated root, and bind would then search
    // and cast the wrong view. The parent is still passed so the root gets LayoutParams of the
    // parent's type.
    View root = inflater.inflate(R.layout.a_order, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it here,
    // after inflation and before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, such as the root of an a_order layout
   * inflated elsewhere. findViewById checks the view itself and then its descendants, so a root
   * from a different layout fails at the first ID that layout lacks.
   */
  @NonNull
  public static AOrderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return to the throw below. id is
    // written before every lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.appbarlayout;
      // The generic findViewById casts to the declared type at this assignment. A view that has
      // this ID but is of another class therefore throws ClassCastException here rather than
      // breaking out.
      AppBarLayout appbarlayout = rootView.findViewById(R.id.appbarlayout);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = rootView.findViewById(R.id.horizontal_scrollview);
      if (horizontalScrollview == null) {
        break missingId;
      }

      id = R.id.img_ads;
      XBanner imgAds = rootView.findViewById(R.id.img_ads);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_order_explain;
      ImageView imgOrderExplain = rootView.findViewById(R.id.img_order_explain);
      if (imgOrderExplain == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_mall;
      LinearLayout llMall = rootView.findViewById(R.id.ll_mall);
      if (llMall == null) {
        break missingId;
      }

      id = R.id.ll_order_type;
      LinearLayout llOrderType = rootView.findViewById(R.id.ll_order_type);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.ll_search_control;
      LinearLayout llSearchControl = rootView.findViewById(R.id.ll_search_control);
      if (llSearchControl == null) {
        break missingId;
      }

      id = R.id.ll_service_control;
      LinearLayout llServiceControl = rootView.findViewById(R.id.ll_service_control);
      if (llServiceControl == null) {
        break missingId;
      }

      id = R.id.ll_service_life;
      LinearLayout llServiceLife = rootView.findViewById(R.id.ll_service_life);
      if (llServiceLife == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = rootView.findViewById(R.id.ll_tab_layout);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.ll_take_out;
      LinearLayout llTakeOut = rootView.findViewById(R.id.ll_take_out);
      if (llTakeOut == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(R.id.ll_toolbar);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(R.id.tv_all);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(R.id.tv_all_order);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_consignee;
      TextView tvConsignee = rootView.findViewById(R.id.tv_consignee);
      if (tvConsignee == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(R.id.tv_finish);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_lose_efficacy;
      TextView tvLoseEfficacy = rootView.findViewById(R.id.tv_lose_efficacy);
      if (tvLoseEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_mall;
      TextView tvMall = rootView.findViewById(R.id.tv_mall);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = rootView.findViewById(R.id.tv_payment);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_service_life;
      TextView tvServiceLife = rootView.findViewById(R.id.tv_service_life);
      if (tvServiceLife == null) {
        break missingId;
      }

      id = R.id.tv_take_out;
      TextView tvTakeOut = rootView.findViewById(R.id.tv_take_out);
      if (tvTakeOut == null) {
        break missingId;
      }

      id = R.id.view_all;
      View viewAll = rootView.findViewById(R.id.view_all);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.view_consignee;
      View viewConsignee = rootView.findViewById(R.id.view_consignee);
      if (viewConsignee == null) {
        break missingId;
      }

      id = R.id.view_efficacy;
      View viewEfficacy = rootView.findViewById(R.id.view_efficacy);
      if (viewEfficacy == null) {
        break missingId;
      }

      id = R.id.view_finish;
      View viewFinish = rootView.findViewById(R.id.view_finish);
      if (viewFinish == null) {
        break missingId;
      }

      id = R.id.view_mall;
      View viewMall = rootView.findViewById(R.id.view_mall);
      if (viewMall == null) {
        break missingId;
      }

      id = R.id.view_order_all;
      View viewOrderAll = rootView.findViewById(R.id.view_order_all);
      if (viewOrderAll == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = rootView.findViewById(R.id.view_page);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.view_payment;
      View viewPayment = rootView.findViewById(R.id.view_payment);
      if (viewPayment == null) {
        break missingId;
      }

      id = R.id.view_service_life;
      View viewServiceLife = rootView.findViewById(R.id.view_service_life);
      if (viewServiceLife == null) {
        break missingId;
      }

      id = R.id.view_take_out;
      View viewTakeOut = rootView.findViewById(R.id.view_take_out);
      if (viewTakeOut == null) {
        break missingId;
      }

      // Reached only when all 34 lookups succeeded. The cast requires the passed view itself to be
      // a RelativeLayout; otherwise ClassCastException is thrown even though every child was
      // found.
      return new AOrderBinding((RelativeLayout) rootView, appbarlayout, etSearch,
          horizontalScrollview, imgAds, imgBack, imgOrderExplain, llAll, llMall, llOrderType,
          llSearchControl, llServiceControl, llServiceLife, llTabLayout, llTakeOut, llToolbar,
          tvAll, tvAllOrder, tvConsignee, tvFinish, tvLoseEfficacy, tvMall, tvPayment,
          tvServiceLife, tvTakeOut, viewAll, viewConsignee, viewEfficacy, viewFinish, viewMall,
          viewOrderAll, viewPage, viewPayment, viewServiceLife, viewTakeOut);
    }
    // Runs only after a break. getResourceName gives the package:type/entry form, so a layout
    // lacking et_search produces a message ending in :id/et_search. An id with no resource entry
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups after the missing one never run, so only the first absence in the order above is
    // reported. Fixing one ID can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
