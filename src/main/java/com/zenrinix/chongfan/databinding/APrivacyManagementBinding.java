/*
 * Binds the a_privacy_management layout, giving typed access to the toolbar include and four
 * LinearLayout containers under a LinearLayout root. inflate creates the layout and passes its
 * root to bind. bind resolves the include first through VToolbarBinding.bind, then each container
 * in turn. It throws NullPointerException with the resource name of the first view it cannot find.
 * After construction the references are final and are not checked again.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class APrivacyManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llInfGatherControl;

  @NonNull
  public final LinearLayout llPermissionControl;

  @NonNull
  public final LinearLayout llPrivacyControl;

  @NonNull
  public final LinearLayout llSdkControl;

  /**
   * Private so only bind, after all five lookups succeed, can build an instance.
   */
  private APrivacyManagementBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llInfGatherControl,
      @NonNull LinearLayout llPermissionControl, @NonNull LinearLayout llPrivacyControl,
      @NonNull LinearLayout llSdkControl) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llInfGatherControl = llInfGatherControl;
    this.llPermissionControl = llPermissionControl;
    this.llPrivacyControl = llPrivacyControl;
    this.llSdkControl = llSdkControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrivacyManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller gets a detached root to place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrivacyManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added explicitly, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.a_privacy_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrivacyManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break from this block carries the id of the failed view to the message built below it.
    missingId: {
      // The include is tested before id is ever assigned. When it is absent, control falls to the
      // assignment after the if, which sets id to include_toolbar so the message is still correct.
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar != null) {
        VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);
        // id is updated ahead of each lookup so the first missing container is the one reported;
        // for example, an absent ll_privacy_control is named even if ll_sdk_control is also
        // absent.
        id = R.id.ll_inf_gather_control;
        LinearLayout llInfGatherControl = rootView.findViewById(id);
        if (llInfGatherControl == null) {
          break missingId;
        }

        id = R.id.ll_permission_control;
        LinearLayout llPermissionControl = rootView.findViewById(id);
        if (llPermissionControl == null) {
          break missingId;
        }

        id = R.id.ll_privacy_control;
        LinearLayout llPrivacyControl = rootView.findViewById(id);
        if (llPrivacyControl == null) {
          break missingId;
        }

        id = R.id.ll_sdk_control;
        LinearLayout llSdkControl = rootView.findViewById(id);
        if (llSdkControl == null) {
          break missingId;
        }

        // The root is cast to LinearLayout only once all four containers are found.
        return new APrivacyManagementBinding((LinearLayout) rootView, binding_includeToolbar,
            llInfGatherControl, llPermissionControl, llPrivacyControl, llSdkControl);
      }
      id = R.id.include_toolbar;
    }
    // Reached only through a break or the include fallback, so id always holds the id of a view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
