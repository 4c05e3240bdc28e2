/*
 * Exposes the views of the a_free_order layout, rooted in a RelativeLayout, as typed fields. These
 * span image views, linear and relative layouts, a RecyclerView, a SmartRefreshLayout, text views
 * and plain views. No nested binding is involved; every field is a direct lookup under the root.
 * inflate creates the root and hands it to bind, which resolves 14 ids in order and either returns
 * a fully populated holder or throws for the first absent id.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AFreeOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same RelativeLayout passed to bind and cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgChance;

  @NonNull
  public final LinearLayout llCatControl;

  @NonNull
  public final LinearLayout llDogControl;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlFreeCodeControl;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvDog;

  @NonNull
  public final TextView tvParticipation;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Declared as plain View, so any view class under R.id.view_cat_index passes; viewDogIndex and
   * viewLook below follow the same rule.
   */
  @NonNull
  public final View viewCatIndex;

  @NonNull
  public final View viewDogIndex;

  @NonNull
  public final View viewLook;

  /**
   * Only bind calls this, after 14 null checks have passed, so every field is non-null and set
   * once.
   */
  private AFreeOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgChance, @NonNull LinearLayout llCatControl,
      @NonNull LinearLayout llDogControl, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshlayout, @NonNull RelativeLayout rlFreeCodeControl,
      @NonNull TextView tvCat, @NonNull TextView tvDog, @NonNull TextView tvParticipation,
      @NonNull TextView tvToolbarTitle, @NonNull View viewCatIndex, @NonNull View viewDogIndex,
      @NonNull View viewLook) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgChance = imgChance;
    this.llCatControl = llCatControl;
    this.llDogControl = llDogControl;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.rlFreeCodeControl = rlFreeCodeControl;
    this.tvCat = tvCat;
    this.tvDog = tvDog;
    this.tvParticipation = tvParticipation;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewCatIndex = viewCatIndex;
    this.viewDogIndex = viewDogIndex;
    this.viewLook = viewLook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
   * attached.
   */
  @NonNull
  public static AFreeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AFreeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach fixed at false the inflater returns the RelativeLayout root itself, which the
    // cast in bind relies on; passing true would return parent instead.
    View root = inflater.inflate(R.layout.a_free_order, parent, false);
    // Manual attach; parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree containing the 14 ids beneath or at rootView; a duplicate id resolves to
   * whichever view findViewById reaches first.
   */
  @NonNull
  public static AFreeOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if img_chance is absent, img_back passes, id becomes R.id.img_chance, the null
    // check breaks, and the remaining 12 lookups never run.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_chance;
      ImageView imgChance = rootView.findViewById(id);
      if (imgChance == null) {
        break missingId;
      }

      id = R.id.ll_cat_control;
      LinearLayout llCatControl = rootView.findViewById(id);
      if (llCatControl == null) {
        break missingId;
      }

      id = R.id.ll_dog_control;
      LinearLayout llDogControl = rootView.findViewById(id);
      if (llDogControl == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      // The library SmartRefreshLayout class must match the view under R.id.refreshlayout, because
      // the generic findViewById result is cast on assignment.
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.rl_free_code_control;
      RelativeLayout rlFreeCodeControl = rootView.findViewById(id);
      if (rlFreeCodeControl == null) {
        break missingId;
      }

      id = R.id.tv_cat;
      TextView tvCat = rootView.findViewById(id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tv_dog;
      TextView tvDog = rootView.findViewById(id);
      if (tvDog == null) {
        break missingId;
      }

      id = R.id.tv_participation;
      TextView tvParticipation = rootView.findViewById(id);
      if (tvParticipation == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view_cat_index;
      View viewCatIndex = rootView.findViewById(id);
      if (viewCatIndex == null) {
        break missingId;
      }

      id = R.id.view_dog_index;
      View viewDogIndex = rootView.findViewById(id);
      if (viewDogIndex == null) {
        break missingId;
      }

      id = R.id.view_look;
      View viewLook = rootView.findViewById(id);
      if (viewLook == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only here, after every lookup, so a tree with all ids
      // but a different root class fails with ClassCastException.
      return new AFreeOrderBinding((RelativeLayout) rootView, imgBack, imgChance, llCatControl,
          llDogControl, recycleView, refreshlayout, rlFreeCodeControl, tvCat, tvDog,
          tvParticipation, tvToolbarTitle, viewCatIndex, viewDogIndex, viewLook);
    }
    // The message names the first absent id, e.g. "Missing required view with ID:
    // com.zenrinix.chongfan:id/tv_dog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
