/*
 * Binds the v_home_right_sidebar layout, a LinearLayout root with a RecyclerView and a plain View,
 * to typed fields. inflate builds the tree and passes it to bind. bind looks up recycle_view, then
 * view_cancel, and throws a NullPointerException naming the first one missing; the binding is
 * built only when both are found.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VHomeRightSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * This field is typed as plain View, so any widget class carrying the id view_cancel satisfies
   * the lookup, and no narrower cast is applied.
   */
  @NonNull
  public final View viewCancel;

  private VHomeRightSidebarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VHomeRightSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHomeRightSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's result as the layout root that bind expects. When attachToParent
    // is true, parent must be non-null for the manual add below.
    View root = inflater.inflate(R.layout.v_home_right_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHomeRightSidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      return new VHomeRightSidebarBinding((LinearLayout) rootView, recycleView, viewCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
