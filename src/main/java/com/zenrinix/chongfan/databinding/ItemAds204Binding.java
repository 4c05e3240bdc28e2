/*
 * Binds the item_ads_204 layout: two ImageViews with two corner ImageViews, two LinearLayouts and
 * two TextViews, held in paired fields numbered 1 and 2 under a FrameLayout root. inflate builds
 * the tree from the layout resource, optionally adds it to a parent, and delegates to bind. bind
 * looks up all eight children in a fixed order and either returns a filled binding or throws
 * NullPointerException naming the first ID it could not find.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemAds204Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView imgCorner1;

  @NonNull
  public final ImageView imgCorner2;

  @NonNull
  public final LinearLayout llBottomControl1;

  @NonNull
  public final LinearLayout llBottomControl2;

  @NonNull
  public final TextView tvWork1;

  @NonNull
  public final TextView tvWork2;

  private ItemAds204Binding(@NonNull FrameLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView imgCorner1, @NonNull ImageView imgCorner2,
      @NonNull LinearLayout llBottomControl1, @NonNull LinearLayout llBottomControl2,
      @NonNull TextView tvWork1, @NonNull TextView tvWork2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.imgCorner1 = imgCorner1;
    this.imgCorner2 = imgCorner2;
    this.llBottomControl1 = llBottomControl1;
    this.llBottomControl2 = llBottomControl2;
    this.tvWork1 = tvWork1;
    this.tvWork2 = tvWork2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAds204Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds204Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent is only used for layout
    // params, and addView below performs the attachment.
    View root = inflater.inflate(R.layout.item_ads_204, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds204Binding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null, so later IDs are never searched once one is missing; id
    // is assigned before each search so the error path below knows which one failed.
    missingId: {
      id = R.id.image1;
      // findViewById searches rootView itself and all of its descendants, so a child nested inside
      // a LinearLayout still resolves.
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = rootView.findViewById(id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img_corner1;
      ImageView imgCorner1 = rootView.findViewById(id);
      if (imgCorner1 == null) {
        break missingId;
      }

      id = R.id.img_corner2;
      ImageView imgCorner2 = rootView.findViewById(id);
      if (imgCorner2 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control1;
      LinearLayout llBottomControl1 = rootView.findViewById(id);
      if (llBottomControl1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom_control2;
      LinearLayout llBottomControl2 = rootView.findViewById(id);
      if (llBottomControl2 == null) {
        break missingId;
      }

      id = R.id.tv_work1;
      TextView tvWork1 = rootView.findViewById(id);
      if (tvWork1 == null) {
        break missingId;
      }

      id = R.id.tv_work2;
      TextView tvWork2 = rootView.findViewById(id);
      if (tvWork2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new ItemAds204Binding((FrameLayout) rootView, image1, image2, imgCorner1, imgCorner2,
          llBottomControl1, llBottomControl2, tvWork1, tvWork2);
    }
    // Example: if image1 through img_corner2 resolve but ll_bottom_control1 is absent, the loop
    // breaks there, id equals R.id.ll_bottom_control1, and that resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
