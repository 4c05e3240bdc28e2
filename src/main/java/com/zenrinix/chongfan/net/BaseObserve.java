/*
 * Adapts an RxJava Observer to callbacks for a network request: onRequestStart runs on subscribe
 * and each item goes to onSuccess. On error or completion, onRequestEnd runs first, then onFailed
 * for an error, and finally the stored subscription is disposed.
 */
package com.zenrinix.chongfan.net;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 网络请求基类
 */
public abstract class BaseObserve<T> implements Observer<T> {
    private Disposable mDisposable;

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        onRequestStart();
        mDisposable = d;
    }

    @Override
    public void onNext(@NonNull T o) {
        onSuccess(o);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        onRequestEnd();
        onFailed(e);
        disPop();

    }

    @Override
    public void onComplete() {
        onRequestEnd();
        complete();
        disPop();
    }

    /**
     * Disposes the Disposable saved in onSubscribe, and the isDisposed check skips it when it is
     * already disposed.
     */
    private void disPop() {
        if (!mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    protected abstract void onSuccess(T o);

    protected abstract void onFailed(Throwable error);

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }

    private void complete() {

    }
}
