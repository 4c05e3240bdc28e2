/*
 * Binds the v_skip_take_out layout: a LinearLayout root with two ImageViews and three TextViews
 * found by ID. Both inflate overloads inflate detached, optionally attach and hand the root to
 * bind. bind resolves each child in declaration order and either builds the binding or throws
 * naming the first absent ID.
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

public final class VSkipTakeOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlatform;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSkipPlatform;

  private VSkipTakeOutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgPlatform, @NonNull TextView tvContent, @NonNull TextView tvPlatform,
      @NonNull TextView tvSkipPlatform) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgPlatform = imgPlatform;
    this.tvContent = tvContent;
    this.tvPlatform = tvPlatform;
    this.tvSkipPlatform = tvSkipPlatform;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VSkipTakeOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VSkipTakeOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.v_skip_take_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VSkipTakeOutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // There are five lookups, in the order close, platform image, content, platform text, skip;
    // for example, a layout missing only tv_platform and tv_skip_platform reports tv_platform.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_platform;
      ImageView imgPlatform = rootView.findViewById(id);
      if (imgPlatform == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_platform;
      TextView tvPlatform = rootView.findViewById(id);
      if (tvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_skip_platform;
      TextView tvSkipPlatform = rootView.findViewById(id);
      if (tvSkipPlatform == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new VSkipTakeOutBinding((LinearLayout) rootView, imgClose, imgPlatform, tvContent,
          tvPlatform, tvSkipPlatform);
    }
    // id still holds whichever lookup failed, so its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
