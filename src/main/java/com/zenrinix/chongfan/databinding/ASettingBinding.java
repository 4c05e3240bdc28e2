/*
 * Gives typed access to the views of the a_setting layout through sixteen public fields and the
 * root. Callers either use inflate, which builds the layout and passes its root to bind, or call
 * bind directly on an existing root. bind finds every required view by id in a fixed order and
 * wraps the included toolbar in its own VToolbarBinding. Only after all of that does it call the
 * private constructor, so an instance exists only when every lookup succeeded. Fields are final,
 * so each instance keeps the same view objects for its lifetime.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.UpgradeWidget;

/**
 * 设置
 */
public final class ASettingBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts its argument to FrameLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the included toolbar, not the raw included view that bind looked
   * up.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAccountManagement;

  @NonNull
  public final LinearLayout llAddressControl;

  @NonNull
  public final LinearLayout llCertificateControl;

  @NonNull
  public final LinearLayout llClearCacheControl;

  @NonNull
  public final LinearLayout llExamineUpdateControl;

  @NonNull
  public final LinearLayout llInfDispositionControl;

  @NonNull
  public final LinearLayout llMessagePush;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llPhoneAssociated;

  @NonNull
  public final LinearLayout llPrivacyManagementControl;

  @NonNull
  public final LinearLayout llServiceControl;

  @NonNull
  public final LinearLayout llViolatorControl;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvVersion;

  /**
   * Typed as UpgradeWidget, so the view with id update_widget must be that class or a subclass, or
   * the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final UpgradeWidget updateWidget;

  private ASettingBinding(@NonNull FrameLayout rootView, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llAccountManagement, @NonNull LinearLayout llAddressControl,
      @NonNull LinearLayout llCertificateControl, @NonNull LinearLayout llClearCacheControl,
      @NonNull LinearLayout llExamineUpdateControl, @NonNull LinearLayout llInfDispositionControl,
      @NonNull LinearLayout llMessagePush, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llPhoneAssociated, @NonNull LinearLayout llPrivacyManagementControl,
      @NonNull LinearLayout llServiceControl, @NonNull LinearLayout llViolatorControl,
      @NonNull TextView tvLoginOut, @NonNull TextView tvVersion,
      @NonNull UpgradeWidget updateWidget) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llAccountManagement = llAccountManagement;
    this.llAddressControl = llAddressControl;
    this.llCertificateControl = llCertificateControl;
    this.llClearCacheControl = llClearCacheControl;
    this.llExamineUpdateControl = llExamineUpdateControl;
    this.llInfDispositionControl = llInfDispositionControl;
    this.llMessagePush = llMessagePush;
    this.llPermission = llPermission;
    this.llPhoneAssociated = llPhoneAssociated;
    this.llPrivacyManagementControl = llPrivacyManagementControl;
    this.llServiceControl = llServiceControl;
    this.llViolatorControl = llViolatorControl;
    this.tvLoginOut = tvLoginOut;
    this.tvVersion = tvVersion;
    this.updateWidget = updateWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot turn the root's layout attributes into layout params, so
   * they apply only once the root is added to a container.
   */
  @NonNull
  public static ASettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent only for layout params and always false for attaching, so the inflated layout
    // root comes back instead of parent; attaching, if asked, is done next by addView.
    View root = inflater.inflate(R.layout.a_setting, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ASettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On any failed lookup the break skips the constructor call and lands on the shared error code
    // below, with id still set to the failing lookup.
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_account_management;
      LinearLayout llAccountManagement = rootView.findViewById(id);
      if (llAccountManagement == null) {
        break missingId;
      }

      id = R.id.ll_address_control;
      LinearLayout llAddressControl = rootView.findViewById(id);
      if (llAddressControl == null) {
        break missingId;
      }

      id = R.id.ll_certificate_control;
      LinearLayout llCertificateControl = rootView.findViewById(id);
      if (llCertificateControl == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache_control;
      LinearLayout llClearCacheControl = rootView.findViewById(id);
      if (llClearCacheControl == null) {
        break missingId;
      }

      id = R.id.ll_examine_update_control;
      LinearLayout llExamineUpdateControl = rootView.findViewById(id);
      if (llExamineUpdateControl == null) {
        break missingId;
      }

      id = R.id.ll_inf_disposition_control;
      LinearLayout llInfDispositionControl = rootView.findViewById(id);
      if (llInfDispositionControl == null) {
        break missingId;
      }

      id = R.id.ll_message_push;
      LinearLayout llMessagePush = rootView.findViewById(id);
      if (llMessagePush == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = rootView.findViewById(id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_phone_associated;
      LinearLayout llPhoneAssociated = rootView.findViewById(id);
      if (llPhoneAssociated == null) {
        break missingId;
      }

      id = R.id.ll_privacy_management_control;
      LinearLayout llPrivacyManagementControl = rootView.findViewById(id);
      if (llPrivacyManagementControl == null) {
        break missingId;
      }

      id = R.id.ll_service_control;
      LinearLayout llServiceControl = rootView.findViewById(id);
      if (llServiceControl == null) {
        break missingId;
      }

      id = R.id.ll_violator_control;
      LinearLayout llViolatorControl = rootView.findViewById(id);
      if (llViolatorControl == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.update_widget;
      UpgradeWidget updateWidget = rootView.findViewById(id);
      if (updateWidget == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the FrameLayout cast comes last, so a
      // wrong root type shows up only after every id was found.
      return new ASettingBinding((FrameLayout) rootView, binding_includeToolbar,
          llAccountManagement, llAddressControl, llCertificateControl, llClearCacheControl,
          llExamineUpdateControl, llInfDispositionControl, llMessagePush, llPermission,
          llPhoneAssociated, llPrivacyManagementControl, llServiceControl, llViolatorControl,
          tvLoginOut, tvVersion, updateWidget);
    }
    // Example: if tv_version is absent, id still holds R.id.tv_version, getResourceName gives a
    // full name ending in id/tv_version, and the message is the fixed text followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers need no try block; it reports a layout lacking a required view,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
