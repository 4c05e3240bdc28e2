/*
 * Binds the item_ads_207 layout, a FrameLayout whose single required child is a HomeAdsWidget.
 * inflate builds and optionally attaches the tree, then bind finds that widget by ID and fails
 * with NullPointerException if it is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.HomeAdsWidget;

public final class ItemAds207Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeAdsWidget homeAdsWidget;

  private ItemAds207Binding(@NonNull FrameLayout rootView, @NonNull HomeAdsWidget homeAdsWidget) {
    this.rootView = rootView;
    this.homeAdsWidget = homeAdsWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAds207Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds207Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done by hand just below.
    View root = inflater.inflate(R.layout.item_ads_207, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds207Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a failure here always reports home_ads_widget.
      id = R.id.home_ads_widget;
      // The result is assigned to a HomeAdsWidget without a check, so a view with this ID of
      // another type throws ClassCastException instead of reaching the null check.
      HomeAdsWidget homeAdsWidget = rootView.findViewById(id);
      if (homeAdsWidget == null) {
        break missingId;
      }

      return new ItemAds207Binding((FrameLayout) rootView, homeAdsWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
