/*
 * Holds typed references to the views of the v_history_search layout: a LinearLayout root, an
 * image view img_delete_history and a FloatLayoutWidget search_history_widget. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each required child by id and
 * throws a NullPointerException naming the first one that is absent, so a binding is constructed
 * only after every lookup has succeeded.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.FloatLayoutWidget;

public final class VHistorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final FloatLayoutWidget searchHistoryWidget;

  private VHistorySearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDeleteHistory, @NonNull FloatLayoutWidget searchHistoryWidget) {
    this.rootView = rootView;
    this.imgDeleteHistory = imgDeleteHistory;
    this.searchHistoryWidget = searchHistoryWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value, which bind needs, while the
    // parent still supplies layout params. Any attaching is then done by hand, so attachToParent
    // may be true only when parent is non-null.
    View root = inflater.inflate(R.layout.v_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VHistorySearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete_history;
      ImageView imgDeleteHistory = rootView.findViewById(id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.search_history_widget;
      FloatLayoutWidget searchHistoryWidget = rootView.findViewById(id);
      if (searchHistoryWidget == null) {
        break missingId;
      }

      return new VHistorySearchBinding((LinearLayout) rootView, imgDeleteHistory,
          searchHistoryWidget);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing delete image
    // gives a message ending in id/img_delete_history rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
