/*
 * Binds the item_home_sidebar tree to a RecyclerView and a label, with a FrameLayout as the root.
 * inflate creates the tree and calls bind, which resolves both children by id and throws on the
 * first one it cannot find. A returned binding therefore holds only non-null views, and getRoot
 * gives back the wrapped root.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemHomeSidebarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvClassifyName;

  /**
   * Called only from bind, after both children have been found.
   */
  private ItemHomeSidebarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvClassifyName) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tvClassifyName = tvClassifyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived LayoutParams and the result is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. When attachToParent is true, addView is called on
    // parent, so it must not be null.
    View root = inflater.inflate(R.layout.item_home_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSidebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the label. The first one not found stops the search,
      // with id left on it.
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // Uses the same tv_classify_name id as the classify item. The lookup is limited to this
      // root, so only this tree's view is found.
      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      // Needs a FrameLayout root. Another root type throws ClassCastException here, after the
      // lookups have passed.
      return new ItemHomeSidebarBinding((FrameLayout) rootView, recycleView, tvClassifyName);
    }
    // Example: if recycle_view is absent, the block is left at once and the message names
    // recycle_view, without tv_classify_name being searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
