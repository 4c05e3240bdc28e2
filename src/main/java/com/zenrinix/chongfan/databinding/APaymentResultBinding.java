/*
 * Gives typed access to the views of the a_payment_result layout: a LinearLayout root with a
 * toolbar include, two LinearLayout containers and three text views. inflate creates the layout
 * and delegates to bind. bind resolves the include through VToolbarBinding.bind and then checks
 * each remaining id in a fixed order, throwing NullPointerException with the resource name of the
 * first missing view. The public final fields are read afterwards, and nothing is looked up again.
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

public final class APaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llFailedControl;

  @NonNull
  public final LinearLayout llSucceedControl;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvReturnMain1;

  @NonNull
  public final TextView tvReturnMain2;

  /**
   * Private so the only way in is bind, which guarantees all six references are non-null.
   */
  private APaymentResultBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llFailedControl,
      @NonNull LinearLayout llSucceedControl, @NonNull TextView tvMineOrder,
      @NonNull TextView tvReturnMain1, @NonNull TextView tvReturnMain2) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llFailedControl = llFailedControl;
    this.llSucceedControl = llSucceedControl;
    this.tvMineOrder = tvMineOrder;
    this.tvReturnMain1 = tvReturnMain1;
    this.tvReturnMain2 = tvReturnMain2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to derive layout params from, so the root's own
    // layout attributes are not turned into params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separate from inflation so bind always receives the layout's own root; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.a_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The include is tested before any other view. If it is missing, execution falls past the if
      // body to the assignment that sets id to include_toolbar for the message.
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar != null) {
        VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);
        // Reassigning id before every lookup means a break reports only the first failure; for
        // example, with both ll_succeed_control and tv_mine_order absent, the message names
        // ll_succeed_control.
        id = R.id.ll_failed_control;
        LinearLayout llFailedControl = rootView.findViewById(id);
        if (llFailedControl == null) {
          break missingId;
        }

        id = R.id.ll_succeed_control;
        LinearLayout llSucceedControl = rootView.findViewById(id);
        if (llSucceedControl == null) {
          break missingId;
        }

        id = R.id.tv_mine_order;
        TextView tvMineOrder = rootView.findViewById(id);
        if (tvMineOrder == null) {
          break missingId;
        }

        id = R.id.tv_return_main1;
        TextView tvReturnMain1 = rootView.findViewById(id);
        if (tvReturnMain1 == null) {
          break missingId;
        }

        id = R.id.tv_return_main2;
        TextView tvReturnMain2 = rootView.findViewById(id);
        if (tvReturnMain2 == null) {
          break missingId;
        }

        // Cast to LinearLayout only after every lookup passes, so a wrong root type surfaces as
        // ClassCastException rather than a missing-view error.
        return new APaymentResultBinding((LinearLayout) rootView, binding_includeToolbar,
            llFailedControl, llSucceedControl, tvMineOrder, tvReturnMain1, tvReturnMain2);
      }
      id = R.id.include_toolbar;
    }
    // The resource name gives the message a readable id; this line is reached only via a break or
    // the include fallback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
