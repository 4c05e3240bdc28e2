/*
 * Binds the v_search_box layout, a FrameLayout root, to an EditText, a back ImageView, a search
 * TextView and three containers. The inflate overloads end in bind, which resolves all six
 * children by ID in alphabetical order and throws on the first missing one.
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

public final class VSearchBoxBinding implements ViewBinding {
  /**
   * Returned by getRoot. Only bind can set it, through the private constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flSearchControl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAssociatedWord;

  @NonNull
  public final LinearLayout llSearchControl;

  @NonNull
  public final TextView tvSearch;

  private VSearchBoxBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flSearchControl, @NonNull ImageView imgBack,
      @NonNull LinearLayout llAssociatedWord, @NonNull LinearLayout llSearchControl,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flSearchControl = flSearchControl;
    this.imgBack = imgBack;
    this.llAssociatedWord = llAssociatedWord;
    this.llSearchControl = llSearchControl;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params. The root is attached by the explicit
    // addView below, and only if attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.v_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the missing view's ID. If
    // et_search is present but fl_search_control is not, the remaining four lookups are skipped
    // and the message names fl_search_control.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_search_control;
      FrameLayout flSearchControl = rootView.findViewById(id);
      if (flSearchControl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_associated_word;
      LinearLayout llAssociatedWord = rootView.findViewById(id);
      if (llAssociatedWord == null) {
        break missingId;
      }

      id = R.id.ll_search_control;
      LinearLayout llSearchControl = rootView.findViewById(id);
      if (llSearchControl == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views. The cast to FrameLayout throws
      // ClassCastException if the root passed to bind is of another type.
      return new VSearchBoxBinding((FrameLayout) rootView, etSearch, flSearchControl, imgBack,
          llAssociatedWord, llSearchControl, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
