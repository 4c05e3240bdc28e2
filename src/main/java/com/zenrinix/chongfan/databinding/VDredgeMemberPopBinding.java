/*
 * Binds the v_dredge_member_pop layout, whose root must be a LinearLayout, to typed references for
 * its two ImageView and three TextView children. The inflate overloads create the tree and pass
 * its root to bind. bind looks up the five ids in order and either builds the object or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VDredgeMemberPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCloseDredgeMemberPop;

  @NonNull
  public final ImageView imgDredgeMemberBg;

  @NonNull
  public final TextView tvDredgeMemberButton;

  @NonNull
  public final TextView tvDredgeMemberTitle;

  @NonNull
  public final TextView tvHintText;

  /**
   * Private and called only from bind, after all five views have been found.
   */
  private VDredgeMemberPopBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCloseDredgeMemberPop, @NonNull ImageView imgDredgeMemberBg,
      @NonNull TextView tvDredgeMemberButton, @NonNull TextView tvDredgeMemberTitle,
      @NonNull TextView tvHintText) {
    this.rootView = rootView;
    this.imgCloseDredgeMemberPop = imgCloseDredgeMemberPop;
    this.imgDredgeMemberBg = imgDredgeMemberBg;
    this.tvDredgeMemberButton = tvDredgeMemberButton;
    this.tvDredgeMemberTitle = tvDredgeMemberTitle;
    this.tvHintText = tvHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no LayoutParams from its layout_ attributes and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static VDredgeMemberPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToRoot false, the parent only supplies LayoutParams for the root, and attaching
   * happens in the next step. For that reason parent must be non-null whenever attachToParent is
   * true.
   */
  @NonNull
  public static VDredgeMemberPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v_dredge_member_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views may sit anywhere below rootView, since findViewById searches all descendants. A view
   * that is found but has the wrong class fails its cast with ClassCastException.
   */
  @NonNull
  public static VDredgeMemberPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and reaches the exception code. For example, if
    // only tv_hint_text is absent, the first four lookups pass and id is left holding
    // tv_hint_text.
    missingId: {
      id = R.id.img_close_dredge_member_pop;
      ImageView imgCloseDredgeMemberPop = (ImageView) rootView.findViewById(id);
      if (imgCloseDredgeMemberPop == null) {
        break missingId;
      }

      id = R.id.img_dredge_member_bg;
      ImageView imgDredgeMemberBg = (ImageView) rootView.findViewById(id);
      if (imgDredgeMemberBg == null) {
        break missingId;
      }

      id = R.id.tv_dredge_member_button;
      TextView tvDredgeMemberButton = (TextView) rootView.findViewById(id);
      if (tvDredgeMemberButton == null) {
        break missingId;
      }

      id = R.id.tv_dredge_member_title;
      TextView tvDredgeMemberTitle = (TextView) rootView.findViewById(id);
      if (tvDredgeMemberTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = (TextView) rootView.findViewById(id);
      if (tvHintText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new VDredgeMemberPopBinding((LinearLayout) rootView, imgCloseDredgeMemberPop,
          imgDredgeMemberBg, tvDredgeMemberButton, tvDredgeMemberTitle, tvHintText);
    }
    // Resolves to a readable name such as "com.zenrinix.chongfan:id/tv_hint_text" for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
