/*
 * Shows a chosen background image under a black shadow whose alpha comes from a 0–100 percentage,
 * or a plain black placeholder when no background is set. setData and setImageUrl choose between
 * the two layouts and load the image, while setProgress only retints the shadow. All three read
 * mBinding, so they must run after getViewBinding has inflated the view. int2HexString turns a
 * percentage into the ARGB string that Color.parseColor accepts.
 */
package com.zenrinix.chongfan.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrinix.chongfan.base.BaseFragment;
import com.zenrinix.chongfan.bean.CustomBean;
import com.zenrinix.chongfan.databinding.FMineCustomBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

/**
 * 我的 - 自定义背景Fragment
 */
public class MineCustomFragment extends BaseFragment<FMineCustomBinding> {
  private FMineCustomBinding mBinding;

  /**
   * Runs on a later message of a new Handler on the calling thread's looper, not during this call.
   * A non-empty background shows the image frame and loads the image. A non-numeric transparency
   * prints the error and keeps the shadow's previous color. An empty background shows the black
   * placeholder instead.
   */
  public void setData(final CustomBean made) {
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        if (!TextUtils.isEmpty(made.getMy_background())) {
          mBinding.imgBlack.setVisibility(View.GONE);
          mBinding.flWhite.setVisibility(View.VISIBLE);
          ImageLoader.loadCropImage(activityContext, made.getMy_background(), mBinding.imgBg);
          if (!TextUtils.isEmpty(made.getMy_background_transparency())) {
            try {
              int bg_progress = Integer.parseInt(made.getMy_background_transparency());
              String amount_color = int2HexString(bg_progress);
              mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(amount_color));
            } catch (NumberFormatException e) {
              e.printStackTrace();
            }
          } else {
            // With no transparency, 0 gives "#00000000", a fully transparent shadow.
            String back_color = int2HexString(0);
            mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(back_color));
          }
        } else {
          mBinding.imgBlack.setVisibility(View.VISIBLE);
          mBinding.flWhite.setVisibility(View.GONE);
        }
      }
    });
  }

  public void setProgress(int progress) {
    // A visible placeholder means no custom background is shown, so the shadow is left untouched.
    if (mBinding.imgBlack.getVisibility() == View.VISIBLE) {
      return;
    }
    String amount_color = int2HexString(progress);
    mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(amount_color));
  }

  /**
   * The layout switches at once, but the image load runs 200 ms later on a new Handler.
   */
  public void setImageUrl(final String imageUrl) {
    mBinding.imgBlack.setVisibility(View.GONE);
    mBinding.flWhite.setVisibility(View.VISIBLE);
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        ImageLoader.loadCropImage(activityContext, imageUrl, mBinding.imgBg);
      }
    }, 200);
  }

  @Override protected FMineCustomBinding getViewBinding(LayoutInflater inflater,
      ViewGroup container) {
    mBinding = FMineCustomBinding.inflate(inflater, container, false);
    return mBinding;
  }

  @Override protected void initData() {

  }

  @Override protected void initClick() {

  }

  /**
   * int转为16进制
   */
  public String int2HexString(int i) {
    String result;
    try {
      // Scales a percentage to an alpha byte. 70 gives 70*255/100 = 178 with integer division, hex
      // "b2", result "#b2000000". 5 gives 12, hex "c", padded to "0c". Inputs from 0 to 100 give
      // two hex digits and so an eight-digit ARGB black.
      i = i * 255 / 100;
      result = Integer.toHexString(i);
      result = result.length() < 2 ? ("0" + result) : result;
      result = "#" + result + "000000";
    } catch (Exception e) {
      // A fixed fallback color is returned if anything in the try throws.
      result = "#B3000000";
      e.printStackTrace();
    }
    return result;
  }
}
