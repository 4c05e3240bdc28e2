/*
 * Binds the item_message_dynamic tree, a FrameLayout root with a nested FrameLayout, a dot image,
 * and details, date, subtitle and title labels. inflate creates the tree and calls bind. bind
 * finds each of the six children by id and throws on the first absent one, so a returned binding
 * carries only non-null views. It matches the discount message item plus one details label.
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

public final class ItemMessageDynamicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flActivityFinishedControl;

  @NonNull
  public final ImageView imgPoint;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private. bind is its only caller, after all six lookups have succeeded.
   */
  private ItemMessageDynamicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flActivityFinishedControl, @NonNull ImageView imgPoint,
      @NonNull TextView tvDetails, @NonNull TextView tvMessageDate, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flActivityFinishedControl = flActivityFinishedControl;
    this.imgPoint = imgPoint;
    this.tvDetails = tvDetails;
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
  public static ItemMessageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. The attach step below calls parent.addView, which needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order fl_activity_finished_control, img_point, tv_details,
    // tv_message_date, tv_subtitle, tv_title. Any null stops the search with id left on that view.
    missingId: {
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

      // The tv_details id is also used by the commodity message item. The lookup is scoped to this
      // root, so there is no clash.
      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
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

      // All six views are present here. The root cast needs a FrameLayout and otherwise throws
      // ClassCastException.
      return new ItemMessageDynamicBinding((FrameLayout) rootView, flActivityFinishedControl,
          imgPoint, tvDetails, tvMessageDate, tvSubtitle, tvTitle);
    }
    // Example: if only img_point is absent, id is R.id.img_point and the message carries its
    // package:id/img_point name. The four labels are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
