/*
 * Binds the item_seckill_record layout and holds its LinearLayout root, the ImageView
 * img_commodity and the TextView tv_message. inflate builds the view tree and delegates to bind.
 * bind finds the two children in that order and creates the binding only when both are present.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class ItemSeckillRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommodity;

  @NonNull
  public final TextView tvMessage;

  private ItemSeckillRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCommodity,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imgCommodity = imgCommodity;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeckillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeckillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, which bind casts. When
    // attachToParent is true, the root is added to parent afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_seckill_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeckillRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_commodity;
      ImageView imgCommodity = rootView.findViewById(id);
      if (imgCommodity == null) {
        break missingId;
      }

      // If img_commodity was absent, this step is never reached. If tv_message is absent, id holds
      // R.id.tv_message and the thrown message names it.
      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemSeckillRecordBinding((LinearLayout) rootView, imgCommodity, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
