/*
 * Binds the views of the a_add_pet_inf layout, whose root is a RelativeLayout, to typed final
 * fields. The inflate overloads inflate that layout and delegate to bind. bind resolves
 * twenty-three child ids in a fixed order and converts the include_toolbar view into a
 * VToolbarBinding. Only when every lookup succeeds does it build the binding through the private
 * constructor. Apart from the toolbar binding, the fields are the views themselves, so state set
 * through them changes the shown screen directly. The first missing id aborts binding with a
 * NullPointerException that carries that resource name.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.CameraSelectWidget;
import com.zenrinix.chongfan.widget.V23StatusBarSpaceView;

public final class AAddPetInfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraSelectWidget cameraSelect;

  @NonNull
  public final EditText etKind;

  @NonNull
  public final EditText etPetName;

  @NonNull
  public final ImageView imgBoy;

  @NonNull
  public final ImageView imgCat;

  @NonNull
  public final ImageView imgDad;

  @NonNull
  public final ImageView imgDog;

  @NonNull
  public final ImageView imgGirl;

  @NonNull
  public final ImageView imgMom;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgPetAvatar;

  /**
   * Binding built from the include_toolbar view; its own views are reached through it.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCat;

  @NonNull
  public final LinearLayout llDog;

  @NonNull
  public final LinearLayout llOther;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final V23StatusBarSpaceView v23;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here. The
   * arguments must stay in the same order as the call in bind. Eight ImageViews, six TextViews,
   * four LinearLayouts and two EditTexts share types, so swapping two of the same type still
   * compiles but binds the wrong views.
   */
  private AAddPetInfBinding(@NonNull RelativeLayout rootView,
      @NonNull CameraSelectWidget cameraSelect, @NonNull EditText etKind, @NonNull EditText etPetName,
      @NonNull ImageView imgBoy, @NonNull ImageView imgCat, @NonNull ImageView imgDad,
      @NonNull ImageView imgDog, @NonNull ImageView imgGirl, @NonNull ImageView imgMom,
      @NonNull ImageView imgOther, @NonNull ImageView imgPetAvatar,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llCat,
      @NonNull LinearLayout llDog, @NonNull LinearLayout llOther, @NonNull LinearLayout llToolbar,
      @NonNull TextView tvDelete, @NonNull TextView tvFinish, @NonNull TextView tvJump,
      @NonNull TextView tvKind, @NonNull TextView tvSave, @NonNull TextView tvSelectBirthday,
      @NonNull V23StatusBarSpaceView v23) {
    this.rootView = rootView;
    this.cameraSelect = cameraSelect;
    this.etKind = etKind;
    this.etPetName = etPetName;
    this.imgBoy = imgBoy;
    this.imgCat = imgCat;
    this.imgDad = imgDad;
    this.imgDog = imgDog;
    this.imgGirl = imgGirl;
    this.imgMom = imgMom;
    this.imgOther = imgOther;
    this.imgPetAvatar = imgPetAvatar;
    this.includeToolbar = includeToolbar;
    this.llCat = llCat;
    this.llDog = llDog;
    this.llOther = llOther;
    this.llToolbar = llToolbar;
    this.tvDelete = tvDelete;
    this.tvFinish = tvFinish;
    this.tvJump = tvJump;
    this.tvKind = tvKind;
    this.tvSave = tvSave;
    this.tvSelectBirthday = tvSelectBirthday;
    this.v23 = v23;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAddPetInfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAddPetInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. With true it would return
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.a_add_pet_inf, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAddPetInfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.camera_select;
      // findViewById's return type is inferred from the variable. If a view with this id exists
      // but is not a CameraSelectWidget, the assignment throws ClassCastException rather than the
      // missing-view exception.
      CameraSelectWidget cameraSelect = rootView.findViewById(id);
      if (cameraSelect == null) {
        break missingId;
      }

      id = R.id.et_kind;
      EditText etKind = rootView.findViewById(id);
      if (etKind == null) {
        break missingId;
      }

      id = R.id.et_pet_name;
      EditText etPetName = rootView.findViewById(id);
      if (etPetName == null) {
        break missingId;
      }

      id = R.id.img_boy;
      ImageView imgBoy = rootView.findViewById(id);
      if (imgBoy == null) {
        break missingId;
      }

      id = R.id.img_cat;
      ImageView imgCat = rootView.findViewById(id);
      if (imgCat == null) {
        break missingId;
      }

      id = R.id.img_dad;
      ImageView imgDad = rootView.findViewById(id);
      if (imgDad == null) {
        break missingId;
      }

      id = R.id.img_dog;
      ImageView imgDog = rootView.findViewById(id);
      if (imgDog == null) {
        break missingId;
      }

      id = R.id.img_girl;
      ImageView imgGirl = rootView.findViewById(id);
      if (imgGirl == null) {
        break missingId;
      }

      id = R.id.img_mom;
      ImageView imgMom = rootView.findViewById(id);
      if (imgMom == null) {
        break missingId;
      }

      id = R.id.img_other;
      ImageView imgOther = rootView.findViewById(id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.img_pet_avatar;
      ImageView imgPetAvatar = rootView.findViewById(id);
      if (imgPetAvatar == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is found as a plain View and converted here, before ll_cat and the
      // remaining lookups run.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_cat;
      LinearLayout llCat = rootView.findViewById(id);
      if (llCat == null) {
        break missingId;
      }

      id = R.id.ll_dog;
      LinearLayout llDog = rootView.findViewById(id);
      if (llDog == null) {
        break missingId;
      }

      id = R.id.ll_other;
      LinearLayout llOther = rootView.findViewById(id);
      if (llOther == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = rootView.findViewById(id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_select_birthday;
      TextView tvSelectBirthday = rootView.findViewById(id);
      if (tvSelectBirthday == null) {
        break missingId;
      }

      id = R.id.v23;
      V23StatusBarSpaceView v23 = rootView.findViewById(id);
      if (v23 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null. The cast requires the view
      // passed to bind to be a RelativeLayout.
      return new AAddPetInfBinding((RelativeLayout) rootView, cameraSelect, etKind, etPetName,
          imgBoy, imgCat, imgDad, imgDog, imgGirl, imgMom, imgOther, imgPetAvatar,
          binding_includeToolbar, llCat, llDog, llOther, llToolbar, tvDelete, tvFinish, tvJump,
          tvKind, tvSave, tvSelectBirthday, v23);
    }
    // At this point id still holds the constant assigned just before the failed lookup, so the
    // message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
