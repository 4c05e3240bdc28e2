/*
 * Shows a prize code one character per cell across six text views, and reports taps on a close
 * icon through a callback. The constructor inflates the layout and wires the close click. Because
 * the click handler reads the listener field at tap time, the listener can be set or replaced at
 * any point.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrinix.chongfan.databinding.VFreeOrderWinningNumberBinding;

public class FreeOrderWinningNumberWidget extends FrameLayout {

    private VFreeOrderWinningNumberBinding mBinding;

    public OnClickCloseListener mOnClickCloseListener;

    public FreeOrderWinningNumberWidget(Context context) {
        this(context, null);
    }

    public FreeOrderWinningNumberWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeOrderWinningNumberWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = VFreeOrderWinningNumberBinding.inflate(LayoutInflater.from(context), null, false);
        addView(mBinding.getRoot());

        mBinding.imgClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps on the close icon do nothing.
                if (mOnClickCloseListener != null)
                    mOnClickCloseListener.onClick();
            }
        });
    }


    /**
     * Characters one to six go to text1 through text6, and any further characters are ignored. A
     * code shorter than six characters, for example "12345", throws at chars[5]; the catch then
     * sets all six cells to "*", overwriting the ones already filled. A null prizeCode throws from
     * toCharArray, outside the try, so that exception reaches the caller.
     */
    public void setData(String prizeCode) {
        char[] chars = prizeCode.toCharArray();
        try {
            mBinding.text1.setText(String.valueOf(chars[0]));
            mBinding.text2.setText(String.valueOf(chars[1]));
            mBinding.text3.setText(String.valueOf(chars[2]));
            mBinding.text4.setText(String.valueOf(chars[3]));
            mBinding.text5.setText(String.valueOf(chars[4]));
            mBinding.text6.setText(String.valueOf(chars[5]));

        } catch (Exception e) {
            mBinding.text1.setText("*");
            mBinding.text2.setText("*");
            mBinding.text3.setText("*");
            mBinding.text4.setText("*");
            mBinding.text5.setText("*");
            mBinding.text6.setText("*");

            e.printStackTrace();
        }
    }


    /**
     * Passing null clears the listener.
     */
    public void setOnClickCloseListener(OnClickCloseListener onClickCloseListener) {
        mOnClickCloseListener = onClickCloseListener;
    }

    public interface OnClickCloseListener{
        void onClick();
    }
}
