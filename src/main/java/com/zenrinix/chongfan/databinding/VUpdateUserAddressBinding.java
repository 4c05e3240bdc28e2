/*
 * Holds typed references to the three wheel pickers and their LinearLayout container in the
 * v_update_user_address layout. The LinearLayout root is exposed twice, as getRoot and as the
 * public field root. inflate builds the tree and passes it to bind. bind finds options1, options2,
 * options3 and optionspicker in that order and throws a NullPointerException naming the first one
 * absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.pickerview.WheelView;

public final class VUpdateUserAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Holds the same LinearLayout as rootView. bind passes the one cast root for both, so either
   * reference works.
   */
  @NonNull
  public final LinearLayout root;

  private VUpdateUserAddressBinding(@NonNull LinearLayout rootView, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUpdateUserAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUpdateUserAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached below when requested, which
    // requires a non-null parent, and the method always returns the binding of the inflated root.
    View root = inflater.inflate(R.layout.v_update_user_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUpdateUserAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The options1 to options3 lookups must find com.zenrinix.chongfan.widget.pickerview.WheelView
      // instances. A view of another class with the same ID fails with ClassCastException, not the
      // missing-ID message.
      id = R.id.options1;
      WheelView options1 = rootView.findViewById(id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = rootView.findViewById(id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = rootView.findViewById(id);
      if (options3 == null) {
        break missingId;
      }

      // optionspicker is checked last, so when it and a wheel are both missing, the message names
      // the wheel.
      id = R.id.optionspicker;
      LinearLayout optionspicker = rootView.findViewById(id);
      if (optionspicker == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, so a missing ID is reported before a
      // wrong root type could surface as ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new VUpdateUserAddressBinding((LinearLayout) rootView, options1, options2, options3,
          optionspicker, root);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
