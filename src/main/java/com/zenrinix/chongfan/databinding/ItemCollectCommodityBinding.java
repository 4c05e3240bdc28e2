/*
 * Binds the item_collect_commodity layout, a FrameLayout root holding five ImageViews, two
 * LinearLayouts, two RelativeLayouts and eight TextViews, and exposes each as a final field. The
 * inflate overloads build the tree from the layout resource, optionally add it to a parent, and
 * hand the root to bind. bind resolves all seventeen children in the order the fields are declared
 * and only then calls the private constructor, so every field of a returned binding is non-null.
 * If any lookup fails, bind throws NullPointerException whose message holds the resource name of
 * the first missing ID.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemCollectCommodityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSubsidyEmpty;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout llMenuControl;

  @NonNull
  public final LinearLayout llSubsidyControl;

  @NonNull
  public final RelativeLayout rlPastDue;

  @NonNull
  public final RelativeLayout rlRightContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCommodityInf;

  @NonNull
  public final TextView tvConcealTicket;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvRebateMoney;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvSalesVolume;

  /**
   * Private, so bind is the only way in; several parameters share a type (five ImageViews, eight
   * TextViews), so the argument order in bind must line up with this parameter list, since a swap
   * would still compile and bind the wrong view to a field.
   */
  private ItemCollectCommodityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgCommodity, @NonNull ImageView imgDelete, @NonNull ImageView imgShare,
      @NonNull ImageView imgSubsidyEmpty, @NonNull ImageView imgTop,
      @NonNull LinearLayout llMenuControl, @NonNull LinearLayout llSubsidyControl,
      @NonNull RelativeLayout rlPastDue, @NonNull RelativeLayout rlRightContainer,
      @NonNull TextView text, @NonNull TextView tvCommodityInf, @NonNull TextView tvConcealTicket,
      @NonNull TextView tvCountDown, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvRebateMoney, @NonNull TextView tvReferencePrice,
      @NonNull TextView tvSalesVolume) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.imgSubsidyEmpty = imgSubsidyEmpty;
    this.imgTop = imgTop;
    this.llMenuControl = llMenuControl;
    this.llSubsidyControl = llSubsidyControl;
    this.rlPastDue = rlPastDue;
    this.rlRightContainer = rlRightContainer;
    this.text = text;
    this.tvCommodityInf = tvCommodityInf;
    this.tvConcealTicket = tvConcealTicket;
    this.tvCountDown = tvCountDown;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvRebateMoney = tvRebateMoney;
    this.tvReferencePrice = tvReferencePrice;
    this.tvSalesVolume = tvSalesVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, narrower than the View type the ViewBinding
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ItemCollectCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout params; addView below
    // handles attachment when requested.
    View root = inflater.inflate(R.layout.item_collect_commodity, parent, false);
    if (attachToParent) {
      // addView places the root after any existing children of the parent.
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, in both the attached and unattached cases.
    return bind(root);
  }

  @NonNull
  public static ItemCollectCommodityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup: each step stores its ID in
    // id before searching and breaks on null, so the code after the block can report exactly which
    // view was missing.
    missingId: {
      id = R.id.img_commodity;
      // findViewById searches rootView and all descendants, so views nested inside the
      // LinearLayouts or RelativeLayouts resolve too.
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_subsidy_empty;
      ImageView imgSubsidyEmpty = rootView.findViewById(id);
      if (imgSubsidyEmpty == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.ll_menu_control;
      LinearLayout llMenuControl = rootView.findViewById(id);
      if (llMenuControl == null) {
        break missingId;
      }

      id = R.id.ll_subsidy_control;
      LinearLayout llSubsidyControl = rootView.findViewById(id);
      if (llSubsidyControl == null) {
        break missingId;
      }

      // The two RelativeLayouts are looked up after both LinearLayouts; a missing rl_past_due is
      // only reported if every ImageView and LinearLayout before it was found.
      id = R.id.rl_past_due;
      RelativeLayout rlPastDue = rootView.findViewById(id);
      if (rlPastDue == null) {
        break missingId;
      }

      id = R.id.rl_right_container;
      RelativeLayout rlRightContainer = rootView.findViewById(id);
      if (rlRightContainer == null) {
        break missingId;
      }

      // This view's ID is simply text; it is still required like every other child.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_commodity_inf;
      TextView tvCommodityInf = rootView.findViewById(id);
      if (tvCommodityInf == null) {
        break missingId;
      }

      id = R.id.tv_conceal_ticket;
      TextView tvConcealTicket = rootView.findViewById(id);
      if (tvConcealTicket == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_rebate_money;
      TextView tvRebateMoney = rootView.findViewById(id);
      if (tvRebateMoney == null) {
        break missingId;
      }

      id = R.id.tv_reference_price;
      TextView tvReferencePrice = rootView.findViewById(id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = rootView.findViewById(id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the cast requires the layout root to
      // be a FrameLayout and otherwise throws ClassCastException.
      return new ItemCollectCommodityBinding((FrameLayout) rootView, imgCommodity, imgDelete,
          imgShare, imgSubsidyEmpty, imgTop, llMenuControl, llSubsidyControl, rlPastDue,
          rlRightContainer, text, tvCommodityInf, tvConcealTicket, tvCountDown, tvCurrentPrice,
          tvRebateMoney, tvReferencePrice, tvSalesVolume);
    }
    // Example: if the first thirteen views resolve and tv_current_price is missing, the break
    // leaves id equal to R.id.tv_current_price, so the message ends with its resource name, ending
    // in id/tv_current_price, while tv_rebate_money and later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, not a null value, so
    // callers see which ID was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
