/*
 * Holds typed references to the views of the f_ranking_poster_custom layout so callers can reach
 * them without repeated lookups. Callers get an instance from inflate, which builds the layout and
 * then calls bind, or by passing an already inflated view straight to bind. bind finds eight child
 * views by id under the root and throws a NullPointerException naming the first id it cannot find,
 * so an instance exists only when all eight were found.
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
import androidx.viewbinding.ViewBinding;

import com.zenrinix.chongfan.R;

public final class FRankingPosterCustomBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBgShadow;

  @NonNull
  public final ImageView imgPetBg;

  @NonNull
  public final LinearLayout llPetInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPetIntroduce;

  @NonNull
  public final TextView tvPetName;

  @NonNull
  public final TextView tvPetPost;

  @NonNull
  public final TextView tvRanking;

  private FRankingPosterCustomBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBgShadow, @NonNull ImageView imgPetBg,
      @NonNull LinearLayout llPetInfo, @NonNull TextView tvDate,
      @NonNull TextView tvPetIntroduce, @NonNull TextView tvPetName, @NonNull TextView tvPetPost,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.imgBgShadow = imgBgShadow;
    this.imgPetBg = imgPetBg;
    this.llPetInfo = llPetInfo;
    this.tvDate = tvDate;
    this.tvPetIntroduce = tvPetIntroduce;
    this.tvPetName = tvPetName;
    this.tvPetPost = tvPetPost;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FRankingPosterCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout params from, so the root's
    // layout attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FRankingPosterCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // params while the addView call below does the attaching; when attachToParent is true, parent
    // must not be null or addView throws.
    View root = inflater.inflate(R.layout.f_ranking_poster_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FRankingPosterCustomBinding bind(@NonNull View rootView) {
    // Look up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, which skips the constructor call and goes straight to the throw below.
    missingId: {
      id = R.id.img_bg_shadow;
      ImageView imgBgShadow = rootView.findViewById(id);
      if (imgBgShadow == null) {
        break missingId;
      }

      id = R.id.img_pet_bg;
      ImageView imgPetBg = rootView.findViewById(id);
      if (imgPetBg == null) {
        break missingId;
      }

      id = R.id.ll_pet_info;
      LinearLayout llPetInfo = rootView.findViewById(id);
      if (llPetInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pet_introduce;
      TextView tvPetIntroduce = rootView.findViewById(id);
      if (tvPetIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_pet_name;
      TextView tvPetName = rootView.findViewById(id);
      if (tvPetName == null) {
        break missingId;
      }

      id = R.id.tv_pet_post;
      TextView tvPetPost = rootView.findViewById(id);
      if (tvPetPost == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = rootView.findViewById(id);
      if (tvRanking == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout, even when all
      // eight children were found.
      return new FRankingPosterCustomBinding((FrameLayout) rootView, imgBgShadow, imgPetBg,
          llPetInfo, tvDate, tvPetIntroduce, tvPetName, tvPetPost, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
