/*
 * Builds typed access to the a_dealer_order layout, whose root is a LinearLayout and which
 * includes a toolbar layout bound through VToolbarBinding. inflate produces the tree from
 * R.layout.a_dealer_order and passes the root to bind. bind finds include_toolbar first and wraps
 * it with VToolbarBinding.bind before checking the seven other IDs, then throws with the resource
 * name of the first ID it cannot find. On success the private constructor stores the nested
 * binding and the views, and getRoot returns the root.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ADealerOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match this layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view, so the toolbar's children are reached through this object.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvBrokerageOrder;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMemberOrder;

  @NonNull
  public final TextView tvTime;

  private ADealerOrderBinding(@NonNull LinearLayout rootView,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAllOrder,
      @NonNull TextView tvBrokerageOrder, @NonNull TextView tvIncome,
      @NonNull TextView tvMemberOrder, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.llEmpty = llEmpty;
    this.recycleView = recycleView;
    this.tvAllOrder = tvAllOrder;
    this.tvBrokerageOrder = tvBrokerageOrder;
    this.tvIncome = tvIncome;
    this.tvMemberOrder = tvMemberOrder;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ADealerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ADealerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root that bind expects; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.a_dealer_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ADealerOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break leaves id on the ID that failed; if include_toolbar and ll_empty exist but
    // recycle_view is missing, id is R.id.recycle_view and the four text views are never looked
    // up.
    missingId: {
      id = R.id.include_toolbar;
      // Fetched as a plain View because only its presence is checked here; the typed children are
      // resolved by VToolbarBinding.bind on the next step.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything VToolbarBinding.bind throws surfaces ahead
      // of a missing ll_empty or later ID.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = rootView.findViewById(id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_brokerage_order;
      TextView tvBrokerageOrder = rootView.findViewById(id);
      if (tvBrokerageOrder == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = rootView.findViewById(id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_member_order;
      TextView tvMemberOrder = rootView.findViewById(id);
      if (tvMemberOrder == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup passes, so a root of another
      // class fails here with ClassCastException.
      return new ADealerOrderBinding((LinearLayout) rootView, binding_includeToolbar, llEmpty,
          recycleView, tvAllOrder, tvBrokerageOrder, tvIncome, tvMemberOrder, tvTime);
    }
    // The package:type/entry name of the first missing ID becomes the message; later missing IDs
    // go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
