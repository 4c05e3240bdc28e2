/*
 * Binds the v_pet_industy layout, a LinearLayout root, to a close ImageView, a RecyclerView and a
 * plain View named viewCancel. The inflate overloads call bind, which resolves the three children
 * in order and throws on the first missing one. Since the constructor is private and only bind
 * calls it, a returned binding always has every field set.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VPetIndustyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final View viewCancel;

  private VPetIndustyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recycleView, @NonNull View viewCancel) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recycleView = recycleView;
    this.viewCancel = viewCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPetIndustyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPetIndustyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_pet_industy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPetIndustyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.view_cancel;
      // viewCancel is looked up as a plain View, so any view type carrying that ID in the layout
      // satisfies the check.
      View viewCancel = rootView.findViewById(id);
      if (viewCancel == null) {
        break missingId;
      }

      return new VPetIndustyBinding((LinearLayout) rootView, imgClose, recycleView, viewCancel);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null. The message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
