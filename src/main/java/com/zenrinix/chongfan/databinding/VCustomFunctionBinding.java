/*
 * Holds typed references to the children of the v_custom_function layout, whose root must be a
 * FrameLayout. Callers get an instance in one of two ways: an inflate overload builds the view
 * tree and passes its root to bind, or they call bind directly on a tree they already have. bind
 * resolves twenty-seven child views by id in a fixed order. It calls the private constructor only
 * when every lookup succeeds; otherwise the first id not found ends the search and is named in a
 * NullPointerException. All fields are final, so the references never change after construction
 * and getRoot returns the same root each time.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

/**
 * Implementing ViewBinding lets shared code reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class VCustomFunctionBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with the narrower FrameLayout
   * return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBaojian;

  @NonNull
  public final FrameLayout flLingshi;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flRiyong;

  @NonNull
  public final FrameLayout flZhuliang;

  /**
   * Like every public view field here, this holds the same view object that findViewById returned
   * from under rootView, so changes made through it act on the inflated tree.
   */
  @NonNull
  public final ImageView imgBaojianV2;

  @NonNull
  public final ImageView imgLingshiV2;

  @NonNull
  public final ImageView imgMoreV2;

  @NonNull
  public final ImageView imgRiyongV2;

  @NonNull
  public final ImageView imgZhuliangV2;

  @NonNull
  public final LinearLayout llHomeControl;

  @NonNull
  public final LinearLayout llMineControl;

  @NonNull
  public final LinearLayout llRankingControl;

  @NonNull
  public final LinearLayout llWantControl;

  /**
   * Looked up as a SeekBar; if the view with this id has another class, the cast in bind throws
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SeekBar seekBarMine;

  @NonNull
  public final SeekBar seekBarRankingPoster;

  @NonNull
  public final TextView tvAddBaojian;

  @NonNull
  public final TextView tvAddLingshi;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvAddRiyong;

  @NonNull
  public final TextView tvAddZhuliang;

  @NonNull
  public final TextView tvChangeMine;

  @NonNull
  public final TextView tvChangeWant;

  @NonNull
  public final TextView tvPetInfo;

  @NonNull
  public final TextView tvPetJob;

  @NonNull
  public final TextView tvPetPoster;

  @NonNull
  public final TextView tvSelectPet;

  /**
   * Private, so bind is the only way to create an instance, and bind checks every argument for
   * null before this runs; arguments follow the field order.
   */
  private VCustomFunctionBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flBaojian,
      @NonNull FrameLayout flLingshi, @NonNull FrameLayout flMore, @NonNull FrameLayout flRiyong,
      @NonNull FrameLayout flZhuliang, @NonNull ImageView imgBaojianV2,
      @NonNull ImageView imgLingshiV2, @NonNull ImageView imgMoreV2,
      @NonNull ImageView imgRiyongV2, @NonNull ImageView imgZhuliangV2,
      @NonNull LinearLayout llHomeControl, @NonNull LinearLayout llMineControl,
      @NonNull LinearLayout llRankingControl, @NonNull LinearLayout llWantControl,
      @NonNull SeekBar seekBarMine, @NonNull SeekBar seekBarRankingPoster,
      @NonNull TextView tvAddBaojian, @NonNull TextView tvAddLingshi, @NonNull TextView tvAddMore,
      @NonNull TextView tvAddRiyong, @NonNull TextView tvAddZhuliang, @NonNull TextView tvChangeMine,
      @NonNull TextView tvChangeWant, @NonNull TextView tvPetInfo, @NonNull TextView tvPetJob,
      @NonNull TextView tvPetPoster, @NonNull TextView tvSelectPet) {
    this.rootView = rootView;
    this.flBaojian = flBaojian;
    this.flLingshi = flLingshi;
    this.flMore = flMore;
    this.flRiyong = flRiyong;
    this.flZhuliang = flZhuliang;
    this.imgBaojianV2 = imgBaojianV2;
    this.imgLingshiV2 = imgLingshiV2;
    this.imgMoreV2 = imgMoreV2;
    this.imgRiyongV2 = imgRiyongV2;
    this.imgZhuliangV2 = imgZhuliangV2;
    this.llHomeControl = llHomeControl;
    this.llMineControl = llMineControl;
    this.llRankingControl = llRankingControl;
    this.llWantControl = llWantControl;
    this.seekBarMine = seekBarMine;
    this.seekBarRankingPoster = seekBarRankingPoster;
    this.tvAddBaojian = tvAddBaojian;
    this.tvAddLingshi = tvAddLingshi;
    this.tvAddMore = tvAddMore;
    this.tvAddRiyong = tvAddRiyong;
    this.tvAddZhuliang = tvAddZhuliang;
    this.tvChangeMine = tvChangeMine;
    this.tvChangeWant = tvChangeWant;
    this.tvPetInfo = tvPetInfo;
    this.tvPetJob = tvPetJob;
    this.tvPetPoster = tvPetPoster;
    this.tvSelectPet = tvSelectPet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes produce no LayoutParams and the returned
   * root starts detached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static VCustomFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
   * from its layout_ attributes, and it returns the inflated root itself rather than the parent.
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static VCustomFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_custom_function, parent, false);
    if (attachToParent) {
      // Appends root as the parent's last child, using the LayoutParams created during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout and that contains each required id. findViewById
   * searches the root and all its descendants, so the views may be nested at any depth. Throws
   * NullPointerException for the first missing id, and ClassCastException if the root or a found
   * view has another class.
   */
  @NonNull
  public static VCustomFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block serves as an early exit: a failed lookup breaks out past the return,
    // reaching the exception code with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // named; for example, if both fl_lingshi and tv_pet_job are absent, the search stops at
      // fl_lingshi and the message names it.
      id = R.id.fl_baojian;
      FrameLayout flBaojian = (FrameLayout) rootView.findViewById(id);
      if (flBaojian == null) {
        break missingId;
      }

      id = R.id.fl_lingshi;
      FrameLayout flLingshi = (FrameLayout) rootView.findViewById(id);
      if (flLingshi == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = (FrameLayout) rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.fl_riyong;
      FrameLayout flRiyong = (FrameLayout) rootView.findViewById(id);
      if (flRiyong == null) {
        break missingId;
      }

      id = R.id.fl_zhuliang;
      FrameLayout flZhuliang = (FrameLayout) rootView.findViewById(id);
      if (flZhuliang == null) {
        break missingId;
      }

      id = R.id.img_baojian_v2;
      ImageView imgBaojianV2 = (ImageView) rootView.findViewById(id);
      if (imgBaojianV2 == null) {
        break missingId;
      }

      id = R.id.img_lingshi_v2;
      ImageView imgLingshiV2 = (ImageView) rootView.findViewById(id);
      if (imgLingshiV2 == null) {
        break missingId;
      }

      id = R.id.img_more_v2;
      ImageView imgMoreV2 = (ImageView) rootView.findViewById(id);
      if (imgMoreV2 == null) {
        break missingId;
      }

      id = R.id.img_riyong_v2;
      ImageView imgRiyongV2 = (ImageView) rootView.findViewById(id);
      if (imgRiyongV2 == null) {
        break missingId;
      }

      id = R.id.img_zhuliang_v2;
      ImageView imgZhuliangV2 = (ImageView) rootView.findViewById(id);
      if (imgZhuliangV2 == null) {
        break missingId;
      }

      id = R.id.ll_home_control;
      LinearLayout llHomeControl = (LinearLayout) rootView.findViewById(id);
      if (llHomeControl == null) {
        break missingId;
      }

      id = R.id.ll_mine_control;
      LinearLayout llMineControl = (LinearLayout) rootView.findViewById(id);
      if (llMineControl == null) {
        break missingId;
      }

      id = R.id.ll_ranking_control;
      LinearLayout llRankingControl = (LinearLayout) rootView.findViewById(id);
      if (llRankingControl == null) {
        break missingId;
      }

      id = R.id.ll_want_control;
      LinearLayout llWantControl = (LinearLayout) rootView.findViewById(id);
      if (llWantControl == null) {
        break missingId;
      }

      id = R.id.seekBar_mine;
      SeekBar seekBarMine = (SeekBar) rootView.findViewById(id);
      if (seekBarMine == null) {
        break missingId;
      }

      id = R.id.seekBar_ranking_poster;
      SeekBar seekBarRankingPoster = (SeekBar) rootView.findViewById(id);
      if (seekBarRankingPoster == null) {
        break missingId;
      }

      id = R.id.tv_add_baojian;
      TextView tvAddBaojian = (TextView) rootView.findViewById(id);
      if (tvAddBaojian == null) {
        break missingId;
      }

      id = R.id.tv_add_lingshi;
      TextView tvAddLingshi = (TextView) rootView.findViewById(id);
      if (tvAddLingshi == null) {
        break missingId;
      }

      id = R.id.tv_add_more;
      TextView tvAddMore = (TextView) rootView.findViewById(id);
      if (tvAddMore == null) {
        break missingId;
      }

      id = R.id.tv_add_riyong;
      TextView tvAddRiyong = (TextView) rootView.findViewById(id);
      if (tvAddRiyong == null) {
        break missingId;
      }

      id = R.id.tv_add_zhuliang;
      TextView tvAddZhuliang = (TextView) rootView.findViewById(id);
      if (tvAddZhuliang == null) {
        break missingId;
      }

      id = R.id.tv_change_mine;
      TextView tvChangeMine = (TextView) rootView.findViewById(id);
      if (tvChangeMine == null) {
        break missingId;
      }

      id = R.id.tv_change_want;
      TextView tvChangeWant = (TextView) rootView.findViewById(id);
      if (tvChangeWant == null) {
        break missingId;
      }

      id = R.id.tv_pet_info;
      TextView tvPetInfo = (TextView) rootView.findViewById(id);
      if (tvPetInfo == null) {
        break missingId;
      }

      id = R.id.tv_pet_job;
      TextView tvPetJob = (TextView) rootView.findViewById(id);
      if (tvPetJob == null) {
        break missingId;
      }

      id = R.id.tv_pet_poster;
      TextView tvPetPoster = (TextView) rootView.findViewById(id);
      if (tvPetPoster == null) {
        break missingId;
      }

      id = R.id.tv_select_pet;
      TextView tvSelectPet = (TextView) rootView.findViewById(id);
      if (tvSelectPet == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned non-null. The cast of rootView throws
      // ClassCastException for any root that is not a FrameLayout, even if every child was found.
      return new VCustomFunctionBinding((FrameLayout) rootView, flBaojian, flLingshi, flMore,
          flRiyong, flZhuliang, imgBaojianV2, imgLingshiV2, imgMoreV2, imgRiyongV2, imgZhuliangV2,
          llHomeControl, llMineControl, llRankingControl, llWantControl, seekBarMine,
          seekBarRankingPoster, tvAddBaojian, tvAddLingshi, tvAddMore, tvAddRiyong, tvAddZhuliang,
          tvChangeMine, tvChangeWant, tvPetInfo, tvPetJob, tvPetPoster, tvSelectPet);
    }
    // getResourceName yields the "package:type/entry" form, e.g.
    // "com.zenrinix.chongfan:id/fl_baojian".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller never receives a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
