/*
 * Callback for a tapped banner page, given its data item and position.
 */
package com.zenrinix.chongfan.widget.banner.listener;

/**
 * 轮播条目点击回调。
 */
public interface OnBannerListener<T> {

    void OnBannerClick(T data, int position);
}
