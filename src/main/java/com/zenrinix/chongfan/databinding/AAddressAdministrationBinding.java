/*
 * Binds the views of the a_address_administration layout, whose root is a FrameLayout, to typed
 * final fields. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * seven children by id, turns the include_toolbar view into a VToolbarBinding, and builds the
 * instance only if all are present. The fields include a RecyclerView and a SmartRefreshLayout
 * from the SmartRefreshLayout library, alongside a NetworkErrorWidget. A missing child makes bind
 * throw a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AAddressAdministrationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddAddress;

  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llAddAddress;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with id refreshlayout must be that
   * class or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvAddAddress;

  private AAddressAdministrationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnAddAddress, @NonNull VToolbarBinding includeToolbar,
      @NonNull LinearLayout llAddAddress, @NonNull NetworkErrorWidget networkError,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.includeToolbar = includeToolbar;
    this.llAddAddress = llAddAddress;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.refreshlayout = refreshlayout;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AAddressAdministrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AAddressAdministrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent. Attachment
    // is handled separately below.
    View root = inflater.inflate(R.layout.a_address_administration, parent, false);
    // attachToParent true with a null parent throws at addView, so callers passing true must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AAddressAdministrationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Ids are checked in alphabetical order. For example, if network_error and refreshlayout are
    // both missing, the break happens at network_error, and that is the only id reported.
    missingId: {
      id = R.id.btn_add_address;
      TextView btnAddAddress = rootView.findViewById(id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is wrapped once here, and the same VToolbarBinding object is kept in
      // includeToolbar.
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_add_address;
      LinearLayout llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a FrameLayout.
      return new AAddressAdministrationBinding((FrameLayout) rootView, btnAddAddress,
          binding_includeToolbar, llAddAddress, networkError, recycleView, refreshlayout,
          tvAddAddress);
    }
    // Runs only after a break, when id is the constant of the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
