/*
 * Binds the a_login layout to typed fields: a LinearLayout root holding two EditText fields, an
 * ImageView, a RelativeLayout, three TextViews and an included toolbar. Both inflate overloads
 * inflate the layout and then call bind. bind checks each required ID under the root before the
 * constructor runs, so every public field is non-null once an instance exists.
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

public final class ALoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout llLoginControl;

  @NonNull
  public final TextView tvClause;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  private ALoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etNumber, @NonNull ImageView imgSelect,
      @NonNull VToolbarBinding includeToolbar, @NonNull RelativeLayout llLoginControl,
      @NonNull TextView tvClause, @NonNull TextView tvCode, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etNumber = etNumber;
    this.imgSelect = imgSelect;
    this.includeToolbar = includeToolbar;
    this.llLoginControl = llLoginControl;
    this.tvClause = tvClause;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the returned root is
    // detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ALoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.a_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ALoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null, leaving that ID in id for the error
    // message after the block.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped by VToolbarBinding.bind, which receives the found view as
      // its own root.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_login_control;
      RelativeLayout llLoginControl = rootView.findViewById(id);
      if (llLoginControl == null) {
        break missingId;
      }

      id = R.id.tv_clause;
      TextView tvClause = rootView.findViewById(id);
      if (tvClause == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ALoginBinding((LinearLayout) rootView, etCode, etNumber, imgSelect,
          binding_includeToolbar, llLoginControl, tvClause, tvCode, tvLogin);
    }
    // If et_number is missing while et_code exists, id is R.id.et_number, and getResourceName
    // turns it into the package:id/et_number style name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
