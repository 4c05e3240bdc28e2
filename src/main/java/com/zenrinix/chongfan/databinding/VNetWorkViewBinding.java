/*
 * Binds the v_net_work_view layout, whose root is the project's NetWorkView widget, to six
 * children: two LinearLayout containers, two text views, a RelativeLayout and a ProgressBar.
 * inflate builds the tree, and bind looks up the children in a fixed order, leaving a labeled
 * block on the first null so the following throw can name it. The constructor runs only after all
 * six are found. getRoot returns the NetWorkView typed as such, so callers can use its own methods
 * without a cast.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetWorkView;

public final class VNetWorkViewBinding implements ViewBinding {
  /**
   * This field is typed as NetWorkView rather than a framework layout. bind's cast requires the
   * layout's root element to be that class or a subclass.
   */
  @NonNull
  private final NetWorkView rootView;

  @NonNull
  public final LinearLayout listEnding;

  @NonNull
  public final LinearLayout moreItems;

  @NonNull
  public final TextView moreItemsText;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvListEnding;

  private VNetWorkViewBinding(@NonNull NetWorkView rootView, @NonNull LinearLayout listEnding,
      @NonNull LinearLayout moreItems, @NonNull TextView moreItemsText,
      @NonNull RelativeLayout progress, @NonNull ProgressBar progressBar,
      @NonNull TextView tvListEnding) {
    this.rootView = rootView;
    this.listEnding = listEnding;
    this.moreItems = moreItems;
    this.moreItemsText = moreItemsText;
    this.progress = progress;
    this.progressBar = progressBar;
    this.tvListEnding = tvListEnding;
  }

  @Override
  @NonNull
  public NetWorkView getRoot() {
    return rootView;
  }

  @NonNull
  public static VNetWorkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VNetWorkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation instantiates the NetWorkView root here, so its constructors run before bind looks
    // up any child. Passing false keeps that root as the returned view.
    View root = inflater.inflate(R.layout.v_net_work_view, parent, false);
    // Attaching is manual, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VNetWorkViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and after a break it is the id the throw reports. For example,
    // if list_ending, more_items and more_items_text were found but progress was not, the throw
    // reports R.id.progress.
    int id;
    missingId: {
      id = R.id.list_ending;
      LinearLayout listEnding = rootView.findViewById(id);
      if (listEnding == null) {
        break missingId;
      }

      id = R.id.more_items;
      LinearLayout moreItems = rootView.findViewById(id);
      if (moreItems == null) {
        break missingId;
      }

      id = R.id.more_items_text;
      TextView moreItemsText = rootView.findViewById(id);
      if (moreItemsText == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_list_ending;
      TextView tvListEnding = rootView.findViewById(id);
      if (tvListEnding == null) {
        break missingId;
      }

      // This line is reached only with all six children non-null. The root cast here is the last
      // check, so a missing child is reported before a wrong root type.
      return new VNetWorkViewBinding((NetWorkView) rootView, listEnding, moreItems, moreItemsText,
          progress, progressBar, tvListEnding);
    }
    // getResourceName gives the package:type/entry form of the id held in id, so the message names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
