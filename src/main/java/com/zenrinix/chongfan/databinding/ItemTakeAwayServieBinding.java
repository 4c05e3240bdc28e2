/*
 * Binds the item_take_away_servie layout and keeps its FrameLayout root and the ImageView with id
 * img_activity. inflate creates the view tree and passes its root to bind. bind does the single
 * lookup and returns the binding, or throws with the name of the absent view.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemTakeAwayServieBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgActivity;

  private ItemTakeAwayServieBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgActivity) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeAwayServieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeAwayServieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root for bind, while parent still
    // supplies layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_take_away_servie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeAwayServieBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_activity;
      ImageView imgActivity = rootView.findViewById(id);
      if (imgActivity == null) {
        break missingId;
      }

      return new ItemTakeAwayServieBinding((FrameLayout) rootView, imgActivity);
    }
    // Converts the numeric id into its package:id/entry name so the message identifies
    // img_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
