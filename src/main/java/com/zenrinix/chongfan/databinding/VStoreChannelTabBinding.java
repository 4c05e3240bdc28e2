/*
 * Binds the v_store_channel_tab layout: a LinearLayout root with an ImageView, a RelativeLayout
 * and two TextViews found by ID, plus a field that is the root itself. The inflate overloads
 * create the views, attach on request and call bind. bind resolves the four children in order and
 * builds the binding only if all exist.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VStoreChannelTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStoreChannel;

  /**
   * Holds the same object as rootView, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout llRootControl;

  @NonNull
  public final RelativeLayout rlStoreControl;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvStoreChannel;

  private VStoreChannelTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgStoreChannel, @NonNull LinearLayout llRootControl,
      @NonNull RelativeLayout rlStoreControl, @NonNull TextView tvMessageCount,
      @NonNull TextView tvStoreChannel) {
    this.rootView = rootView;
    this.imgStoreChannel = imgStoreChannel;
    this.llRootControl = llRootControl;
    this.rlStoreControl = rlStoreControl;
    this.tvMessageCount = tvMessageCount;
    this.tvStoreChannel = tvStoreChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VStoreChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VStoreChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_store_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VStoreChannelTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.img_store_channel;
      ImageView imgStoreChannel = rootView.findViewById(id);
      if (imgStoreChannel == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast and kept as llRootControl, so this field cannot
      // be missing and id is left unchanged. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      LinearLayout llRootControl = (LinearLayout) rootView;

      // If this lookup fails, id is rl_store_control and the message names it.
      id = R.id.rl_store_control;
      RelativeLayout rlStoreControl = rootView.findViewById(id);
      if (rlStoreControl == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_store_channel;
      TextView tvStoreChannel = rootView.findViewById(id);
      if (tvStoreChannel == null) {
        break missingId;
      }

      return new VStoreChannelTabBinding((LinearLayout) rootView, imgStoreChannel, llRootControl,
          rlStoreControl, tvMessageCount, tvStoreChannel);
    }
    // For example, when only tv_message_count is absent, id is that ID and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
