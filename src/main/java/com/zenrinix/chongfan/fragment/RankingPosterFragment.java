/*
 * Renders a pet ranking poster: a pet image under a black shadow whose alpha comes from a 0–100
 * percentage, plus name, breed, job, description, date and ranking text from a CustomBean. setData
 * fills everything, setProgress retints only the shadow, and setImageUrl swaps the image. Each of
 * them uses mBinding, which getViewBinding sets. int2HexString builds the ARGB color string.
 */
package com.zenrinix.chongfan.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenrinix.chongfan.base.BaseFragment;
import com.zenrinix.chongfan.bean.CustomBean;
import com.zenrinix.chongfan.databinding.FRankingPosterCustomBinding;
import com.zenrinix.chongfan.utils.ImageLoader;

/**
 * 排行榜海报Fragment
 */
public class RankingPosterFragment extends BaseFragment<FRankingPosterCustomBinding> {
  private FRankingPosterCustomBinding mBinding;

  /**
   * Runs on a later message of a new Handler on the calling thread's looper. A non-numeric
   * transparency prints the error and keeps the previous shadow color. An empty one gives
   * int2HexString(0), a fully transparent shadow.
   */
  public void setData(final CustomBean made) {
    new Handler().post(new Runnable() {
      @Override
      public void run() {
        if (!TextUtils.isEmpty(made.getPet_poster_transparency())) {
          try {
            int bg_progress = Integer.parseInt(made.getPet_poster_transparency());
            String amount_color = int2HexString(bg_progress);
            mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(amount_color));
          } catch (NumberFormatException e) {
            e.printStackTrace();
          }
        } else {
          String back_color = int2HexString(0);
          mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(back_color));
        }
        ImageLoader.loadCropImage(activityContext, made.getPet_poster(), mBinding.imgPetBg);
        // Java concatenation turns null strings into "null", giving "null(null)" when both name
        // and breed are missing.
        mBinding.tvPetName.setText(made.getPet_name_poster() + "(" + made.getPet_breed_poster() + ")");
        mBinding.tvPetPost.setText(made.getPet_job());
        mBinding.tvPetIntroduce.setText(made.getPet_desc());
        mBinding.tvDate.setText(made.getPet_date());
        // Builds three lines: ranking, wealth description and wealth.
        mBinding.tvRanking.setText(made.getMember_ranking() + "\n"
                + made.getMember_wealth_desc() + "\n" + made.getMember_wealth());
      }
    });
  }

  public void setProgress(int progress) {
    // Unlike MineCustomFragment.setProgress, there is no placeholder check here, so every call
    // retints the shadow.
    String amount_color = int2HexString(progress);
    mBinding.imgBgShadow.setBackgroundColor(Color.parseColor(amount_color));
  }

  public void setImageUrl(final String imageUrl) {
    // Uses the image view's own queue with a 200 ms delay and changes no visibility.
    mBinding.imgPetBg.postDelayed(new Runnable() {
      @Override
      public void run() {
        ImageLoader.loadCropImage(activityContext, imageUrl, mBinding.imgPetBg);
      }
    }, 200);
  }

  @Override protected FRankingPosterCustomBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
    mBinding = FRankingPosterCustomBinding.inflate(inflater, container, false);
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
      // Uses the same mapping as the background fragment. 100 gives 255, "ff" and "#ff000000",
      // opaque black. 40 gives 102, "66" and "#66000000".
      i = i * 255 / 100;
      result = Integer.toHexString(i);
      result = result.length() < 2 ? ("0" + result) : result;
      result = "#" + result + "000000";
    } catch (Exception e) {
      // Returns a fixed fallback color if anything in the try throws.
      result = "#B3000000";
      e.printStackTrace();
    }
    return result;
  }
}
