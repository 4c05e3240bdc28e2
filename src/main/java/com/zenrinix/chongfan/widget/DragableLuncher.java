/*
 * Static helper that forwards a disallow-intercept flag to a view's parent, skipping a null
 * parent.
 */
package com.zenrinix.chongfan.widget;

import android.view.ViewParent;

/**
 * 触摸拦截辅助。
 */
public class DragableLuncher {

    /**
     * 请求父容器（及其上层）不拦截/恢复拦截触摸事件；parent 为 null 时什么也不做。
     */
    public static void requestDisallowInterceptTouchEvent(ViewParent parent, boolean disallowIntercept) {
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}
