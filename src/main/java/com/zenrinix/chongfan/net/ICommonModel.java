/*
 * The model side: it fetches data for a requestType and reports the result to the given view.
 */
package com.zenrinix.chongfan.net;

/**
 * model
 */

public interface ICommonModel<T> {
    void getData(ICommonView view, int requestType, T... params);
}
