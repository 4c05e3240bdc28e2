package com.zenrinix.chongfan.widget.highlightview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * 引导层上的一个说明视图，按锚点和对齐方式摆在高亮目标旁边。
 */
public interface Component {

    /** 放在目标左侧 */
    int ANCHOR_LEFT = 1;
    /** 放在目标上方 */
    int ANCHOR_TOP = 2;
    /** 放在目标右侧 */
    int ANCHOR_RIGHT = 3;
    /** 放在目标下方 */
    int ANCHOR_BOTTOM = 4;
    /** 盖在目标上 */
    int ANCHOR_OVER = 5;

    /** 与目标的起始边（左/上）对齐 */
    int FIT_START = 16;
    /** 与目标的结束边（右/下）对齐 */
    int FIT_END = 32;
    /** 与目标居中对齐 */
    int FIT_CENTER = 48;

    View getView(LayoutInflater inflater);

    /** ANCHOR_* 之一 */
    int getAnchor();

    /** FIT_* 之一 */
    int getFitPosition();

    /** 水平偏移，单位 px */
    int getXOffset();

    /** 竖直偏移，单位 px */
    int getYOffset();
}
