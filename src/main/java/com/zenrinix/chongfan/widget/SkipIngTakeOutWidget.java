/*
 * Shows a notice panel for a jump to an outside takeout platform. setData styles one phrase of the
 * body text as an underlined link and fills the platform title, status text and icon from an id.
 * The close image forwards taps to OnCloseListener when one is set. setData works on the text
 * already inflated into tvContent, so it must run after construction.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VSkipTakeOutBinding;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.utils.Common;

public class SkipIngTakeOutWidget extends FrameLayout {


    private VSkipTakeOutBinding mBinding;

    private OnCloseListener mOnCloseListener;

    public SkipIngTakeOutWidget(@NonNull Context context) {
        this(context, null);
    }

    public SkipIngTakeOutWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkipIngTakeOutWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = VSkipTakeOutBinding.inflate(LayoutInflater.from(context), this, false);

        addView(mBinding.getRoot());

        mBinding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnCloseListener != null)
                    mOnCloseListener.onClick();
            }
        });
    }


    public void setData(BaseActivity activityContext, int id) {

        try {
            // toString drops any spans from an earlier call, so repeated calls restyle the plain
            // text.
            String text = mBinding.tvContent.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            int key = text.indexOf("宠饭领取的红包");

            // Only a match after the first character is styled. Both -1 (not found) and 0 (phrase
            // at the start) skip the span.
            if (key > 0) {
                URLSpan urlSpan = new URLSpan(NetConfig.SERVICE_AGREEMENT) {
                    // The link is drawn in the text_main color with an underline.
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        textPaint.setColor(ContextCompat.getColor(activityContext, R.color.text_main));
                        textPaint.setUnderlineText(true);//设置下划线
                    }

                    @Override
                    public void onClick(@NonNull View view) {

                    }
                };

                // The span length of 7 equals the length of the searched phrase, so it covers
                // exactly that phrase; for example, key 10 covers characters 10 through 16.
                spannableString.setSpan(urlSpan, key, key + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvContent.setText(spannableString);
            // LinkMovementMethod is what lets taps on the text reach the URLSpan.
            mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        } catch (Exception e) {
            // A failure while styling is only logged, and the platform fields below are still set.
            Common.showLog(e.getMessage());
        }


        // Ids 1 and 2 choose between two platforms; any other id leaves the title, status text and
        // icon as inflated.
        if (id == 1) {
            mBinding.tvPlatform.setText("即将进入饿了么外卖领券");
            mBinding.tvSkipPlatform.setText("正在前往饿了么");
            mBinding.imgPlatform.setImageResource(R.mipmap.icon_take_away_belm);

        } else if (id == 2) {
            mBinding.tvPlatform.setText("即将进入美团外卖领券");
            mBinding.tvSkipPlatform.setText("正在前往美团");
            mBinding.imgPlatform.setImageResource(R.mipmap.icon_take_away_bmt);
        }
    }


    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.mOnCloseListener = onCloseListener;
    }

    public interface OnCloseListener {
        void onClick();
    }

}
