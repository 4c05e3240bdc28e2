/*
 * Binds the item_ads_201 layout: a FrameLayout root holding one XBanner found by the xbanner id.
 * inflate builds the view and calls bind, which throws a NullPointerException naming that id if
 * the banner is absent.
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
import com.stx.xhb.androidx.XBanner;

public final class ItemAds201Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XBanner xbanner;

  private ItemAds201Binding(@NonNull FrameLayout rootView, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.xbanner = xbanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAds201Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds201Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; a true attachToParent with a null parent throws
    // at addView below.
    View root = inflater.inflate(R.layout.item_ads_201, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds201Binding bind(@NonNull View rootView) {
    // A missing required view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAds201Binding((FrameLayout) rootView, xbanner);
    }
    // Only the xbanner lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
