/*
 * Two-method callback: onSuccess gets a typed result, onFail an untyped Object.
 */
package com.eltarix.quitcrack.net;

public interface NetCallBack<T> {
    void onSuccess(T result);

    void onFail(Object result);
}
