/*
 * Base observer for RetrofitApi requests. Every Throwable is converted by
 * ExceptionHandle.handleException before it reaches the subclass, and completion does nothing.
 * Subclasses implement onNext and the ResponseThrowable form of onError.
 */
package com.eltarix.quitcrack.net;

import io.reactivex.observers.DisposableObserver;

/**
 * 请求的订阅者：错误经 ExceptionHandle 转成 ResponseThrowable 交给 onError(ResponseThrowable)
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        onError(ExceptionHandle.handleException(e));
    }

    public abstract void onError(ExceptionHandle.ResponseThrowable e);

    @Override
    public void onComplete() {
    }
}
