/*
 * Gives typed access to the a_web_view layout, all under a RelativeLayout root. The fields are an
 * ImageView, the included toolbar's binding, two LinearLayouts, two RelativeLayouts, four
 * TextViews and three app-defined widget types. bind looks up the thirteen ids in the order the
 * constructor takes them and builds an instance only after every lookup succeeded; inflate builds
 * the layout and passes its root to bind. Fields are final, so the same view objects stay
 * referenced for the binding's lifetime.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.OpenMessageWidget;
import com.zenrinix.chongfan.widget.ShareWidget;
import com.zenrinix.chongfan.widget.WebViewEx;

/**
 * webview
 */
public final class AWebViewBinding implements ViewBinding {
  /**
   * The root is itself a RelativeLayout, as are rlMemberBack and rlMemberSelectPop; bind casts the
   * root, so a layout with another top view type fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgCloseMemberPop;

  /**
   * Holds the toolbar's nested binding; the layout also has a separate llToolbar, looked up
   * independently.
   */
  @NonNull
  public final VToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llMemberSelect;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * OpenMessageWidget, ShareWidget and WebViewEx are app-defined types, so each such id must map
   * to a view of that class or a subclass, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OpenMessageWidget openMessage;

  @NonNull
  public final RelativeLayout rlMemberBack;

  @NonNull
  public final RelativeLayout rlMemberSelectPop;

  @NonNull
  public final ShareWidget shareWidget;

  @NonNull
  public final TextView tvBackPage;

  @NonNull
  public final TextView tvDredgeMemberButton;

  @NonNull
  public final TextView tvMemberBack;

  @NonNull
  public final TextView tvOpenStore;

  /**
   * Declared as WebViewEx, so the view under webview_ex must be of that type.
   */
  @NonNull
  public final WebViewEx webviewEx;

  private AWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCloseMemberPop,
      @NonNull VToolbarBinding includeToolbar, @NonNull LinearLayout llMemberSelect,
      @NonNull LinearLayout llToolbar, @NonNull OpenMessageWidget openMessage,
      @NonNull RelativeLayout rlMemberBack, @NonNull RelativeLayout rlMemberSelectPop,
      @NonNull ShareWidget shareWidget, @NonNull TextView tvBackPage,
      @NonNull TextView tvDredgeMemberButton, @NonNull TextView tvMemberBack,
      @NonNull TextView tvOpenStore, @NonNull WebViewEx webviewEx) {
    this.rootView = rootView;
    this.imgCloseMemberPop = imgCloseMemberPop;
    this.includeToolbar = includeToolbar;
    this.llMemberSelect = llMemberSelect;
    this.llToolbar = llToolbar;
    this.openMessage = openMessage;
    this.rlMemberBack = rlMemberBack;
    this.rlMemberSelectPop = rlMemberSelectPop;
    this.shareWidget = shareWidget;
    this.tvBackPage = tvBackPage;
    this.tvDredgeMemberButton = tvDredgeMemberButton;
    this.tvMemberBack = tvMemberBack;
    this.tvOpenStore = tvOpenStore;
    this.webviewEx = webviewEx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so the layout root is returned; parent supplies layout params and, when
    // attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.a_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start with the close image rather than the toolbar, so for a layout missing both,
      // img_close_member_pop is the one reported.
      id = R.id.img_close_member_pop;
      ImageView imgCloseMemberPop = rootView.findViewById(id);
      if (imgCloseMemberPop == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = rootView.findViewById(id);
      if (includeToolbar == null) {
        break missingId;
      }
      VToolbarBinding binding_includeToolbar = VToolbarBinding.bind(includeToolbar);

      id = R.id.ll_member_select;
      LinearLayout llMemberSelect = rootView.findViewById(id);
      if (llMemberSelect == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = rootView.findViewById(id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.open_message;
      OpenMessageWidget openMessage = rootView.findViewById(id);
      if (openMessage == null) {
        break missingId;
      }

      id = R.id.rl_member_back;
      RelativeLayout rlMemberBack = rootView.findViewById(id);
      if (rlMemberBack == null) {
        break missingId;
      }

      id = R.id.rl_member_select_pop;
      RelativeLayout rlMemberSelectPop = rootView.findViewById(id);
      if (rlMemberSelectPop == null) {
        break missingId;
      }

      id = R.id.share_widget;
      ShareWidget shareWidget = rootView.findViewById(id);
      if (shareWidget == null) {
        break missingId;
      }

      id = R.id.tv_back_page;
      TextView tvBackPage = rootView.findViewById(id);
      if (tvBackPage == null) {
        break missingId;
      }

      id = R.id.tv_dredge_member_button;
      TextView tvDredgeMemberButton = rootView.findViewById(id);
      if (tvDredgeMemberButton == null) {
        break missingId;
      }

      id = R.id.tv_member_back;
      TextView tvMemberBack = rootView.findViewById(id);
      if (tvMemberBack == null) {
        break missingId;
      }

      id = R.id.tv_open_store;
      TextView tvOpenStore = rootView.findViewById(id);
      if (tvOpenStore == null) {
        break missingId;
      }

      id = R.id.webview_ex;
      WebViewEx webviewEx = rootView.findViewById(id);
      if (webviewEx == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the RelativeLayout cast on the root is
      // the last check.
      return new AWebViewBinding((RelativeLayout) rootView, imgCloseMemberPop, binding_includeToolbar,
          llMemberSelect, llToolbar, openMessage, rlMemberBack, rlMemberSelectPop, shareWidget,
          tvBackPage, tvDredgeMemberButton, tvMemberBack, tvOpenStore, webviewEx);
    }
    // Example: if the layout lacks webview_ex, all twelve earlier lookups pass, id ends as
    // R.id.webview_ex, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
