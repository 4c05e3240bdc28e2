/*
 * Gives typed access to the a_splash layout: a SplashView and a plain View under a RelativeLayout
 * root. bind checks for both by id and builds the binding only when both are present; inflate
 * builds the layout first and then calls bind.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.SplashView;

/**
 * 开屏页
 */
public final class ASplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SplashView splashView;

  /**
   * Kept as a plain View, so any view type may carry this id.
   */
  @NonNull
  public final View viewExcessive;

  private ASplashBinding(@NonNull RelativeLayout rootView, @NonNull SplashView splashView,
      @NonNull View viewExcessive) {
    this.rootView = rootView;
    this.splashView = splashView;
    this.viewExcessive = viewExcessive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the layout root is returned; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.a_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.splash_view;
      SplashView splashView = rootView.findViewById(id);
      if (splashView == null) {
        break missingId;
      }

      id = R.id.view_excessive;
      View viewExcessive = rootView.findViewById(id);
      if (viewExcessive == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after both lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new ASplashBinding((RelativeLayout) rootView, splashView, viewExcessive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
