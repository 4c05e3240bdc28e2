/*
 * Binds the f_want layout, whose views include an AppBarLayout, a CoordinatorLayout, a
 * SmartRefreshLayout, a RecyclerView, an XBanner and the project's NetworkErrorWidget and
 * StoreChannelWidget. inflate creates the view tree and calls bind, which looks up eleven children
 * by id in a fixed order. bind then either builds the binding or throws a NullPointerException
 * naming the first id not found. The root must be a FrameLayout, and getRoot returns it unchanged.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.StoreChannelWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FWantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Found under the id img_Ads, spelled in mixed case as that resource is; its type is XBanner.
   */
  @NonNull
  public final XBanner imgAds;

  @NonNull
  public final ImageView imgChangeBg;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final LinearLayout llCollectEmpty;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final StoreChannelWidget storeChannel;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass behaviour.
   */
  @NonNull
  public final View viewHeadBg;

  private FWantBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull CoordinatorLayout coordinator, @NonNull XBanner imgAds,
      @NonNull ImageView imgChangeBg, @NonNull ImageView imgHeadBg,
      @NonNull LinearLayout llCollectEmpty, @NonNull NetworkErrorWidget networkError,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull StoreChannelWidget storeChannel, @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.coordinator = coordinator;
    this.imgAds = imgAds;
    this.imgChangeBg = imgChangeBg;
    this.imgHeadBg = imgHeadBg;
    this.llCollectEmpty = llCollectEmpty;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.storeChannel = storeChannel;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FWantBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the XML root's layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FWantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from it while
    // addView below does the attaching; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.f_want, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FWantBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // A break sends control past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.img_Ads;
      XBanner imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.img_change_bg;
      ImageView imgChangeBg = rootView.findViewById(id);
      if (imgChangeBg == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = rootView.findViewById(id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.ll_collect_empty;
      LinearLayout llCollectEmpty = rootView.findViewById(id);
      if (llCollectEmpty == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.store_channel;
      StoreChannelWidget storeChannel = rootView.findViewById(id);
      if (storeChannel == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, all eleven references are non-null and the
      // constructor can run.
      id = R.id.view_head_bg;
      View viewHeadBg = rootView.findViewById(id);
      if (viewHeadBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, which can happen only after
      // all eleven lookups pass.
      return new FWantBinding((FrameLayout) rootView, appbarlayout, coordinator, imgAds,
          imgChangeBg, imgHeadBg, llCollectEmpty, networkError, recycleView, refreshlayout,
          storeChannel, viewHeadBg);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
