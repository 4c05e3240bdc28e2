/*
 * Binds the v_share layout: a LinearLayout root holding three LinearLayout containers, a TextView
 * and a plain View, each found by ID. The inflate overloads inflate detached, attach on request
 * and call bind. bind resolves the five children in declaration order and constructs the binding
 * only when none is missing.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSaveControl;

  @NonNull
  public final LinearLayout llWxCircleControl;

  @NonNull
  public final LinearLayout llWxControl;

  @NonNull
  public final TextView tvCancel;

  /**
   * Typed as a plain View, so any kind of view under view_cancel satisfies bind.
   */
  @NonNull
  public final View viewCancel;

  private VShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSaveControl,
      @NonNull LinearLayout llWxCircleControl, @NonNull LinearLayout llWxControl,
      @NonNull TextView tvCancel, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.llSaveControl = llSaveControl;
    this.llWxCircleControl = llWxCircleControl;
    this.llWxControl = llWxControl;
    this.tvCancel = tvCancel;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only takes layout params from parent; attachToParent true adds the view next
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.v_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The order is save, circle, wx, cancel text, cancel view; for example, if only ll_wx_control
    // and view_cancel are absent, ll_wx_control is reported.
    missingId: {
      id = R.id.ll_save_control;
      LinearLayout llSaveControl = rootView.findViewById(id);
      if (llSaveControl == null) {
        break missingId;
      }

      id = R.id.ll_wx_circle_control;
      LinearLayout llWxCircleControl = rootView.findViewById(id);
      if (llWxCircleControl == null) {
        break missingId;
      }

      id = R.id.ll_wx_control;
      LinearLayout llWxControl = rootView.findViewById(id);
      if (llWxControl == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      View viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new VShareBinding((LinearLayout) rootView, llSaveControl, llWxCircleControl,
          llWxControl, tvCancel, viewCancel);
    }
    // getResourceName turns the failed integer ID into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
