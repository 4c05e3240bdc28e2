/*
 * Holds a presenter's view and model through weak references, so the presenter does not keep an
 * activity or fragment alive. attachView must run before the getters return anything.
 */
package com.zenrinix.chongfan.net;

import java.lang.ref.WeakReference;

/**
 * 将p层和v层抽象出来
 */

public class BasePresenter<V extends ICommonView, M extends ICommonModel> {

    private WeakReference<M> model;
    //弱引用
    private WeakReference<V> view;
    public void attachView(V view, M model) {//绑定activity或者fragment
        this.view = new WeakReference<>(view);
        this.model = new WeakReference<>(model);


    }

    public void detachView() {//解除绑定
        if (view != null) {
            view.clear();
            view = null;
        }
        if (model != null) {
            model.clear();
            model.clear();
        }
    }

    //获取視圖层的绑定
    public V getView() {
        // Null before attachView, after detachView, or once the view is garbage collected, so
        // callers check it.
        return view != null ? view.get() : null;
    }

    //获取模型的绑定
    public M getModel() {
        return model != null ? model.get() : null;
    }
}
