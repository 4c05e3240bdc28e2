/*
 * Gives typed, non-null access to the views of the a_gift_bag layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and then call bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each required view by ID
 * under the root and wraps the included toolbar in its own VToolbarBinding. It builds the instance
 * only after every lookup succeeds, so a binding never holds a missing view.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinix.chongfan.R;

public final class AGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flOverdueControl;

  @NonNull
  public final FrameLayout flUnusedControl;

  @NonNull
  public final FrameLayout flUsedControl;

  /**
   * Holds a nested binding rather than a raw view, so the toolbar's own children are reached
   * through includeToolbar's fields.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvUnused;

  @NonNull
  public final TextView tvUsed;

  @NonNull
  public final ViewPager2 viewPage;

  private AGiftBagBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flOverdueControl,
      @NonNull FrameLayout flUnusedControl, @NonNull FrameLayout flUsedControl,
      @NonNull VToolbarBinding includeToolbar, @NonNull TextView tvOverdue,
      @NonNull TextView tvUnused, @NonNull TextView tvUsed, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.flOverdueControl = flOverdueControl;
    this.flUnusedControl = flUnusedControl;
    this.flUsedControl = flUsedControl;
    this.includeToolbar = includeToolbar;
    this.tvOverdue = tvOverdue;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is never attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching it. Attaching is done separately below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AGiftBagBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID of the lookup that just ran, so the message names the first missing view in this
    // fixed order.
    missingId: {
      id = R.id.fl_overdue_control;
      FrameLayout flOverdueControl = rootView.findViewById(id);
      if (flOverdueControl == null) {
        break missingId;
      }

      id = R.id.fl_unused_control;
      FrameLayout flUnusedControl = rootView.findViewById(id);
      if (flUnusedControl == null) {
        break missingId;
      }

      id = R.id.fl_used_control;
      FrameLayout flUsedControl = rootView.findViewById(id);
      if (flUsedControl == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.tv_overdue;
      TextView tvOverdue = rootView.findViewById(id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = rootView.findViewById(id);
      if (tvUnused == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = rootView.findViewById(id);
      if (viewPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type fails
      // here with a ClassCastException even when every child was found.
      return new AGiftBagBinding((LinearLayout) rootView, flOverdueControl, flUnusedControl,
          flUsedControl, binding_includeToolbar, tvOverdue, tvUnused, tvUsed, viewPage);
    }
    // For example, if tv_unused is absent, id still holds R.id.tv_unused and the message ends with
    // its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
