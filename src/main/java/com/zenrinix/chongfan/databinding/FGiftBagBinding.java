/*
 * Binds the f_gift_bag layout: a FrameLayout root, an empty-state container, a network error view,
 * a RecyclerView and a refresh container. The inflate overloads build the tree and pass it to
 * bind. bind checks the four IDs in order and throws with the resource name of the first missing
 * one, so a returned binding holds only non-null views.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FGiftBagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is kept; showing or hiding the empty state is left to callers.
   */
  @NonNull
  public final LinearLayout llEmptyControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  /**
   * No adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private FGiftBagBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEmptyControl,
      @NonNull NetworkErrorWidget networkError, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.llEmptyControl = llEmptyControl;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.f_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FGiftBagBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checked first, so a layout with none of the four IDs reports ll_empty_control.
      id = R.id.ll_empty_control;
      LinearLayout llEmptyControl = rootView.findViewById(id);
      if (llEmptyControl == null) {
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

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FGiftBagBinding((FrameLayout) rootView, llEmptyControl, networkError, recycleView,
          refreshlayout);
    }
    // id holds the ID whose lookup returned null; for example, it is R.id.refreshlayout when the
    // other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
