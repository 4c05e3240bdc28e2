/*
 * Holds typed references to the five views that the a_order_search_list layout must contain, under
 * a FrameLayout root: an EditText, a FrameLayout, an ImageView, a LinearLayout and a TextView.
 * inflate loads the layout and passes the root to bind. bind finds the IDs in order, throws for
 * the first one absent, and otherwise constructs the binding.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class AOrderSearchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flControl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSearchControl;

  @NonNull
  public final TextView tvSearch;

  private AOrderSearchListBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flControl, @NonNull ImageView imgBack,
      @NonNull LinearLayout llSearchControl, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flControl = flControl;
    this.imgBack = imgBack;
    this.llSearchControl = llSearchControl;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AOrderSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AOrderSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.a_order_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AOrderSearchListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // id tracks the current lookup so the throw after a break can name the missing view.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(R.id.et_search);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_control;
      FrameLayout flControl = rootView.findViewById(R.id.fl_control);
      if (flControl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_search_control;
      LinearLayout llSearchControl = rootView.findViewById(R.id.ll_search_control);
      if (llSearchControl == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the passed root to be a
      // FrameLayout.
      return new AOrderSearchListBinding((FrameLayout) rootView, etSearch, flControl, imgBack,
          llSearchControl, tvSearch);
    }
    // Only the first missing ID in lookup order is reported, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
