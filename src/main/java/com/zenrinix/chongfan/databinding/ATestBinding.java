/*
 * Gives typed access to two TextViews, tvOfficial and tvTest, under the LinearLayout root of the
 * a_test layout. bind finds both by id, with tv_official checked first, and inflate builds the
 * layout before calling bind.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ATestBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so a root of another type fails after both lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOfficial;

  @NonNull
  public final TextView tvTest;

  private ATestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOfficial,
      @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.tvOfficial = tvOfficial;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ATestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ATestBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Returns the unattached layout root; when attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.a_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ATestBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_official;
      TextView tvOfficial = rootView.findViewById(id);
      if (tvOfficial == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      return new ATestBinding((LinearLayout) rootView, tvOfficial, tvTest);
    }
    // If both views are absent, only tv_official is reported, since its lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
