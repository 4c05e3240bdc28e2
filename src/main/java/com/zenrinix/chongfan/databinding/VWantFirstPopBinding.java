/*
 * Holds typed references to the close image, popup image and search text of the v_want_first_pop
 * layout, whose root is a RelativeLayout. inflate builds the tree and passes it to bind. bind
 * checks img_close, img_pop and tv_search in that order and returns a holder only when all three
 * exist. Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VWantFirstPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPop;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private, so only bind creates instances, after every view is confirmed non-null.
   */
  private VWantFirstPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPop, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPop = imgPop;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWantFirstPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWantFirstPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is this layout's root. The parent only
    // provides layout params, and attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.v_want_first_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWantFirstPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every search, so whichever lookup returns null first determines the
      // ID named in the exception.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_pop;
      ImageView imgPop = rootView.findViewById(id);
      if (imgPop == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException here
      // even though all IDs were found.
      return new VWantFirstPopBinding((RelativeLayout) rootView, imgClose, imgPop, tvSearch);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
