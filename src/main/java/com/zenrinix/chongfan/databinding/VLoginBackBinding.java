/*
 * Binds the v_login_back layout: a LinearLayoutCompat root with an image view img_back and a text
 * view tv_finish, exposed as public fields. inflate hands the new tree to bind, which resolves
 * img_back and then tv_finish. A miss breaks out of the labeled block to the throw, which reports
 * the id that failed.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VLoginBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvFinish;

  private VLoginBackBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VLoginBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VLoginBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root, which bind requires.
    // When requested, attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.v_login_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VLoginBackBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup; if img_back is found but tv_finish is not, the
    // message names tv_finish.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast to the AppCompat LinearLayoutCompat, which is not a subclass of
      // LinearLayout, so a layout rooted in a plain LinearLayout fails here with
      // ClassCastException.
      return new VLoginBackBinding((LinearLayoutCompat) rootView, imgBack, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
