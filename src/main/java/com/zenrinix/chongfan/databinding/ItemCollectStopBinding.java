/*
 * Holds one inflated item_collect_stop layout: a FrameLayout root plus the ImageView, RecyclerView
 * and TextView found beneath it. Both inflate overloads end in bind, which resolves the three
 * children by id and passes them to the private constructor. An instance therefore exists only
 * when every field is non-null, and callers read the fields instead of calling findViewById again.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemCollectStopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgStopPhoto;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvStoreName;

  private ItemCollectStopBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgStopPhoto,
      @NonNull RecyclerView recycleView, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgStopPhoto = imgStopPhoto;
    this.recycleView = recycleView;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never attached here, because attaching would make inflate return the parent
    // rather than the item root. The parent still supplies layout parameters, and the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_collect_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectStopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so the first miss breaks out with id naming
    // exactly that view. If recycle_view is absent, the exception reports it and tv_store_name is
    // never looked up.
    missingId: {
      id = R.id.img_stop_photo;
      ImageView imgStopPhoto = rootView.findViewById(id);
      if (imgStopPhoto == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemCollectStopBinding((FrameLayout) rootView, imgStopPhoto, recycleView,
          tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
