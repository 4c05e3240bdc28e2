/*
 * Contract for a wheel's item source: fetch by index, count, reverse lookup.
 */
package com.zenrinix.chongfan.widget.pickerview.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);//获取Item方法

    int getItemsCount();//获取Item总数

    int indexOf(T o);//获得索引
}
