/*
 * Gives typed access to four views of the a_free_order_participation layout: the included toolbar
 * as a nested binding, an empty-state container, a list and a refresh layout. inflate builds the
 * tree and calls bind, which checks the ids in order and throws naming the first absent one.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AFreeOrderParticipationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llParticipationEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  private AFreeOrderParticipationBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llParticipationEmpty,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshlayout) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llParticipationEmpty = llParticipationEmpty;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AFreeOrderParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFreeOrderParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the root's layout params. Attachment is
    // then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.a_free_order_participation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AFreeOrderParticipationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar binding is created from the include's root as soon as that root is found. The
      // remaining ids are checked only after it.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_participation_empty;
      LinearLayout llParticipationEmpty = rootView.findViewById(id);
      if (llParticipationEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, unlike the RelativeLayout roots of the other two
      // bindings, so this layout's root element must stay a LinearLayout.
      return new AFreeOrderParticipationBinding((LinearLayout) rootView, binding_includeToolbar,
          llParticipationEmpty, recycleView, refreshlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
