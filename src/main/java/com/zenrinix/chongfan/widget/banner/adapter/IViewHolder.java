package com.zenrinix.chongfan.widget.banner.adapter;

import android.view.ViewGroup;

/**
 * 轮播页的创建与绑定。onBindView 声明在这个泛型接口上，原始类型使用时擦除为
 * onBindView(Object, Object, int, int)。
 */
public interface IViewHolder<T, VH> {

    VH onCreateHolder(ViewGroup parent, int viewType);

    /**
     * @param position 数据下标
     * @param size     数据总数
     */
    void onBindView(VH holder, T data, int position, int size);
}
