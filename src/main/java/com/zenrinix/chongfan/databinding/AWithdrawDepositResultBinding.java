/*
 * Binds the a_withdraw_deposit_result layout to a LinearLayout root, a wrapped toolbar and four
 * text views. Either inflate overload hands the new root to bind. bind checks each ID in
 * declaration order and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the binding, whose fields never change afterwards.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class AWithdrawDepositResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; its views are reached through it.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvAttentionText;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMoney;

  private AWithdrawDepositResultBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull TextView tvAttentionText,
      @NonNull TextView tvChannel, @NonNull TextView tvFinish, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvAttentionText = tvAttentionText;
    this.tvChannel = tvChannel;
    this.tvFinish = tvFinish;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWithdrawDepositResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWithdrawDepositResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.a_withdraw_deposit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWithdrawDepositResultBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Looked up first, so a layout lacking both the toolbar and tv_money reports
      // include_toolbar.
      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.tv_attention_text;
      TextView tvAttentionText = rootView.findViewById(id);
      if (tvAttentionText == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      // tv_money also appears in the info layout, but the lookup searches only this root's tree,
      // so the two never mix.
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new AWithdrawDepositResultBinding((LinearLayout) rootView, binding_includeToolbar,
          tvAttentionText, tvChannel, tvFinish, tvMoney);
    }
    // id is the first ID whose lookup failed; its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
