package com.zenrinix.chongfan.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 倒计时（秒）。Counts whole seconds on the main thread: start() calls onStart() and onTick(seconds)
 * at once, then onTick with one second less every second, and onFinish() when 0 is reached.
 * start() again restarts from the constructor value; cancel() may be called at any time, also
 * twice or after the finish.
 */
public class CountDownTimer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mSeconds;
    private int mRemaining;
    private OnTimerCallBack mCallBack;
    /**
     * Bumped by cancel(), so a callback that cancels or restarts the timer stops the old chain.
     */
    private int mGeneration;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            mRemaining--;
            tick();
        }
    };

    public CountDownTimer(int seconds) {
        mSeconds = seconds;
    }

    public void start(OnTimerCallBack callBack) {
        cancel();
        mCallBack = callBack;
        mRemaining = mSeconds;
        int generation = mGeneration;
        callBack.onStart();
        if (generation == mGeneration) {
            tick();
        }
    }

    private void tick() {
        OnTimerCallBack callBack = mCallBack;
        if (callBack == null) {
            return;
        }
        if (mRemaining <= 0) {
            mCallBack = null;
            callBack.onFinish();
            return;
        }
        int generation = mGeneration;
        callBack.onTick(mRemaining);
        if (generation == mGeneration) {
            mHandler.postDelayed(mTickRunnable, 1000);
        }
    }

    public void cancel() {
        mGeneration++;
        mHandler.removeCallbacks(mTickRunnable);
        mCallBack = null;
    }

    public interface OnTimerCallBack {
        void onStart();

        void onTick(int times);

        void onFinish();
    }
}
