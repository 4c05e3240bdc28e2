/*
 * Binds the item_ranking layout and holds its FrameLayout root plus three ImageViews and eight
 * TextViews as final public fields. inflate creates the tree and passes the root to bind, which
 * looks the eleven children up one by one in a fixed order. The binding is built only when every
 * lookup succeeds. The first missing child stops the sequence, and its id is reported in the
 * thrown exception.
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
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final ImageView imgPrize;

  @NonNull
  public final ImageView imgTask;

  @NonNull
  public final TextView tvPetJob;

  @NonNull
  public final TextView tvPetJob1;

  @NonNull
  public final TextView tvPetKind;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPrizeDesc;

  @NonNull
  public final TextView tvSerialNumber;

  @NonNull
  public final TextView tvWealth;

  @NonNull
  public final TextView tvWealthDesc;

  /**
   * Private, so instances come only from bind, which calls it only after each lookup has returned
   * non-null.
   */
  private ItemRankingBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgFrame,
      @NonNull ImageView imgPrize, @NonNull ImageView imgTask, @NonNull TextView tvPetJob,
      @NonNull TextView tvPetJob1, @NonNull TextView tvPetKind, @NonNull TextView tvPetName,
      @NonNull TextView tvPrizeDesc, @NonNull TextView tvSerialNumber, @NonNull TextView tvWealth,
      @NonNull TextView tvWealthDesc) {
    this.rootView = rootView;
    this.imgFrame = imgFrame;
    this.imgPrize = imgPrize;
    this.imgTask = imgTask;
    this.tvPetJob = tvPetJob;
    this.tvPetJob1 = tvPetJob1;
    this.tvPetKind = tvPetKind;
    this.tvPetName = tvPetName;
    this.tvPrizeDesc = tvPrizeDesc;
    this.tvSerialNumber = tvSerialNumber;
    this.tvWealth = tvWealth;
    this.tvWealthDesc = tvWealthDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the FrameLayout root itself. parent, when given,
    // only supplies layout params until addView attaches the root, and it must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labeled block sends every failed lookup to the same reporting code below. id is
    // reassigned before each findViewById, so it always holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.img_frame;
      ImageView imgFrame = rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.img_prize;
      ImageView imgPrize = rootView.findViewById(id);
      if (imgPrize == null) {
        break missingId;
      }

      id = R.id.img_task;
      ImageView imgTask = rootView.findViewById(id);
      if (imgTask == null) {
        break missingId;
      }

      id = R.id.tv_pet_job;
      TextView tvPetJob = rootView.findViewById(id);
      if (tvPetJob == null) {
        break missingId;
      }

      id = R.id.tv_pet_job1;
      TextView tvPetJob1 = rootView.findViewById(id);
      if (tvPetJob1 == null) {
        break missingId;
      }

      // Example: if img_frame through tv_pet_job1 are found but tv_pet_kind is not, the break
      // leaves id as R.id.tv_pet_kind and the exception names tv_pet_kind. The later views are
      // never looked up.
      id = R.id.tv_pet_kind;
      TextView tvPetKind = rootView.findViewById(id);
      if (tvPetKind == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_prize_desc;
      TextView tvPrizeDesc = rootView.findViewById(id);
      if (tvPrizeDesc == null) {
        break missingId;
      }

      id = R.id.tv_serial_number;
      TextView tvSerialNumber = rootView.findViewById(id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tv_wealth;
      TextView tvWealth = rootView.findViewById(id);
      if (tvWealth == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      TextView tvWealthDesc = rootView.findViewById(id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new ItemRankingBinding((FrameLayout) rootView, imgFrame, imgPrize, imgTask, tvPetJob,
          tvPetJob1, tvPetKind, tvPetName, tvPrizeDesc, tvSerialNumber, tvWealth, tvWealthDesc);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
