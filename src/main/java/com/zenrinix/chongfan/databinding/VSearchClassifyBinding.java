/*
 * Gives typed access to the v_search_classify layout: a FrameLayout root and the ImageView and
 * TextView found under it by ID. Both inflate overloads end in bind, so a layout lacking either
 * view fails the same way on every path. A root inflated elsewhere can go straight to bind.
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

public final class VSearchClassifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClassify;

  @NonNull
  public final TextView tvClassifyName;

  private VSearchClassifyBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClassify,
      @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.imgClassify = imgClassify;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.v_search_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchClassifyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_classify;
      ImageView imgClassify = rootView.findViewById(id);
      if (imgClassify == null) {
        break missingId;
      }

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      return new VSearchClassifyBinding((FrameLayout) rootView, imgClassify, tvClassifyName);
    }
    // If the image is found but the text is not, id still holds tv_classify_name, and that entry's
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
