/*
 * Binds the v_free_order_flow layout, whose FrameLayout root holds nine TextView children: four
 * date ids and four time ids, each numbered 1 to 4, plus one rule id. inflate builds the tree and
 * passes its root to bind. bind checks the ids in order and either returns a filled object or
 * throws a NullPointerException naming the first missing id. The fields are final and set once, so
 * the object's references never change.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

/**
 * Implementing ViewBinding lets shared code reach the FrameLayout root through getRoot.
 */
public final class VFreeOrderFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Private; only bind calls it, and only after every view has passed its null check.
   */
  private VFreeOrderFlowBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDate1,
      @NonNull TextView tvDate2, @NonNull TextView tvDate3, @NonNull TextView tvDate4,
      @NonNull TextView tvRule, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTime4) {
    this.rootView = rootView;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvRule = tvRule;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and the
   * view starts detached.
   */
  @NonNull
  public static VFreeOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets LayoutInflater build LayoutParams for the root. Because attachToRoot is
   * false, the inflated root is returned rather than the parent. Attaching is done by addView only
   * when requested, and then parent must be non-null.
   */
  @NonNull
  public static VFreeOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_free_order_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any tree with a FrameLayout root that contains each id at any depth below it. If any
   * view has the wrong class, its cast throws ClassCastException.
   */
  @NonNull
  public static VFreeOrderFlowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if tv_date3 and tv_time1 are both absent, the
      // search stops at tv_date3 and that name appears in the exception.
      id = R.id.tv_date1;
      TextView tvDate1 = (TextView) rootView.findViewById(id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = (TextView) rootView.findViewById(id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date3;
      TextView tvDate3 = (TextView) rootView.findViewById(id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tv_date4;
      TextView tvDate4 = (TextView) rootView.findViewById(id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = (TextView) rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_time4;
      TextView tvTime4 = (TextView) rootView.findViewById(id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; a root that is not a FrameLayout
      // fails this cast.
      return new VFreeOrderFlowBinding((FrameLayout) rootView, tvDate1, tvDate2, tvDate3, tvDate4,
          tvRule, tvTime1, tvTime2, tvTime3, tvTime4);
    }
    // Produces the full name, e.g. "com.zenrinix.chongfan:id/tv_date1", so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
