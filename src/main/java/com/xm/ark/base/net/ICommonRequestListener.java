package com.xm.ark.base.net;

/** The answer of an SDK server request. */
public interface ICommonRequestListener<T> {

    void onSuccess(T data);

    /**
     * A failure carries only a message, with no error code or exception.
     */
    void onFail(String msg);
}
