/*
 * Gives typed access to the views of the R.layout.a_ranking_explain screen, including a nested
 * binding for its included toolbar. inflate inflates the layout and delegates to bind. bind finds
 * each child by ID and builds the binding through the private constructor, throwing if any child
 * is absent.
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

public final class ARankingExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the cast in bind also accepts TextView subclasses such as Button under
   * this ID.
   */
  @NonNull
  public final TextView btTask1;

  @NonNull
  public final TextView btTask2;

  @NonNull
  public final TextView btTask3;

  /**
   * Held as a VToolbarBinding rather than a View, so callers reach the toolbar's own children
   * through it. bind builds it from the included layout's root.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvRankRule;

  @NonNull
  public final TextView tvTask1;

  @NonNull
  public final TextView tvTask2;

  @NonNull
  public final TextView tvTask3;

  @NonNull
  public final TextView tvWealthValueRule;

  private ARankingExplainBinding(@NonNull LinearLayout rootView, @NonNull TextView btTask1,
      @NonNull TextView btTask2, @NonNull TextView btTask3,
      @NonNull VToolbarBinding includeToolbar, @NonNull TextView tvRankRule,
      @NonNull TextView tvTask1, @NonNull TextView tvTask2, @NonNull TextView tvTask3,
      @NonNull TextView tvWealthValueRule) {
    this.rootView = rootView;
    this.btTask1 = btTask1;
    this.btTask2 = btTask2;
    this.btTask3 = btTask3;
    this.includeToolbar = includeToolbar;
    this.tvRankRule = tvRankRule;
    this.tvTask1 = tvTask1;
    this.tvTask2 = tvTask2;
    this.tvTask3 = tvTask3;
    this.tvWealthValueRule = tvWealthValueRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ARankingExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ARankingExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.a_ranking_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ARankingExplainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_task1;
      TextView btTask1 = (TextView) rootView.findViewById(id);
      if (btTask1 == null) {
        break missingId;
      }

      id = R.id.bt_task2;
      TextView btTask2 = (TextView) rootView.findViewById(id);
      if (btTask2 == null) {
        break missingId;
      }

      id = R.id.bt_task3;
      TextView btTask3 = (TextView) rootView.findViewById(id);
      if (btTask3 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View because the include tag's ID is applied to the included layout's
      // root. VToolbarBinding.bind then resolves the toolbar's children from that root.
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found. If a later lookup fails, it is
      // discarded along with the other partial results.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.tv_rank_rule;
      TextView tvRankRule = (TextView) rootView.findViewById(id);
      if (tvRankRule == null) {
        break missingId;
      }

      id = R.id.tv_task1;
      TextView tvTask1 = (TextView) rootView.findViewById(id);
      if (tvTask1 == null) {
        break missingId;
      }

      id = R.id.tv_task2;
      TextView tvTask2 = (TextView) rootView.findViewById(id);
      if (tvTask2 == null) {
        break missingId;
      }

      id = R.id.tv_task3;
      TextView tvTask3 = (TextView) rootView.findViewById(id);
      if (tvTask3 == null) {
        break missingId;
      }

      id = R.id.tv_wealth_value_rule;
      TextView tvWealthValueRule = (TextView) rootView.findViewById(id);
      if (tvWealthValueRule == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ARankingExplainBinding((LinearLayout) rootView, btTask1, btTask2, btTask3,
          binding_includeToolbar, tvRankRule, tvTask1, tvTask2, tvTask3, tvWealthValueRule);
    }
    // id holds the last ID looked up, which is the missing one. getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
