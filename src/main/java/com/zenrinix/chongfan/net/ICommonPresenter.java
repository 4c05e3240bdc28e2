/*
 * The entry point a screen calls to start a request, given its requestType and any parameters.
 */
package com.zenrinix.chongfan.net;

/**
 * 对外使用的p层接口,将功能放到v层来实现，P层只对外提供方法
 */

public interface ICommonPresenter<T> {
    void getData(int requestType, T... params);
}
