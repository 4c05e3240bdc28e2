/*
 * Gives typed access to the a_take_away_service layout: the included toolbar's binding, a plain
 * View and a ViewPager2 under a LinearLayout root. bind resolves the three ids in order, turns the
 * toolbar view into a VToolbarBinding, and builds an instance only when all are found. inflate
 * builds the layout first and passes its root to bind.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrinix.chongfan.R;

/**
 * 外卖服务
 */
public final class ATakeAwayServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the toolbar's nested binding, built in bind from the view found under include_toolbar.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  /**
   * A plain View found under the id named view; any view type is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewPage2;

  private ATakeAwayServiceBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull View view, @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.view = view;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATakeAwayServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATakeAwayServiceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.a_take_away_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATakeAwayServiceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ViewPager2 is looked up last, so a layout missing both it and the plain view reports
      // view first.
      id = R.id.view_page2;
      ViewPager2 viewPage2 = rootView.findViewById(id);
      if (viewPage2 == null) {
        break missingId;
      }

      return new ATakeAwayServiceBinding((LinearLayout) rootView, binding_includeToolbar, view,
          viewPage2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
