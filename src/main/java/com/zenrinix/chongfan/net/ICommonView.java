/*
 * The callbacks that deliver a request's outcome, tagged with the requestType that started it.
 */
package com.zenrinix.chongfan.net;

public interface ICommonView<T> {
    void onError(int requestType, Throwable e);

    void onResponse(int requestType, T... objects);
}
