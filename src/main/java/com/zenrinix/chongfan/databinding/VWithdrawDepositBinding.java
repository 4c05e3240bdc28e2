/*
 * Holds typed references to the two hint rows and five text views of the v_withdraw_deposit
 * layout, whose root is a FrameLayout. Both inflate overloads create the view tree and pass it to
 * bind, and bind also accepts a tree built elsewhere. bind looks up seven IDs in a fixed order and
 * constructs the holder only if all are present. Otherwise it throws a NullPointerException that
 * names the first ID it could not find.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VWithdrawDepositBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * llHint1 and llHint2 are looked up as LinearLayout; a view of another class under either ID
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout llHint1;

  @NonNull
  public final LinearLayout llHint2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHintText;

  @NonNull
  public final TextView tvHintText2;

  @NonNull
  public final TextView tvKnowButton;

  @NonNull
  public final TextView tvPerfect;

  /**
   * Private, so every instance comes from bind after all seven views were found, which makes each
   * field non-null.
   */
  private VWithdrawDepositBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llHint1,
      @NonNull LinearLayout llHint2, @NonNull TextView tvCancel, @NonNull TextView tvHintText,
      @NonNull TextView tvHintText2, @NonNull TextView tvKnowButton, @NonNull TextView tvPerfect) {
    this.rootView = rootView;
    this.llHint1 = llHint1;
    this.llHint2 = llHint2;
    this.tvCancel = tvCancel;
    this.tvHintText = tvHintText;
    this.tvHintText2 = tvHintText2;
    this.tvKnowButton = tvKnowButton;
    this.tvPerfect = tvPerfect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the call returns the layout root instead of the parent, while
    // the parent still supplies layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.v_withdraw_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VWithdrawDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order ll_hint1, ll_hint2, tv_cancel, tv_hint_text, tv_hint_text2,
      // tv_know_button, tv_perfect. If tv_hint_text2 and tv_perfect are both missing, the message
      // names tv_hint_text2, because the search stops at the first null.
      id = R.id.ll_hint1;
      LinearLayout llHint1 = rootView.findViewById(id);
      if (llHint1 == null) {
        break missingId;
      }

      id = R.id.ll_hint2;
      LinearLayout llHint2 = rootView.findViewById(id);
      if (llHint2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = rootView.findViewById(id);
      if (tvHintText == null) {
        break missingId;
      }

      id = R.id.tv_hint_text2;
      TextView tvHintText2 = rootView.findViewById(id);
      if (tvHintText2 == null) {
        break missingId;
      }

      id = R.id.tv_know_button;
      TextView tvKnowButton = rootView.findViewById(id);
      if (tvKnowButton == null) {
        break missingId;
      }

      id = R.id.tv_perfect;
      TextView tvPerfect = rootView.findViewById(id);
      if (tvPerfect == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after every
      // ID has been found.
      return new VWithdrawDepositBinding((FrameLayout) rootView, llHint1, llHint2, tvCancel,
          tvHintText, tvHintText2, tvKnowButton, tvPerfect);
    }
    // Reached only by a break, so id is the ID of a missing view; getResourceName turns it into
    // readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
