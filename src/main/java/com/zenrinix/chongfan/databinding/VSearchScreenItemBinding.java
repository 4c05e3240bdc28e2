/*
 * Binds the v_search_screen_item layout: a LinearLayout root with three ImageViews and a TextView
 * found by ID. The inflate overloads create the views and defer to bind, which resolves the
 * children in a fixed order and builds the binding only when all four are present. The fields are
 * final, so a binding keeps the views it was created with.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VSearchScreenItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgScreenCheck;

  @NonNull
  public final ImageView imgScreenTag;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final TextView tvScreen;

  private VSearchScreenItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgScreenCheck, @NonNull ImageView imgScreenTag,
      @NonNull ImageView imgSort, @NonNull TextView tvScreen) {
    this.rootView = rootView;
    this.imgScreenCheck = imgScreenCheck;
    this.imgScreenTag = imgScreenTag;
    this.imgSort = imgSort;
    this.tvScreen = tvScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.v_search_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchScreenItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run check, tag, sort, text; if both the tag and sort images are absent, the error
    // names img_screen_tag because it is checked first.
    missingId: {
      id = R.id.img_screen_check;
      ImageView imgScreenCheck = rootView.findViewById(id);
      if (imgScreenCheck == null) {
        break missingId;
      }

      id = R.id.img_screen_tag;
      ImageView imgScreenTag = rootView.findViewById(id);
      if (imgScreenTag == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.tv_screen;
      TextView tvScreen = rootView.findViewById(id);
      if (tvScreen == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new VSearchScreenItemBinding((LinearLayout) rootView, imgScreenCheck, imgScreenTag,
          imgSort, tvScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
