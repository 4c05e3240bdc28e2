/*
 * Gives typed, non-null access to the views of the a_dealer_perfect_enterprise_inf layout, whose
 * root is a FrameLayout. Both inflate methods end in bind, and bind can also be called on a tree
 * that was inflated elsewhere. bind looks up each required id under the root in a fixed order and
 * calls the private constructor only once all are found. The first missing id ends the call with a
 * NullPointerException naming it. The included toolbar is kept as its own VToolbarBinding rather
 * than as a raw view.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.PetIndustryWidget;

public final class ADealerPerfectEnterpriseInfBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etAccountBank;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etBrandName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStopName;

  /**
   * A nested binding rather than a view: bind finds the include's root by R.id.include_toolbar and
   * passes that view, not this layout's root, to VToolbarBinding.bind.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final PetIndustryWidget petIndustryWidget;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvIndustry;

  /**
   * Private, so bind is the only caller, and it passes each argument only after its null check;
   * every field is therefore set once and stays non-null.
   */
  private ADealerPerfectEnterpriseInfBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etAccountBank, @NonNull EditText etAccountName,
      @NonNull EditText etBankNumber, @NonNull EditText etBrandName, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull EditText etStopName,
      @NonNull VToolbarBinding includeToolbar, @NonNull PetIndustryWidget petIndustryWidget,
      @NonNull TextView tvAccount, @NonNull TextView tvConfirm, @NonNull TextView tvEdit,
      @NonNull TextView tvIndustry) {
    this.rootView = rootView;
    this.etAccountBank = etAccountBank;
    this.etAccountName = etAccountName;
    this.etBankNumber = etBankNumber;
    this.etBrandName = etBrandName;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etStopName = etStopName;
    this.includeToolbar = includeToolbar;
    this.petIndustryWidget = petIndustryWidget;
    this.tvAccount = tvAccount;
    this.tvConfirm = tvConfirm;
    this.tvEdit = tvEdit;
    this.tvIndustry = tvIndustry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated from the root element's layout_*
   * attributes.
   */
  @NonNull
  public static ADealerPerfectEnterpriseInfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerPerfectEnterpriseInfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true the inflater would return
    // parent instead, and bind would search and cast the wrong view. parent still supplies the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.a_dealer_perfect_enterprise_inf, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all 13 ids somewhere under rootView, and findViewById also matches rootView itself.
   * rootView must be a FrameLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ADealerPerfectEnterpriseInfBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if only et_name is absent, the four lookups before it pass and id is set to
    // R.id.et_name. findViewById then returns null, and the break skips the return so the code
    // after the block reports that id.
    missingId: {
      id = R.id.et_account_bank;
      EditText etAccountBank = rootView.findViewById(id);
      if (etAccountBank == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = rootView.findViewById(id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = rootView.findViewById(id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_brand_name;
      EditText etBrandName = rootView.findViewById(id);
      if (etBrandName == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_stop_name;
      EditText etStopName = rootView.findViewById(id);
      if (etStopName == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.pet_industry_widget;
      PetIndustryWidget petIndustryWidget = rootView.findViewById(id);
      if (petIndustryWidget == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_industry;
      TextView tvIndustry = rootView.findViewById(id);
      if (tvIndustry == null) {
        break missingId;
      }

      return new ADealerPerfectEnterpriseInfBinding((FrameLayout) rootView, etAccountBank,
          etAccountName, etBankNumber, etBrandName, etName, etPhone, etStopName,
          binding_includeToolbar, petIndustryWidget, tvAccount, tvConfirm, tvEdit, tvIndustry);
    }
    // The resource name has package:type/entry form, e.g. "Missing required view with ID:
    // com.zenrinix.chongfan:id/et_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
