/*
 * Binds the item_message_discounts tree, a FrameLayout root with a nested FrameLayout, a dot
 * image, and date, subtitle and title labels. inflate creates the tree and hands it to bind, which
 * checks all five children in order and throws on the first one absent. The constructor stores
 * what bind found, so every public field of a returned binding is non-null.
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

public final class ItemMessageDiscountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActivityFinishedControl;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind has already checked all five children for null before calling it.
   */
  private ItemMessageDiscountsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActivityFinishedControl, @NonNull ImageView imgPoint,
      @NonNull TextView tvMessageDate, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flActivityFinishedControl = flActivityFinishedControl;
    this.imgPoint = imgPoint;
    this.tvMessageDate = tvMessageDate;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is unattached and has no LayoutParams from its root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams while attachment is left to the flag. Passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_message_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDiscountsBinding bind(@NonNull View rootView) {
    int id;
    // Order: fl_activity_finished_control, img_point, tv_message_date, tv_subtitle, tv_title. Each
    // failed lookup breaks out with id set to the view that was not found.
    missingId: {
      // fl_activity_finished_control is a child looked up by id. It is distinct from the root,
      // which is cast separately below.
      id = R.id.fl_activity_finished_control;
      FrameLayout flActivityFinishedControl = rootView.findViewById(id);
      if (flActivityFinishedControl == null) {
        break missingId;
      }

      id = R.id.img_point;
      ImageView imgPoint = rootView.findViewById(id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.tv_message_date;
      TextView tvMessageDate = rootView.findViewById(id);
      if (tvMessageDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only once all five lookups succeed. The root itself must be a FrameLayout for the
      // cast.
      return new ItemMessageDiscountsBinding((FrameLayout) rootView, flActivityFinishedControl,
          imgPoint, tvMessageDate, tvSubtitle, tvTitle);
    }
    // Example: with the first three views present and tv_subtitle absent, id is R.id.tv_subtitle,
    // so the message names tv_subtitle even though tv_title was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
