/*
 * Wraps the v_upgrade_content_item layout, a LinearLayout root holding one text view, so callers
 * can set its text without a lookup. inflate builds the tree and passes it to bind. bind throws a
 * NullPointerException naming tv_update_content if that view is absent.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class VUpgradeContentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateContent;

  private VUpgradeContentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateContent) {
    this.rootView = rootView;
    this.tvUpdateContent = tvUpdateContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VUpgradeContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached below on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.v_upgrade_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VUpgradeContentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike a set-then-search order, id is assigned only in the failure branch. The compiler
      // accepts this because the only path to the throw goes through that assignment.
      TextView tvUpdateContent = rootView.findViewById(R.id.tv_update_content);
      if (tvUpdateContent == null) {
        id = R.id.tv_update_content;
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new VUpgradeContentItemBinding((LinearLayout) rootView, tvUpdateContent);
    }
    // Names the missing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
