/*
 * Runs a one-second countdown shown in a TextView: runTimer shows a resend countdown and blocks
 * clicks, while countDown shows the minutes and seconds left to pay. The view is held weakly so a
 * running timer does not keep a closed screen alive, and each tick skips the update once it is
 * gone. Both methods replace the single timer field, so cancel stops only the most recent one.
 */
package com.zenrinix.chongfan.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimeUtil {

    private CountDownTimer timer;

    /**
     * Total length in milliseconds; the constructor always replaces this 60-second default.
     */
    private int times = 60 * 1000;

    private WeakReference<TextView> tvCodeWr;


    public CountDownTimeUtil(TextView tvCode, int times) {
        this.times = times;

        this.tvCodeWr = new WeakReference<>(tvCode);
    }

    public void runTimer() {
        timer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setClickable(false);
                    // Integer division drops the fraction, e.g. 59400 ms left shows 59s.
                    tvCodeWr.get().setText("重新获取(" + millisUntilFinished / 1000 + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setClickable(true);
                    tvCodeWr.get().setText("重新获取");
                }
                this.cancel();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            // onFinish is called first, so a runTimer view is made clickable again and its text
            // reset; a countDown view keeps its last text.
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    public void countDown() {
        timer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long MINUTE = 60;
                // Example: 125000 ms left gives 125 s, shown as 2 minutes 5 seconds.
                long time = millisUntilFinished / 1000;
                int minutes = (int) (time / MINUTE);
                int seconds = (int) (time % MINUTE);
                if (tvCodeWr.get() != null) {
                    tvCodeWr.get().setText("请在" + minutes + "分" + seconds + "秒内支付");
                }
            }
            @Override
            public void onFinish() {
                this.cancel();
            }
        };
        timer.start();
    }
}
