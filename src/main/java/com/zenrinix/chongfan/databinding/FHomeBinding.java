/*
 * Binds the views of the f_home layout to typed fields, so callers can reach them without repeated
 * lookups. Callers get an instance from inflate, which builds the view tree from the layout and
 * hands it to bind, or from bind directly on a tree inflated elsewhere. bind looks up twenty views
 * by id in a fixed order. It either returns a binding whose every field is non-null or throws,
 * naming the first id it could not find. The root itself is not looked up: it is cast to
 * RelativeLayout and kept for getRoot.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.AutoPollRecyclerView;
import com.zenrinix.chongfan.widget.HomeSearchTermWidget;
import com.zenrinix.chongfan.widget.HomeVipWidget;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FHomeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept so getRoot can return it; it is the same object passed
   * to bind, not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoPollRecycleview;

  @NonNull
  public final RecyclerView classifyRecycleView;

  @NonNull
  public final RecyclerView commodityRecycleView;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flDanmuControl;

  @NonNull
  public final RecyclerView homeAdsRecycleview;

  @NonNull
  public final HomeSearchTermWidget homeSearchTerm;

  @NonNull
  public final HomeVipWidget homeVipWidget;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgSelectPet;

  @NonNull
  public final LinearLayout llAdsArea;

  @NonNull
  public final LinearLayout llTabControl;

  @NonNull
  public final LinearLayout llTopControl;

  @NonNull
  public final LinearLayout llVipAds;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final XBanner xbannerActionButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found in the tree.
   */
  private FHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoPollRecyclerView autoPollRecycleview, @NonNull RecyclerView classifyRecycleView,
      @NonNull RecyclerView commodityRecycleView, @NonNull CoordinatorLayout coordinator,
      @NonNull FrameLayout flDanmuControl, @NonNull RecyclerView homeAdsRecycleview,
      @NonNull HomeSearchTermWidget homeSearchTerm, @NonNull HomeVipWidget homeVipWidget,
      @NonNull ImageView imgLeft, @NonNull ImageView imgSelectPet, @NonNull LinearLayout llAdsArea,
      @NonNull LinearLayout llTabControl, @NonNull LinearLayout llTopControl,
      @NonNull LinearLayout llVipAds, @NonNull NetworkErrorWidget networkError,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlMessage,
      @NonNull TextView tvMessageCount, @NonNull TextView tvSearch,
      @NonNull XBanner xbannerActionButton) {
    this.rootView = rootView;
    this.autoPollRecycleview = autoPollRecycleview;
    this.classifyRecycleView = classifyRecycleView;
    this.commodityRecycleView = commodityRecycleView;
    this.coordinator = coordinator;
    this.flDanmuControl = flDanmuControl;
    this.homeAdsRecycleview = homeAdsRecycleview;
    this.homeSearchTerm = homeSearchTerm;
    this.homeVipWidget = homeVipWidget;
    this.imgLeft = imgLeft;
    this.imgSelectPet = imgSelectPet;
    this.llAdsArea = llAdsArea;
    this.llTabControl = llTabControl;
    this.llTopControl = llTopControl;
    this.llVipAds = llVipAds;
    this.networkError = networkError;
    this.refreshlayout = refreshlayout;
    this.rlMessage = rlMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvSearch = tvSearch;
    this.xbannerActionButton = xbannerActionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the inflated or bound root; every public field was found by searching from this
    // view.
    return rootView;
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent's type without adding the view yet, so the attach below happens only on
    // request.
    View root = inflater.inflate(R.layout.f_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after any attach, so when an attach was requested the returned fields refer to
    // views already in the parent.
    return FHomeBinding.bind(root);
  }

  @NonNull
  public static FHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block acts as a single exit: each failed lookup breaks out past the return,
    // leaving id set to the id that was not found.
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first; for example, if both classify_recycle_view and tv_search are missing, only
      // classify_recycle_view is reported.
      id = R.id.auto_poll_recycleview;
      AutoPollRecyclerView autoPollRecycleview = rootView.findViewById(id);
      if (autoPollRecycleview == null) {
        break missingId;
      }

      id = R.id.classify_recycle_view;
      RecyclerView classifyRecycleView = rootView.findViewById(id);
      if (classifyRecycleView == null) {
        break missingId;
      }

      id = R.id.commodity_recycle_view;
      RecyclerView commodityRecycleView = rootView.findViewById(id);
      if (commodityRecycleView == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.fl_danmu_control;
      FrameLayout flDanmuControl = rootView.findViewById(id);
      if (flDanmuControl == null) {
        break missingId;
      }

      id = R.id.home_ads_recycleview;
      RecyclerView homeAdsRecycleview = rootView.findViewById(id);
      if (homeAdsRecycleview == null) {
        break missingId;
      }

      id = R.id.home_search_term;
      HomeSearchTermWidget homeSearchTerm = rootView.findViewById(id);
      if (homeSearchTerm == null) {
        break missingId;
      }

      id = R.id.home_vip_widget;
      HomeVipWidget homeVipWidget = rootView.findViewById(id);
      if (homeVipWidget == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_select_pet;
      ImageView imgSelectPet = rootView.findViewById(id);
      if (imgSelectPet == null) {
        break missingId;
      }

      id = R.id.ll_ads_area;
      LinearLayout llAdsArea = rootView.findViewById(id);
      if (llAdsArea == null) {
        break missingId;
      }

      id = R.id.ll_tab_control;
      LinearLayout llTabControl = rootView.findViewById(id);
      if (llTabControl == null) {
        break missingId;
      }

      id = R.id.ll_top_control;
      LinearLayout llTopControl = rootView.findViewById(id);
      if (llTopControl == null) {
        break missingId;
      }

      id = R.id.ll_vip_ads;
      LinearLayout llVipAds = rootView.findViewById(id);
      if (llVipAds == null) {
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

      id = R.id.rl_message;
      RelativeLayout rlMessage = rootView.findViewById(id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.xbanner_action_button;
      XBanner xbannerActionButton = rootView.findViewById(id);
      if (xbannerActionButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so binding a tree whose top element is not a
      // RelativeLayout fails with ClassCastException even when every child id is present.
      return new FHomeBinding((RelativeLayout) rootView, autoPollRecycleview, classifyRecycleView,
          commodityRecycleView, coordinator, flDanmuControl, homeAdsRecycleview, homeSearchTerm,
          homeVipWidget, imgLeft, imgSelectPet, llAdsArea, llTabControl, llTopControl, llVipAds,
          networkError, refreshlayout, rlMessage, tvMessageCount, tvSearch, xbannerActionButton);
    }
    // Reached only through a break, so id still holds the id of the failed lookup, which is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
