/*
 * Binds the a_search layout, whose root is a LinearLayout, to typed fields for five custom
 * widgets, an ImageView and a nested VSearchBoxBinding for an included layout. inflate parses the
 * layout and passes its root to bind. bind looks up each view by id in field order and either
 * calls the private constructor or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.FloatLayoutWidget;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.SearchAssociationalWidget;
import com.zenrinix.chongfan.widget.SearchHistoryWidget;
import com.zenrinix.chongfan.widget.SearchWidget;

public final class ASearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatLayoutWidget flatLayoutWidget;

  @NonNull
  public final ImageView imgAd;

  /**
   * Holds a binding rather than a View, so the included layout's inner views are reached through
   * this object; bind creates it with VSearchBoxBinding.bind.
   */
  @NonNull
  public final VSearchBoxBinding includeSearch;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final SearchAssociationalWidget searchAssociational;

  @NonNull
  public final SearchHistoryWidget searchHistoryWidget;

  @NonNull
  public final SearchWidget searchWidget;

  private ASearchBinding(@NonNull LinearLayout rootView,
      @NonNull FloatLayoutWidget flatLayoutWidget, @NonNull ImageView imgAd,
      @NonNull VSearchBoxBinding includeSearch, @NonNull NetworkErrorWidget networkError,
      @NonNull SearchAssociationalWidget searchAssociational,
      @NonNull SearchHistoryWidget searchHistoryWidget, @NonNull SearchWidget searchWidget) {
    this.rootView = rootView;
    this.flatLayoutWidget = flatLayoutWidget;
    this.imgAd = imgAd;
    this.includeSearch = includeSearch;
    this.networkError = networkError;
    this.searchAssociational = searchAssociational;
    this.searchHistoryWidget = searchHistoryWidget;
    this.searchWidget = searchWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false here the call returns the layout root itself; parent, when given, only supplies
    // layout params until addView attaches the root, and it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.a_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null one ends the search; for example, if
   * search_history_widget is absent, five lookups and the nested bind succeed, and the message
   * names search_history_widget.
   */
  @NonNull
  public static ASearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flat_layout_widget;
      FloatLayoutWidget flatLayoutWidget = rootView.findViewById(id);
      if (flatLayoutWidget == null) {
        break missingId;
      }

      id = R.id.img_ad;
      ImageView imgAd = rootView.findViewById(id);
      if (imgAd == null) {
        break missingId;
      }

      id = R.id.include_search;
      // Kept as a plain View because it is not stored directly; only the binding built from it is.
      View includeSearch = rootView.findViewById(id);
      if (includeSearch == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included root is found, before network_error
      // and the later views are looked up, so anything this call throws surfaces before those
      // lookups run.
      VSearchBoxBinding binding_includeSearch = VSearchBoxBinding.bind(includeSearch);

      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.search_associational;
      SearchAssociationalWidget searchAssociational = rootView.findViewById(id);
      if (searchAssociational == null) {
        break missingId;
      }

      id = R.id.search_history_widget;
      SearchHistoryWidget searchHistoryWidget = rootView.findViewById(id);
      if (searchHistoryWidget == null) {
        break missingId;
      }

      id = R.id.search_widget;
      SearchWidget searchWidget = rootView.findViewById(id);
      if (searchWidget == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // after all lookups succeed.
      return new ASearchBinding((LinearLayout) rootView, flatLayoutWidget, imgAd,
          binding_includeSearch, networkError, searchAssociational, searchHistoryWidget,
          searchWidget);
    }
    // The id left over from the failed lookup becomes a name such as
    // "com.zenrinix.chongfan:id/img_ad" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
