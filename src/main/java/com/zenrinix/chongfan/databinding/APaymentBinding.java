/*
 * Holds typed references to the views of the a_payment layout. Callers get the toolbar include,
 * two LinearLayout containers, the NetworkErrorWidget and OrderPayTimeoutWidget, and three text
 * views without doing their own lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up every required id and fails fast with the resource name of the first
 * one it cannot find. The toolbar include is wrapped by VToolbarBinding.bind, so its children are
 * reached through includeToolbar rather than from this class.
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
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.OrderPayTimeoutWidget;

public final class APaymentBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the supplied view to FrameLayout, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llCountPay;

  @NonNull
  public final LinearLayout llPayContain;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final OrderPayTimeoutWidget timeOut;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private so instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private APaymentBinding(@NonNull FrameLayout rootView, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llCountPay, @NonNull LinearLayout llPayContain,
      @NonNull NetworkErrorWidget networkError, @NonNull OrderPayTimeoutWidget timeOut,
      @NonNull TextView tvBuy, @NonNull TextView tvCountDown, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llCountPay = llCountPay;
    this.llPayContain = llPayContain;
    this.networkError = networkError;
    this.timeOut = timeOut;
    this.tvBuy = tvBuy;
    this.tvCountDown = tvCountDown;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attachment is then done here so the same root reaches bind either way.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.a_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already
    // naming the missing view. Reaching the return inside it means every view was found.
    missingId: {
      // The toolbar include is checked first, without touching id. If it is absent, control skips
      // the whole if body and falls to the assignment after it, so the error names include_toolbar
      // rather than a later view.
      View includeToolbar = rootView.findViewById(R.id.include_toolbar);
      if (includeToolbar != null) {
        VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);
        // id is set before each lookup so a break carries exactly the failed view's id; for
        // example, a missing ll_pay_contain is reported even though ll_count_pay was found.
        id = R.id.ll_count_pay;
        LinearLayout llCountPay = rootView.findViewById(id);
        if (llCountPay == null) {
          break missingId;
        }

        id = R.id.ll_pay_contain;
        LinearLayout llPayContain = rootView.findViewById(id);
        if (llPayContain == null) {
          break missingId;
        }

        id = R.id.network_error;
        NetworkErrorWidget networkError = rootView.findViewById(id);
        if (networkError == null) {
          break missingId;
        }

        id = R.id.time_out;
        OrderPayTimeoutWidget timeOut = rootView.findViewById(id);
        if (timeOut == null) {
          break missingId;
        }

        id = R.id.tv_buy;
        TextView tvBuy = rootView.findViewById(id);
        if (tvBuy == null) {
          break missingId;
        }

        id = R.id.tv_count_down;
        TextView tvCountDown = rootView.findViewById(id);
        if (tvCountDown == null) {
          break missingId;
        }

        id = R.id.tv_price;
        TextView tvPrice = rootView.findViewById(id);
        if (tvPrice == null) {
          break missingId;
        }

        // The FrameLayout cast happens only after all eight lookups succeed, so a missing view is
        // always reported before a wrong root type is noticed.
        return new APaymentBinding((FrameLayout) rootView, binding_includeToolbar, llCountPay,
            llPayContain, networkError, timeOut, tvBuy, tvCountDown, tvPrice);
      }
      id = R.id.include_toolbar;
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows a readable id such as the one for tv_count_down instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
