/*
 * Gives typed, final references to the views of the a_withdraw_deposit layout, so callers need no
 * repeated lookups or casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required view by ID, wraps the included toolbar in its own
 * VToolbarBinding, and passes everything to the private constructor. The fields are fixed once
 * bind succeeds, and getRoot returns the same RelativeLayout each time. A layout missing any
 * listed ID makes bind throw rather than return a partly filled binding.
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
import com.zenrinix.chongfan.widget.WithdrawDepositWidget;

/**
 * Instances come only from bind, so every field is non-null for the object's whole lifetime.
 */
public final class AWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWithdrawDeposit;

  @NonNull
  public final ImageView imgChannel;

  /**
   * Holds a binding wrapped around the included toolbar, not the toolbar view itself; reach the
   * toolbar's views through this nested object.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAddNumberInf;

  @NonNull
  public final LinearLayout llUpAccountNumberInf;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvAccountNumberName;

  /**
   * A TextView, not a Button; this binding attaches no click listener to it.
   */
  @NonNull
  public final TextView tvWithdrawDepositButton;

  @NonNull
  public final TextView tvWithdrawDepositInf;

  @NonNull
  public final TextView tvWithdrawDepositMoney;

  /**
   * The custom widget is found by ID like any other view; no data or listener is set on it here.
   */
  @NonNull
  public final WithdrawDepositWidget withdrawDepositWidget;

  /**
   * Private, so every instance goes through bind, which has already checked each argument for
   * null.
   */
  private AWithdrawDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWithdrawDeposit, @NonNull ImageView imgChannel,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llAddNumberInf,
      @NonNull LinearLayout llUpAccountNumberInf, @NonNull TextView tvAccountId,
      @NonNull TextView tvAccountNumberName, @NonNull TextView tvWithdrawDepositButton,
      @NonNull TextView tvWithdrawDepositInf, @NonNull TextView tvWithdrawDepositMoney,
      @NonNull WithdrawDepositWidget withdrawDepositWidget) {
    this.rootView = rootView;
    this.etWithdrawDeposit = etWithdrawDeposit;
    this.imgChannel = imgChannel;
    this.includeToolbar = includeToolbar;
    this.llAddNumberInf = llAddNumberInf;
    this.llUpAccountNumberInf = llUpAccountNumberInf;
    this.tvAccountId = tvAccountId;
    this.tvAccountNumberName = tvAccountNumberName;
    this.tvWithdrawDepositButton = tvWithdrawDepositButton;
    this.tvWithdrawDepositInf = tvWithdrawDepositInf;
    this.tvWithdrawDepositMoney = tvWithdrawDepositMoney;
    this.withdrawDepositWidget = withdrawDepositWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached; the caller
    // must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout
    // parameters from it, and the add is done separately below; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.a_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout missing an ID fails here, not later when a
    // field is first used.
    return bind(root);
  }

  @NonNull
  public static AWithdrawDepositBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that was not found. For
    // example, if the edit text is found but img_channel is absent, id equals R.id.img_channel and
    // that name goes into the message.
    missingId: {
      id = R.id.et_withdraw_deposit;
      EditText etWithdrawDeposit = rootView.findViewById(id);
      if (etWithdrawDeposit == null) {
        break missingId;
      }

      id = R.id.img_channel;
      ImageView imgChannel = rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its root was found; any exception thrown while wrapping
      // propagates directly, not through the missingId report below.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_add_number_inf;
      LinearLayout llAddNumberInf = rootView.findViewById(id);
      if (llAddNumberInf == null) {
        break missingId;
      }

      id = R.id.ll_up_account_number_inf;
      LinearLayout llUpAccountNumberInf = rootView.findViewById(id);
      if (llUpAccountNumberInf == null) {
        break missingId;
      }

      id = R.id.tv_account_id;
      TextView tvAccountId = rootView.findViewById(id);
      if (tvAccountId == null) {
        break missingId;
      }

      id = R.id.tv_account_number_name;
      TextView tvAccountNumberName = rootView.findViewById(id);
      if (tvAccountNumberName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit_button;
      TextView tvWithdrawDepositButton = rootView.findViewById(id);
      if (tvWithdrawDepositButton == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit_inf;
      TextView tvWithdrawDepositInf = rootView.findViewById(id);
      if (tvWithdrawDepositInf == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_deposit_money;
      TextView tvWithdrawDepositMoney = rootView.findViewById(id);
      if (tvWithdrawDepositMoney == null) {
        break missingId;
      }

      id = R.id.withdraw_deposit_widget;
      WithdrawDepositWidget withdrawDepositWidget = rootView.findViewById(id);
      if (withdrawDepositWidget == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is another view type, even
      // when every ID was found.
      return new AWithdrawDepositBinding((RelativeLayout) rootView, etWithdrawDeposit, imgChannel,
          binding_includeToolbar, llAddNumberInf, llUpAccountNumberInf, tvAccountId,
          tvAccountNumberName, tvWithdrawDepositButton, tvWithdrawDepositInf,
          tvWithdrawDepositMoney, withdrawDepositWidget);
    }
    // Reached only through a break, so id is the first absent ID in lookup order; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
