/*
 * Collects guide settings in package-private fields that Guide and its MaskView read directly.
 * Every setter returns this for chaining, and createGuide hands over the builder itself, so
 * changes made before show still take effect.
 */
package com.zenrinix.chongfan.widget.highlightview;

import android.view.View;

import androidx.annotation.AnimRes;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导层的构建器。
 */
public class GuideBuilder {

    /** 高亮区域形状：圆角矩形 */
    public static final int RECTANGLE = 0;
    /** 高亮区域形状：圆形 */
    public static final int CIRCLE = 1;

    View targetView;
    int highTargetCorner;
    /**
     * Mask opacity on a 0..255 scale; out-of-range values are clamped when drawing.
     */
    int alpha = 150;
    /**
     * Only CIRCLE changes the hole shape; any other value draws a rounded rectangle.
     */
    int highTargetGraphStyle = RECTANGLE;
    boolean overlayTarget;
    int enterAnimationId;
    int exitAnimationId;
    boolean outsideTouchable;
    OnVisibilityChangedListener onVisibilityChangedListener;
    /**
     * Laid out in insertion order; each component supplies its view through getView when the guide
     * is shown.
     */
    final List<Component> components = new ArrayList<>();

    public GuideBuilder() {
    }

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * @param corner 高亮区域圆角，单位 px
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    /**
     * @param alpha 遮罩透明度 0~255
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * @param style RECTANGLE 或 CIRCLE
     */
    public GuideBuilder setHighTargetGraphStyle(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    /**
     * @param overlayTarget true 时遮罩也盖住目标（不挖空）
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    public GuideBuilder setEnterAnimationId(@AnimRes int id) {
        this.enterAnimationId = id;
        return this;
    }

    public GuideBuilder setExitAnimationId(@AnimRes int id) {
        this.exitAnimationId = id;
        return this;
    }

    /**
     * @param touchable true 时遮罩不拦截触摸，事件交给下面的界面；false 时遮罩吃掉触摸
     */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        this.outsideTouchable = touchable;
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    /**
     * Each call returns a new Guide sharing this builder; because a dismissed Guide stays
     * finished, showing the guide again needs a new Guide.
     */
    public Guide createGuide() {
        return new Guide(this);
    }

    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }
}
