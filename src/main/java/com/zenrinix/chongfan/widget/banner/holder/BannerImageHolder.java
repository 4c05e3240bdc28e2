/*
 * Holder for one image banner page; it keeps the page root as itemView and the ImageView inside it
 * as a separate field for binding code to load into.
 */
package com.zenrinix.chongfan.widget.banner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片轮播的一页：itemView 铺满轮播，imageView 是其中的图片。
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerImageHolder(@NonNull View itemView, @NonNull ImageView imageView) {
        super(itemView);
        this.imageView = imageView;
    }
}
