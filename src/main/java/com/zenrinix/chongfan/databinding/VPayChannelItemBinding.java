/*
 * Binds the v_pay_channel_item layout, a LinearLayout root, to its two ImageViews, the
 * llPayChannel container and the tvPayChannel label. Inflation goes through inflate, which defers
 * to bind. bind looks up the four children in a fixed order and stops at the first one that is
 * missing.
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

public final class VPayChannelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPay;

  @NonNull
  public final ImageView imgPayChannelSelect;

  @NonNull
  public final LinearLayout llPayChannel;

  @NonNull
  public final TextView tvPayChannel;

  private VPayChannelItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPay,
      @NonNull ImageView imgPayChannelSelect, @NonNull LinearLayout llPayChannel,
      @NonNull TextView tvPayChannel) {
    this.rootView = rootView;
    this.imgPay = imgPay;
    this.imgPayChannelSelect = imgPayChannelSelect;
    this.llPayChannel = llPayChannel;
    this.tvPayChannel = tvPayChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPayChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPayChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view. The view is added only below, and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.v_pay_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPayChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing ID. For example,
    // if img_pay is found but img_pay_channel_select is not, the exception names
    // img_pay_channel_select and the later lookups never run.
    missingId: {
      id = R.id.img_pay;
      ImageView imgPay = rootView.findViewById(id);
      if (imgPay == null) {
        break missingId;
      }

      id = R.id.img_pay_channel_select;
      ImageView imgPayChannelSelect = rootView.findViewById(id);
      if (imgPayChannelSelect == null) {
        break missingId;
      }

      id = R.id.ll_pay_channel;
      LinearLayout llPayChannel = rootView.findViewById(id);
      if (llPayChannel == null) {
        break missingId;
      }

      id = R.id.tv_pay_channel;
      TextView tvPayChannel = rootView.findViewById(id);
      if (tvPayChannel == null) {
        break missingId;
      }

      return new VPayChannelItemBinding((LinearLayout) rootView, imgPay, imgPayChannelSelect,
          llPayChannel, tvPayChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
