/*
 * Binds the v_store_channel layout, a LinearLayout root with one nested LinearLayout found by ID.
 * inflate creates and optionally attaches the views, then bind looks up the nested layout and
 * throws if it is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VStoreChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStoreTab;

  private VStoreChannelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llStoreTab) {
    this.rootView = rootView;
    this.llStoreTab = llStoreTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VStoreChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VStoreChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_store_channel, parent, false);
    // The inflater did not attach, so the view is added here, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VStoreChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_store_tab;
      LinearLayout llStoreTab = rootView.findViewById(id);
      if (llStoreTab == null) {
        break missingId;
      }

      // A root other than a LinearLayout throws ClassCastException at this cast.
      return new VStoreChannelBinding((LinearLayout) rootView, llStoreTab);
    }
    // Only ll_store_tab can reach this line, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
