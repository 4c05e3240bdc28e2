/*
 * Gives typed access to the views of the f_take_away_service layout, including a RecyclerView and
 * the project's NetworkErrorWidget and SkipIngTakeOutWidget. inflate builds the layout, adds it to
 * a parent if asked, and passes the result to bind; bind can also be called on a view inflated
 * elsewhere. bind uses the root view itself as flRootControl and finds the other thirteen views by
 * id, throwing a NullPointerException that names the first missing id. Every public field is
 * final, so the references stay fixed for the life of the binding.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.SkipIngTakeOutWidget;

public final class FTakeAwayServiceBinding implements ViewBinding {
  /**
   * Same object as flRootControl, because bind passes the root view in both constructor slots.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id, so bind never checks it; it is always the root view.
   */
  @NonNull
  public final FrameLayout flRootControl;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgTakeAwayChannel;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControlChannel;

  @NonNull
  public final LinearLayout llElmControl;

  @NonNull
  public final LinearLayout llMtControl;

  @NonNull
  public final LinearLayout llReceiveControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SkipIngTakeOutWidget skipTakeOutWidget;

  @NonNull
  public final TextView tvReceivePacket;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTakeAwayChannel;

  private FTakeAwayServiceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRootControl, @NonNull ImageView imgHead,
      @NonNull ImageView imgTakeAwayChannel, @NonNull LinearLayout llControl,
      @NonNull LinearLayout llControlChannel, @NonNull LinearLayout llElmControl,
      @NonNull LinearLayout llMtControl, @NonNull LinearLayout llReceiveControl,
      @NonNull NetworkErrorWidget networkError, @NonNull RecyclerView recycleView,
      @NonNull SkipIngTakeOutWidget skipTakeOutWidget, @NonNull TextView tvReceivePacket,
      @NonNull TextView tvRule, @NonNull TextView tvTakeAwayChannel) {
    this.rootView = rootView;
    this.flRootControl = flRootControl;
    this.imgHead = imgHead;
    this.imgTakeAwayChannel = imgTakeAwayChannel;
    this.llControl = llControl;
    this.llControlChannel = llControlChannel;
    this.llElmControl = llElmControl;
    this.llMtControl = llMtControl;
    this.llReceiveControl = llReceiveControl;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.skipTakeOutWidget = skipTakeOutWidget;
    this.tvReceivePacket = tvReceivePacket;
    this.tvRule = tvRule;
    this.tvTakeAwayChannel = tvTakeAwayChannel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FTakeAwayServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached instance: there is no parent, nothing is added, and the root's
    // layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTakeAwayServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the view is added below instead, after the
    // inflater has used parent only to build layout params. A true flag with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.f_take_away_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTakeAwayServiceBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id set to the
    // failing resource, without nesting thirteen ifs.
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child can be reported.
      FrameLayout flRootControl = (FrameLayout) rootView;

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_take_away_channel;
      ImageView imgTakeAwayChannel = rootView.findViewById(id);
      if (imgTakeAwayChannel == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = rootView.findViewById(id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.ll_control_channel;
      LinearLayout llControlChannel = rootView.findViewById(id);
      if (llControlChannel == null) {
        break missingId;
      }

      id = R.id.ll_elm_control;
      LinearLayout llElmControl = rootView.findViewById(id);
      if (llElmControl == null) {
        break missingId;
      }

      id = R.id.ll_mt_control;
      LinearLayout llMtControl = rootView.findViewById(id);
      if (llMtControl == null) {
        break missingId;
      }

      id = R.id.ll_receive_control;
      LinearLayout llReceiveControl = rootView.findViewById(id);
      if (llReceiveControl == null) {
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

      id = R.id.skip_take_out_widget;
      SkipIngTakeOutWidget skipTakeOutWidget = rootView.findViewById(id);
      if (skipTakeOutWidget == null) {
        break missingId;
      }

      id = R.id.tv_receive_packet;
      TextView tvReceivePacket = rootView.findViewById(id);
      if (tvReceivePacket == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_take_away_channel;
      TextView tvTakeAwayChannel = rootView.findViewById(id);
      if (tvTakeAwayChannel == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail, because the same cast above already succeeded.
      return new FTakeAwayServiceBinding((FrameLayout) rootView, flRootControl, imgHead,
          imgTakeAwayChannel, llControl, llControlChannel, llElmControl, llMtControl,
          llReceiveControl, networkError, recycleView, skipTakeOutWidget, tvReceivePacket, tvRule,
          tvTakeAwayChannel);
    }
    // Reached only through a break, so id is the first of the thirteen ids whose lookup returned
    // null; if recycle_view is absent, for example, the message names that resource even when
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
