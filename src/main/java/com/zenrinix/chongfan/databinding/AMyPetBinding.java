/*
 * Wraps the a_my_pet layout: a LinearLayout root holding an included toolbar, a RecyclerView, a
 * SmartRefreshLayout, a RelativeLayout, a LinearLayout and a TextView. bind resolves the toolbar
 * first and wraps it in VToolbarBinding, then finds the remaining five views. It constructs the
 * binding only when all six lookups succeed.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AMyPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the toolbar's inner views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlFull;

  @NonNull
  public final TextView tvAddPet;

  private AMyPetBinding(@NonNull LinearLayout rootView, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlFull,
      @NonNull TextView tvAddPet) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.rlFull = rlFull;
    this.tvAddPet = tvAddPet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AMyPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AMyPetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.a_my_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AMyPetBinding bind(@NonNull View rootView) {
    int id;
    // The toolbar lookup runs first, so a missing include_toolbar is reported before any other
    // absent view.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is created even if a later view then
      // turns out to be missing.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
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

      id = R.id.rl_full;
      RelativeLayout rlFull = rootView.findViewById(id);
      if (rlFull == null) {
        break missingId;
      }

      id = R.id.tv_add_pet;
      TextView tvAddPet = rootView.findViewById(id);
      if (tvAddPet == null) {
        break missingId;
      }

      return new AMyPetBinding((LinearLayout) rootView, binding_includeToolbar, llEmpty, recycleView,
          refreshlayout, rlFull, tvAddPet);
    }
    // id still holds whichever lookup failed, for example R.id.tv_add_pet when only that view is
    // absent, and its resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
