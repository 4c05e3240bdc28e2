/*
 * Gives typed access to the a_setting_message layout: the included toolbar, two SwitchCompat views
 * and the LinearLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each id in turn and builds an instance only if all three were found.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

/**
 * 消息设置
 */
public final class ASettingMessageBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so this binding only fits a layout whose top view is one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  /**
   * Both switches must be androidx SwitchCompat instances, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchMessage;

  @NonNull
  public final SwitchCompat switchRecommend;

  private ASettingMessageBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull SwitchCompat switchMessage,
      @NonNull SwitchCompat switchRecommend) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.switchMessage = switchMessage;
    this.switchRecommend = switchRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASettingMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASettingMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; parent then only
    // supplies layout params, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.a_setting_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASettingMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.switch_message;
      SwitchCompat switchMessage = rootView.findViewById(id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switch_recommend;
      SwitchCompat switchRecommend = rootView.findViewById(id);
      if (switchRecommend == null) {
        break missingId;
      }

      return new ASettingMessageBinding((LinearLayout) rootView, binding_includeToolbar,
          switchMessage, switchRecommend);
    }
    // Example: with no switch_recommend view, the first two lookups pass, id ends as
    // R.id.switch_recommend, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
