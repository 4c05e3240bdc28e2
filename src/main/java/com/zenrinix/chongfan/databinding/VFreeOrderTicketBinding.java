/*
 * Binds the v_free_order_ticket layout, whose FrameLayout root contains four LinearLayout
 * children, four TextView children with ids text1 to text4, and one with the tv_draw_code id.
 * inflate creates the tree and passes its root to bind. bind looks up the nine ids in a fixed
 * order and builds the object only when all are found; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the same root every time.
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

public final class VFreeOrderTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llControl1;

  @NonNull
  public final LinearLayout llControl2;

  @NonNull
  public final LinearLayout llControl3;

  @NonNull
  public final LinearLayout llControl4;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvDrawCode;

  /**
   * Private; bind is the only caller, and it passes views only after checking each one for null.
   */
  private VFreeOrderTicketBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llControl1,
      @NonNull LinearLayout llControl2, @NonNull LinearLayout llControl3,
      @NonNull LinearLayout llControl4, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView tvDrawCode) {
    this.rootView = rootView;
    this.llControl1 = llControl1;
    this.llControl2 = llControl2;
    this.llControl3 = llControl3;
    this.llControl4 = llControl4;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvDrawCode = tvDrawCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no LayoutParams from its layout_ attributes and
   * must be added to a hierarchy by the caller.
   */
  @NonNull
  public static VFreeOrderTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, is used only to build the root's LayoutParams, since attachToRoot is
   * false. Attaching happens afterwards through addView, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static VFreeOrderTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_free_order_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a FrameLayout root. Each child may be nested at any depth, since findViewById
   * searches all descendants, and each must have the class it is cast to or ClassCastException is
   * thrown.
   */
  @NonNull
  public static VFreeOrderTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and id still holds that
    // lookup's id. For example, if text2 is missing, the lookups for ll_control1 through text1
    // succeed and id ends at text2.
    missingId: {
      id = R.id.ll_control1;
      LinearLayout llControl1 = (LinearLayout) rootView.findViewById(id);
      if (llControl1 == null) {
        break missingId;
      }

      id = R.id.ll_control2;
      LinearLayout llControl2 = (LinearLayout) rootView.findViewById(id);
      if (llControl2 == null) {
        break missingId;
      }

      id = R.id.ll_control3;
      LinearLayout llControl3 = (LinearLayout) rootView.findViewById(id);
      if (llControl3 == null) {
        break missingId;
      }

      id = R.id.ll_control4;
      LinearLayout llControl4 = (LinearLayout) rootView.findViewById(id);
      if (llControl4 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = (TextView) rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = (TextView) rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_draw_code;
      TextView tvDrawCode = (TextView) rootView.findViewById(id);
      if (tvDrawCode == null) {
        break missingId;
      }

      // Runs only when all nine views were found; the cast requires rootView to be a FrameLayout.
      return new VFreeOrderTicketBinding((FrameLayout) rootView, llControl1, llControl2, llControl3,
          llControl4, text1, text2, text3, text4, tvDrawCode);
    }
    // For example, this yields "com.zenrinix.chongfan:id/ll_control1" when that group is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
