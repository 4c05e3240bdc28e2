/*
 * Binds the views of the a_add_address layout to typed final fields. Both inflate overloads build
 * the view tree from that layout resource and hand its root to bind. bind looks up each required
 * child by id, wraps the view with id toolbar in a VToolbarBinding, and passes them all to the
 * private constructor. Instances come only from inflate or bind, so getRoot and every field refer
 * to one tree fixed at creation. If any child is missing, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled binding.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class AAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDetailLocation;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoto;

  @NonNull
  public final ImageView imgSwitchSelect;

  /**
   * Holds the binding made from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final VToolbarBinding toolbar;

  @NonNull
  public final TextView tvSaveInf;

  private AAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDetailLocation, @NonNull TextView etLocation, @NonNull EditText etName,
      @NonNull EditText etPhoto, @NonNull ImageView imgSwitchSelect,
      @NonNull VToolbarBinding toolbar, @NonNull TextView tvSaveInf) {
    this.rootView = rootView;
    this.etDetailLocation = etDetailLocation;
    this.etLocation = etLocation;
    this.etName = etName;
    this.etPhoto = etPhoto;
    this.imgSwitchSelect = imgSwitchSelect;
    this.toolbar = toolbar;
    this.tvSaveInf = tvSaveInf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is built without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while still using parent to build layout params. Attaching is done by hand below so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.a_add_address, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.et_detail_location;
      EditText etDetailLocation = rootView.findViewById(id);
      if (etDetailLocation == null) {
        break missingId;
      }

      id = R.id.et_location;
      TextView etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_photo;
      EditText etPhoto = rootView.findViewById(id);
      if (etPhoto == null) {
        break missingId;
      }

      id = R.id.img_switch_select;
      ImageView imgSwitchSelect = rootView.findViewById(id);
      if (imgSwitchSelect == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is converted here, before tv_save_inf is looked up.
      VToolbarBinding binding_toolbar = VToolbarBinding.bind(toolbar);

      id = R.id.tv_save_inf;
      TextView tvSaveInf = rootView.findViewById(id);
      if (tvSaveInf == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AAddAddressBinding((LinearLayout) rootView, etDetailLocation, etLocation, etName,
          etPhoto, imgSwitchSelect, binding_toolbar, tvSaveInf);
    }
    // id holds the first id whose lookup returned null. For example, with et_detail_location and
    // et_location found but et_name absent, it is R.id.et_name, and the later views are never
    // looked up. getResourceName turns that number into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
