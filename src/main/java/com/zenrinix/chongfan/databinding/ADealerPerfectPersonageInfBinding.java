/*
 * Holds typed references to every required view of the a_dealer_perfect_personage_inf layout,
 * rooted in a FrameLayout, including two custom widgets, two image views and a nested
 * VToolbarBinding. Each inflate overload produces the layout root and hands it to bind, which
 * resolves 15 ids one after another and builds the holder only when none is missing. Because the
 * constructor is private and reached only from bind, an instance never carries a null field;
 * binding either fully succeeds or throws.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.PetIndustryWidget;

public final class ADealerPerfectPersonageInfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraSelectWidget cameraSelect;

  @NonNull
  public final EditText etAlipayName;

  @NonNull
  public final EditText etAlipayNumber;

  @NonNull
  public final EditText etIdNumber;

  @NonNull
  public final EditText etLinkman;

  @NonNull
  public final EditText etLinkmanPhone;

  @NonNull
  public final EditText etStopName;

  @NonNull
  public final ImageView imgIdFront;

  @NonNull
  public final ImageView imgIdReverse;

  /**
   * Wraps the included toolbar's own views; reach them through this binding, since only the
   * include root, not its children, is looked up here.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final PetIndustryWidget petIndustryWidget;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEditAccount;

  @NonNull
  public final TextView tvEditBasics;

  @NonNull
  public final TextView tvIndustry;

  /**
   * Assigns fields in the same order bind found them; no copies are made, so each field is the
   * live view in the tree.
   */
  private ADealerPerfectPersonageInfBinding(@NonNull FrameLayout rootView,
      @NonNull CameraSelectWidget cameraSelect, @NonNull EditText etAlipayName,
      @NonNull EditText etAlipayNumber, @NonNull EditText etIdNumber, @NonNull EditText etLinkman,
      @NonNull EditText etLinkmanPhone, @NonNull EditText etStopName, @NonNull ImageView imgIdFront,
      @NonNull ImageView imgIdReverse, @NonNull VToolbarBinding includeToolbar,
      @NonNull PetIndustryWidget petIndustryWidget, @NonNull TextView tvConfirm,
      @NonNull TextView tvEditAccount, @NonNull TextView tvEditBasics,
      @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.cameraSelect = cameraSelect;
    this.etAlipayName = etAlipayName;
    this.etAlipayNumber = etAlipayNumber;
    this.etIdNumber = etIdNumber;
    this.etLinkman = etLinkman;
    this.etLinkmanPhone = etLinkmanPhone;
    this.etStopName = etStopName;
    this.imgIdFront = imgIdFront;
    this.imgIdReverse = imgIdReverse;
    this.includeToolbar = includeToolbar;
    this.petIndustryWidget = petIndustryWidget;
    this.tvConfirm = tvConfirm;
    this.tvEditAccount = tvEditAccount;
    this.tvEditBasics = tvEditBasics;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone tree: null parent and no attach, so the caller places getRoot()
   * itself.
   */
  @NonNull
  public static ADealerPerfectPersonageInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerPerfectPersonageInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, comes back because attach is always false here, which is why
    // bind and the later FrameLayout cast see the right view.
    View root = inflater.inflate(R.layout.a_dealer_perfect_personage_inf, parent, false);
    // When true, parent must be non-null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind never inflates; it only searches rootView, so it also works on a root inflated elsewhere
   * as long as that tree holds all 15 ids and its root is a FrameLayout.
   */
  @NonNull
  public static ADealerPerfectPersonageInfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.camera_select;
      // findViewById is generic, so this assignment casts: a view with this id of another class
      // throws ClassCastException here instead of breaking out with the missing-id message.
      CameraSelectWidget cameraSelect = rootView.findViewById(id);
      if (cameraSelect == null) {
        break missingId;
      }

      id = R.id.et_alipay_name;
      EditText etAlipayName = rootView.findViewById(id);
      if (etAlipayName == null) {
        break missingId;
      }

      id = R.id.et_alipay_number;
      EditText etAlipayNumber = rootView.findViewById(id);
      if (etAlipayNumber == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      EditText etIdNumber = rootView.findViewById(id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_linkman;
      EditText etLinkman = rootView.findViewById(id);
      if (etLinkman == null) {
        break missingId;
      }

      id = R.id.et_linkman_phone;
      EditText etLinkmanPhone = rootView.findViewById(id);
      if (etLinkmanPhone == null) {
        break missingId;
      }

      id = R.id.et_stop_name;
      EditText etStopName = rootView.findViewById(id);
      if (etStopName == null) {
        break missingId;
      }

      id = R.id.img_id_front;
      ImageView imgIdFront = rootView.findViewById(id);
      if (imgIdFront == null) {
        break missingId;
      }

      id = R.id.img_id_reverse;
      ImageView imgIdReverse = rootView.findViewById(id);
      if (imgIdReverse == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Bound before pet_industry_widget is looked up, so it runs even if a later lookup then
      // fails and this holder is discarded.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.pet_industry_widget;
      PetIndustryWidget petIndustryWidget = rootView.findViewById(id);
      if (petIndustryWidget == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit_account;
      TextView tvEditAccount = rootView.findViewById(id);
      if (tvEditAccount == null) {
        break missingId;
      }

      id = R.id.tv_edit_basics;
      TextView tvEditBasics = rootView.findViewById(id);
      if (tvEditBasics == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      // Reached only when all 15 lookups passed; an absent img_id_reverse, say, leaves id at
      // R.id.img_id_reverse and skips this return.
      return new ADealerPerfectPersonageInfBinding((FrameLayout) rootView, cameraSelect,
          etAlipayName, etAlipayNumber, etIdNumber, etLinkman, etLinkmanPhone, etStopName,
          imgIdFront, imgIdReverse, binding_includeToolbar, petIndustryWidget, tvConfirm,
          tvEditAccount, tvEditBasics, tvIndustry);
    }
    // The message names the id, e.g. "Missing required view with ID:
    // com.zenrinix.chongfan:id/img_id_front".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
