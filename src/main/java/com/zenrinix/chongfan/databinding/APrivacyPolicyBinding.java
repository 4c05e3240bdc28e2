/*
 * Binds the a_privacy_policy layout, a FrameLayout root holding four text views and no included
 * sub-layout. inflate creates the layout and passes the root to bind. bind finds each id in order
 * and throws NullPointerException with the resource name of the first missing view, or returns a
 * binding holding all four.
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

public final class APrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private so only bind, after finding all four text views, constructs an instance.
   */
  private APrivacyPolicyBinding(@NonNull FrameLayout rootView, @NonNull TextView text1,
      @NonNull TextView tvAgree, @NonNull TextView tvDisagree, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.text1 = text1;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static APrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static APrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.a_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static APrivacyPolicyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup assigns id first, so a break from any point leaves id naming the view just found
    // missing.
    missingId: {
      // The first lookup also sets id, so there is no separate fallback assignment after this
      // block, unlike the layouts that check an include first.
      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_disagree;
      TextView tvDisagree = rootView.findViewById(id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = rootView.findViewById(id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Cast to FrameLayout only after every text view is found.
      return new APrivacyPolicyBinding((FrameLayout) rootView, text1, tvAgree, tvDisagree,
          tvPrivacy);
    }
    // The id becomes its full resource name; with tv_disagree absent, for example, the message
    // names tv_disagree even though text1 and tv_agree were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
