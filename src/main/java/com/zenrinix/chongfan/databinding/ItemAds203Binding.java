/*
 * Wraps the item_ads_203 layout, whose FrameLayout root holds four ImageViews and two TextViews,
 * so callers reach each child through a final field instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves every child by ID and is
 * the only caller of the private constructor, so an instance exists only after all six views were
 * found.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemAds203Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBottom1;

  @NonNull
  public final ImageView imgBottom2;

  @NonNull
  public final ImageView imgBottom3;

  @NonNull
  public final ImageView imgBottom4;

  @NonNull
  public final TextView tvBottomSubtitle;

  @NonNull
  public final TextView tvBottomTitle;

  private ItemAds203Binding(@NonNull FrameLayout rootView, @NonNull ImageView imgBottom1,
      @NonNull ImageView imgBottom2, @NonNull ImageView imgBottom3, @NonNull ImageView imgBottom4,
      @NonNull TextView tvBottomSubtitle, @NonNull TextView tvBottomTitle) {
    this.rootView = rootView;
    this.imgBottom1 = imgBottom1;
    this.imgBottom2 = imgBottom2;
    this.imgBottom3 = imgBottom3;
    this.imgBottom4 = imgBottom4;
    this.tvBottomSubtitle = tvBottomSubtitle;
    this.tvBottomTitle = tvBottomTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, typed narrower than the View declared by
    // the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static ItemAds203Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAds203Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // always false here and is done by hand below, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.item_ads_203, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAds203Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below; id always holds
    // the ID tried last, so the message names the first view that was missing.
    missingId: {
      id = R.id.img_bottom1;
      ImageView imgBottom1 = rootView.findViewById(id);
      if (imgBottom1 == null) {
        break missingId;
      }

      id = R.id.img_bottom2;
      ImageView imgBottom2 = rootView.findViewById(id);
      if (imgBottom2 == null) {
        break missingId;
      }

      id = R.id.img_bottom3;
      ImageView imgBottom3 = rootView.findViewById(id);
      if (imgBottom3 == null) {
        break missingId;
      }

      id = R.id.img_bottom4;
      ImageView imgBottom4 = rootView.findViewById(id);
      if (imgBottom4 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_subtitle;
      TextView tvBottomSubtitle = rootView.findViewById(id);
      if (tvBottomSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemAds203Binding((FrameLayout) rootView, imgBottom1, imgBottom2, imgBottom3,
          imgBottom4, tvBottomSubtitle, tvBottomTitle);
    }
    // Example: if img_bottom1 and img_bottom2 resolve but img_bottom3 does not, id still holds
    // R.id.img_bottom3 and the message ends with its full resource name, ending in id/img_bottom3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
