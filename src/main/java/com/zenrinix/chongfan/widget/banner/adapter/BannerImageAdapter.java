/*
 * Base adapter for image banners: it builds each page as a full-size FrameLayout wrapping a
 * center-cropped ImageView, and leaves loading the image to subclasses through onBindView.
 */
package com.zenrinix.chongfan.widget.banner.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrinix.chongfan.widget.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 图片轮播适配器：每页一张铺满的图片，子类在 onBindView 中加载图片。
 */
public abstract class BannerImageAdapter<T> extends BannerAdapter<T, BannerImageHolder> {

    public BannerImageAdapter(List<T> datas) {
        super(datas);
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // ViewPager2 要求每页铺满；图片放在外层 FrameLayout 里，图片自身尺寸变化不影响这一点
        FrameLayout itemView = new FrameLayout(parent.getContext());
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(parent.getContext());
        // CENTER_CROP fills the whole page and crops the overflow, so images of any aspect ratio
        // leave no empty bands.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        itemView.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // The holder keeps the ImageView so binding code can load into it directly.
        return new BannerImageHolder(itemView, imageView);
    }
}
