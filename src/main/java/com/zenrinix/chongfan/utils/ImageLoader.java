/*
 * Loads images from a url into an ImageView with Glide, either at their own proportions or
 * center-cropped, with optional rounded corners or as a circle. Each radius is turned from dp into
 * pixels with Common.dp2px before it reaches RoundedCornersTransformation, whose second argument,
 * 0, is the margin.
 */
package com.zenrinix.chongfan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片加载（Glide）。Radii are in dp.
 */
public class ImageLoader {

    /**
     * 原比例加载：the whole image, not cropped, fitted by the ImageView's scale type.
     */
    public static void loadImageAdaptive(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 原比例加载，圆角
     */
    public static void loadImageAdaptive(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(Common.dp2px(context, radius), 0)))
                .into(imageView);
    }

    /**
     * 原比例加载，指定位置圆角
     */
    public static void loadImageAdaptive(Context context, String url, ImageView imageView, int radius,
                                         RoundedCornersTransformation.CornerType cornerType) {
        // cornerType picks which corners are rounded; TOP, for example, rounds only the two upper
        // ones and leaves the lower ones square.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(Common.dp2px(context, radius), 0, cornerType)))
                .into(imageView);
    }

    /**
     * 居中裁剪
     */
    public static void loadCropImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * 居中裁剪，圆角
     */
    public static void loadCropImage(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before the rounding, so the corners are cut on the cropped bitmap and
        // show at the view's edges.
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                        new RoundedCornersTransformation(Common.dp2px(context, radius), 0))))
                .into(imageView);
    }

    /**
     * 圆形图片
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // circleCrop crops to the shorter side, centered, and clips a circle from it.
        Glide.with(context).load(url).circleCrop().into(imageView);
    }
}
