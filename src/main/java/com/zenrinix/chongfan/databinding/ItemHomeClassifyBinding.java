/*
 * Binds the item_home_classify tree, which has a LinearLayout root, to typed references for one
 * image and one label. inflate builds the tree and hands it to bind, which looks up both views and
 * throws if either is absent, so a binding object always holds two non-null children.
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

public final class ItemHomeClassifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClassify;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Private constructor. bind calls it only after both lookups have returned non-null views.
   */
  private ItemHomeClassifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClassify,
      @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.imgClassify = imgClassify;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams. Attachment happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassifyBinding bind(@NonNull View rootView) {
    int id;
    // Looks up img_classify first, then tv_classify_name. The search covers only this root's
    // subtree, so the same ids in other layouts do not interfere.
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

      // The cast requires the layout's root to be a LinearLayout. Any other type fails here with
      // ClassCastException.
      return new ItemHomeClassifyBinding((LinearLayout) rootView, imgClassify, tvClassifyName);
    }
    // Example: if img_classify is present but tv_classify_name is not, id is R.id.tv_classify_name
    // and the message ends with its package:id/tv_classify_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
