/*
 * Exposes seven views of the a_message layout as non-null fields under a LinearLayout root,
 * including a NetworkErrorWidget, a RecyclerView and a SmartRefreshLayout. inflate creates the
 * root and delegates to bind, which looks up each ID under it and builds the binding only if all
 * are present. The toolbar title and back views are plain fields found by ID, with no nested
 * binding.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llMessageEmpty;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * SmartRefreshLayout comes from the scwang smart refresh library; bind treats it like any other
   * required view.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvMessageClear;

  @NonNull
  public final TextView tvToolbarTitle;

  private AMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llMessageEmpty, @NonNull NetworkErrorWidget networkError,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvMessageClear, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llMessageEmpty = llMessageEmpty;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.tvMessageClear = tvMessageClear;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.a_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID of the first missing view in the fixed
    // order img_back through tv_toolbar_title.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_message_empty;
      LinearLayout llMessageEmpty = rootView.findViewById(id);
      if (llMessageEmpty == null) {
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

      id = R.id.tv_message_clear;
      TextView tvMessageClear = rootView.findViewById(id);
      if (tvMessageClear == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The LinearLayout cast means this binding only fits a layout whose root is a LinearLayout.
      return new AMessageBinding((LinearLayout) rootView, imgBack, llMessageEmpty, networkError,
          recycleView, refreshlayout, tvMessageClear, tvToolbarTitle);
    }
    // For example, a missing recycle_view gives a NullPointerException whose message ends with the
    // resource name of R.id.recycle_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
