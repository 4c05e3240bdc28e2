/*
 * Binds the a_pet_kind layout, exposing a DropView, a FrameLayout, the toolbar include, an
 * IndexView and a RecyclerView beneath a LinearLayout root. inflate creates the layout and passes
 * the root to bind. bind checks the ids strictly in order and throws NullPointerException naming
 * the first one that is absent. Here the toolbar include sits third in that order. A missing
 * drop_view or fl_index_list is therefore reported ahead of a missing include.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.sidebar.DropView;
import com.zenrinix.chongfan.widget.sidebar.IndexView;

public final class APetKindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropView dropView;

  @NonNull
  public final FrameLayout flIndexList;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final IndexView indexList;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private so instances exist only after bind has found all five views.
   */
  private APetKindBinding(@NonNull LinearLayout rootView, @NonNull DropView dropView,
      @NonNull FrameLayout flIndexList, @NonNull VToolbarBinding includeToolbar,
      @NonNull IndexView indexList, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.dropView = dropView;
    this.flIndexList = flIndexList;
    this.includeToolbar = includeToolbar;
    this.indexList = indexList;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APetKindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APetKindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent while attachment stays under
    // the attachToParent flag; parent must be non-null whenever that flag is true.
    View root = inflater.inflate(R.layout.a_pet_kind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APetKindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id before it runs, so a break from any point reaches the error path with
    // the right id and needs no fallback assignment.
    missingId: {
      id = R.id.drop_view;
      DropView dropView = rootView.findViewById(id);
      if (dropView == null) {
        break missingId;
      }

      id = R.id.fl_index_list;
      FrameLayout flIndexList = rootView.findViewById(id);
      if (flIndexList == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only passed on to VToolbarBinding.bind, not
      // stored.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Called only after the null check above, so VToolbarBinding.bind never receives null from
      // this path.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.index_list;
      IndexView indexList = rootView.findViewById(id);
      if (indexList == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a missing child is always reported before a wrong root
      // type.
      return new APetKindBinding((LinearLayout) rootView, dropView, flIndexList,
          binding_includeToolbar, indexList, recycleView);
    }
    // Converts the stored id to its full resource name for the message; with recycle_view absent,
    // that id is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
