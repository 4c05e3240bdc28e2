/*
 * Binds the f_order layout to seven typed fields under a RelativeLayout root: an ImageView, a
 * LinearLayout, two TextViews, a NetworkErrorWidget, a RecyclerView and a SmartRefreshLayout.
 * Callers get a binding from inflate or bind, and inflate routes through bind. bind finds each id
 * in order and stops at the first missing one; otherwise it builds the binding through the private
 * constructor, so every field of an instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBackTop;

  @NonNull
  public final LinearLayout llOrderEmptyControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGoHome;

  private FOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBackTop,
      @NonNull LinearLayout llOrderEmptyControl, @NonNull NetworkErrorWidget networkError,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvGoHome) {
    this.rootView = rootView;
    this.imgBackTop = imgBackTop;
    this.llOrderEmptyControl = llOrderEmptyControl;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.tvEmpty = tvEmpty;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it without
   * a check.
   */
  @NonNull
  public static FOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, which bind needs; attaching to
    // parent here would return parent instead.
    View root = inflater.inflate(R.layout.f_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back_top;
      ImageView imgBackTop = rootView.findViewById(id);
      if (imgBackTop == null) {
        break missingId;
      }

      id = R.id.ll_order_empty_control;
      LinearLayout llOrderEmptyControl = rootView.findViewById(id);
      if (llOrderEmptyControl == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      // The field is named recycleView but the id is recycle_view, and the layout must use that
      // exact id.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The id name refreshlayout is also used by the mine layout. Each binding searches only its
      // own root, so the shared name does not mix the two views up.
      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = rootView.findViewById(id);
      if (tvGoHome == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all seven lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new FOrderBinding((RelativeLayout) rootView, imgBackTop, llOrderEmptyControl,
          networkError, recycleView, refreshlayout, tvEmpty, tvGoHome);
    }
    // If tv_empty is the first absent id, id still holds it here, and the message ends with its
    // resource name in package:id/tv_empty form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
