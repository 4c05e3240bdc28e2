/*
 * Wraps the v_search_hot_terms layout, a FrameLayout root holding one TextView, in a binding. Each
 * inflate overload inflates detached and routes through bind, which looks up the text view and
 * throws if it is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VSearchHotTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHotTerms;

  private VSearchHotTermsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHotTerms) {
    this.rootView = rootView;
    this.tvHotTerms = tvHotTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSearchHotTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSearchHotTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_search_hot_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSearchHotTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_hot_terms;
      TextView tvHotTerms = rootView.findViewById(id);
      if (tvHotTerms == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException at this cast.
      return new VSearchHotTermsBinding((FrameLayout) rootView, tvHotTerms);
    }
    // getResourceName gives the package-qualified name for tv_hot_terms, the only ID that can
    // reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
