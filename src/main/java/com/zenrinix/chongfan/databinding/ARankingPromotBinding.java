/*
 * Binds the a_ranking_promot layout to typed fields, so callers reach its nineteen child views
 * without doing their own lookups. inflate parses the layout and hands its root to bind. bind
 * finds each child by id in field order and passes them, with the root, to the private
 * constructor. All fields are final and set once, so a binding keeps the views found at bind time,
 * and getRoot returns the FrameLayout at the top. Either every field is non-null or bind throws,
 * naming the first id it could not find.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.V23StatusBarSpaceView;
import com.stx.xhb.androidx.XBanner;

public final class ARankingPromotBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; flRootControl is found by id inside
   * this root and is the same object only if the root itself carries that id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRootControl;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llFunctionControl;

  @NonNull
  public final LinearLayout llHeadContainer;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final NestedScrollView nestedScrollview;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlPoster;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPetIntroduce;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetPost;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvSavePhone;

  @NonNull
  public final TextView tvUpdata;

  @NonNull
  public final V23StatusBarSpaceView v23;

  @NonNull
  public final XBanner xbanner;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up view
   * for null; it stores the references as given.
   */
  private ARankingPromotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRootControl,
      @NonNull ImageView imgBack, @NonNull ImageView imgPoster, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llFunctionControl, @NonNull LinearLayout llHeadContainer,
      @NonNull LinearLayout llPetInfo, @NonNull NestedScrollView nestedScrollview,
      @NonNull RecyclerView recycleView, @NonNull RelativeLayout rlPoster, @NonNull TextView tvDate,
      @NonNull TextView tvPetIntroduce, @NonNull TextView tvPetName, @NonNull TextView tvPetPost,
      @NonNull TextView tvRanking, @NonNull TextView tvSavePhone, @NonNull TextView tvUpdata,
      @NonNull V23StatusBarSpaceView v23, @NonNull XBanner xbanner) {
    this.rootView = rootView;
    this.flRootControl = flRootControl;
    this.imgBack = imgBack;
    this.imgPoster = imgPoster;
    this.imgTitle = imgTitle;
    this.llFunctionControl = llFunctionControl;
    this.llHeadContainer = llHeadContainer;
    this.llPetInfo = llPetInfo;
    this.nestedScrollview = nestedScrollview;
    this.recycleView = recycleView;
    this.rlPoster = rlPoster;
    this.tvDate = tvDate;
    this.tvPetIntroduce = tvPetIntroduce;
    this.tvPetName = tvPetName;
    this.tvPetPost = tvPetPost;
    this.tvRanking = tvRanking;
    this.tvSavePhone = tvSavePhone;
    this.tvUpdata = tvUpdata;
    this.v23 = v23;
    this.xbanner = xbanner;
  }

  /**
   * Returns FrameLayout rather than View, a narrower type that the ViewBinding interface allows,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must add binding.getRoot() to the screen itself.
   */
  @NonNull
  public static ARankingPromotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARankingPromotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attachToParent is true, so that the call returns
    // the layout's own root rather than parent; parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.a_ranking_promot, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, not only one from inflate; the first lookup that
   * returns null stops the search, so later views go unchecked and only that id is reported.
   */
  @NonNull
  public static ARankingPromotBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed check breaks out of this labelled block, skipping the return and landing on the
    // error path with id still set; for example, if img_poster is absent, fl_root_control and
    // img_back are found, id equals R.id.img_poster at the break, and the message names
    // img_poster.
    missingId: {
      id = R.id.fl_root_control;
      // findViewById searches the root and its descendants and is generic, so a view with this id
      // but of another class throws ClassCastException here instead of reaching the null check.
      FrameLayout flRootControl = rootView.findViewById(id);
      if (flRootControl == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = rootView.findViewById(id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_function_control;
      LinearLayout llFunctionControl = rootView.findViewById(id);
      if (llFunctionControl == null) {
        break missingId;
      }

      id = R.id.ll_head_container;
      LinearLayout llHeadContainer = rootView.findViewById(id);
      if (llHeadContainer == null) {
        break missingId;
      }

      id = R.id.ll_pet_info;
      LinearLayout llPetInfo = rootView.findViewById(id);
      if (llPetInfo == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_poster;
      RelativeLayout rlPoster = rootView.findViewById(id);
      if (rlPoster == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pet_introduce;
      TextView tvPetIntroduce = rootView.findViewById(id);
      if (tvPetIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_pet_post;
      TextView tvPetPost = rootView.findViewById(id);
      if (tvPetPost == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tv_save_phone;
      TextView tvSavePhone = rootView.findViewById(id);
      if (tvSavePhone == null) {
        break missingId;
      }

      id = R.id.tv_updata;
      TextView tvUpdata = rootView.findViewById(id);
      if (tvUpdata == null) {
        break missingId;
      }

      id = R.id.v23;
      V23StatusBarSpaceView v23 = rootView.findViewById(id);
      if (v23 == null) {
        break missingId;
      }

      id = R.id.xbanner;
      XBanner xbanner = rootView.findViewById(id);
      if (xbanner == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only at this point, so a root of another type throws
      // ClassCastException even after every child was found.
      return new ARankingPromotBinding((FrameLayout) rootView, flRootControl, imgBack, imgPoster,
          imgTitle, llFunctionControl, llHeadContainer, llPetInfo, nestedScrollview, recycleView,
          rlPoster, tvDate, tvPetIntroduce, tvPetName, tvPetPost, tvRanking, tvSavePhone, tvUpdata,
          v23, xbanner);
    }
    // Turns the numeric id into its resource name, such as "com.zenrinix.chongfan:id/img_back", so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // as a null return, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
