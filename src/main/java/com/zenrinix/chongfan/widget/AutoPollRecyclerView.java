/*
 * Scrolls the list by itself every 10 ms. start(type) posts a task that scrolls once and then
 * reposts itself while the running flag stays set. stop() clears the flag and removes the pending
 * post. A press pauses the loop, and a release or cancel restarts it with the last type.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.utils.Common;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView{
     public AutoPollRecyclerView(Context context, AttributeSet attrs) {
          super(context, attrs);
     }
    //自动滚动的时间间隔
     private static final long TIME_AUTO_POLL = 10;  //间隔
     /**
      * A single shared task instance, so removeCallbacks in stop() cancels exactly what start()
      * and run() posted.
      */
     AutoPollTask autoPollTask = new AutoPollTask(this);
     //正在自动轮询
     private boolean running;
     /**
      * 0 selects smooth vertical scrolling by 10dp per tick; any other value scrolls horizontally
      * by 1dp.
      */
     private int type;

     /**
      * Stopping first drops any pending post, so repeated starts keep one scroll chain instead of
      * stacking several.
      */
     public void start(int type) {
         this.type = type;
         if (running) {
             stop();
         }
         running=true;
         postDelayed(autoPollTask, TIME_AUTO_POLL);
     }

     //停止
     public void stop() {
         running = false;
         removeCallbacks(autoPollTask);
     }

     @Override
     public boolean onTouchEvent(MotionEvent event) {
         switch (event.getAction()) {
             case MotionEvent.ACTION_DOWN:
                 if (running) {
                    stop();
                 }
                 break;
             case MotionEvent.ACTION_CANCEL:
             // Restarts on release whether or not scrolling was running before the touch.
             case MotionEvent.ACTION_UP:
             case MotionEvent.ACTION_OUTSIDE:
                 start(type);
                 break;
         }
         return super.onTouchEvent(event);
     }

     /**
      * 保证pollTask 与view生命周期的统一
      */
     class AutoPollTask implements Runnable {
         private final WeakReference<AutoPollRecyclerView> mReference;
         public AutoPollTask(AutoPollRecyclerView reference) {
             this.mReference = new WeakReference<>(reference);
         }

         @Override
         public void run() {
             AutoPollRecyclerView recyclerView = mReference.get();
             // The running check ends the chain after stop(), even if a post has already been
             // dequeued.
             if (recyclerView != null && recyclerView.running) {
                 if (type==0){
                     recyclerView.smoothScrollBy(0, Common.dp2px(MyApp.context,10.0F)); //y轴滚动10dp
                 }else {
                     recyclerView.scrollBy(Common.dp2px(MyApp.context,1.0F),0); //x轴滚动1dp
                 }
                 recyclerView.postDelayed(autoPollTask, TIME_AUTO_POLL);
             }
         }
     }

 }
