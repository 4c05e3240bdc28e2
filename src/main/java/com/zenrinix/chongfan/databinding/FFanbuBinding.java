/*
 * Binds the f_fanbu layout to final typed fields. Its FrameLayout root holds an app bar, a refresh
 * container, a banner, a pager, a network error view and many image and text views. Inflation goes
 * through one of two overloads into bind, which checks twenty-four IDs in field order and builds
 * the binding only when all of them are present. The first absent ID stops the scan and is
 * reported by name in a NullPointerException, so callers get every view or none. No field is
 * reassigned after construction.
 */
package com.zenrinix.chongfan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.SimpleViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public final class FFanbuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  /**
   * Held as an XBanner from the banner library, not as an ImageView, despite the img prefix.
   */
  @NonNull
  public final XBanner imgAds;

  @NonNull
  public final ImageView imgHeadBg;

  @NonNull
  public final ImageView imgLeftAd;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgPetAvatar;

  @NonNull
  public final ImageView imgRenew;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llTabControl;

  @NonNull
  public final NetworkErrorWidget networkError;

  /**
   * Refresh container from the scwang library; only the reference is kept, and this binding sets
   * no listeners on it.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvAuthority;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvEffectiveDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradePremium;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so any view class with the view_bg ID satisfies the lookup, and only
   * View methods are available without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * No adapter is set on the pager here.
   */
  @NonNull
  public final SimpleViewPager viewPager;

  /**
   * The parameter order matches the call in bind; adding a view means changing the field, this
   * signature and that call together.
   */
  private FFanbuBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull FrameLayout flTitle, @NonNull HorizontalScrollView horizontalScrollview,
      @NonNull XBanner imgAds, @NonNull ImageView imgHeadBg, @NonNull ImageView imgLeftAd,
      @NonNull ImageView imgLogo, @NonNull ImageView imgPetAvatar, @NonNull ImageView imgRenew,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llTabControl,
      @NonNull NetworkErrorWidget networkError, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull TextView tvAuthority, @NonNull TextView tvBirthday, @NonNull TextView tvCardId,
      @NonNull TextView tvEffectiveDate, @NonNull TextView tvGrade, @NonNull TextView tvGradePremium,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvTitle,
      @NonNull View viewBg, @NonNull SimpleViewPager viewPager) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.flTitle = flTitle;
    this.horizontalScrollview = horizontalScrollview;
    this.imgAds = imgAds;
    this.imgHeadBg = imgHeadBg;
    this.imgLeftAd = imgLeftAd;
    this.imgLogo = imgLogo;
    this.imgPetAvatar = imgPetAvatar;
    this.imgRenew = imgRenew;
    this.imgTitle = imgTitle;
    this.llTabControl = llTabControl;
    this.networkError = networkError;
    this.refreshlayout = refreshlayout;
    this.tvAuthority = tvAuthority;
    this.tvBirthday = tvBirthday;
    this.tvCardId = tvCardId;
    this.tvEffectiveDate = tvEffectiveDate;
    this.tvGrade = tvGrade;
    this.tvGradePremium = tvGradePremium;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FFanbuBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FFanbuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters only; when attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.f_fanbu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FFanbuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = rootView.findViewById(id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      // The ID is spelled img_Ads with a capital A; the layout must use exactly that name, or this
      // lookup fails.
      id = R.id.img_Ads;
      XBanner imgAds = rootView.findViewById(id);
      if (imgAds == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageView imgHeadBg = rootView.findViewById(id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_left_ad;
      ImageView imgLeftAd = rootView.findViewById(id);
      if (imgLeftAd == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_pet_avatar;
      ImageView imgPetAvatar = rootView.findViewById(id);
      if (imgPetAvatar == null) {
        break missingId;
      }

      id = R.id.img_renew;
      ImageView imgRenew = rootView.findViewById(id);
      if (imgRenew == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.ll_tab_control;
      LinearLayout llTabControl = rootView.findViewById(id);
      if (llTabControl == null) {
        break missingId;
      }

      // network_error is also looked up in the gift bag layout; each binding searches only the
      // tree it is given.
      id = R.id.network_error;
      NetworkErrorWidget networkError = rootView.findViewById(id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = rootView.findViewById(id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_authority;
      TextView tvAuthority = rootView.findViewById(id);
      if (tvAuthority == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_effective_date;
      TextView tvEffectiveDate = rootView.findViewById(id);
      if (tvEffectiveDate == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_premium;
      TextView tvGradePremium = rootView.findViewById(id);
      if (tvGradePremium == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      SimpleViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for any other root type, even after all
      // twenty-four lookups succeed.
      return new FFanbuBinding((FrameLayout) rootView, appbarlayout, flTitle,
          horizontalScrollview, imgAds, imgHeadBg, imgLeftAd, imgLogo, imgPetAvatar, imgRenew,
          imgTitle, llTabControl, networkError, refreshlayout, tvAuthority, tvBirthday, tvCardId,
          tvEffectiveDate, tvGrade, tvGradePremium, tvName, tvSex, tvTitle, viewBg, viewPager);
    }
    // If only view_pager is absent, the twenty-three earlier lookups succeed, id stays
    // R.id.view_pager, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
