package com.lorvaria.base.bean.common;

/** The reply the web pages get: a code, the data and a message. */
public class CommonData<T> {
    /**
     * Fields left unset stay at 0 and null.
     */
    private int code;
    private T data;
    private String message;

    public void setCode(int code) { this.code = code; }
    public void setData(T data) { this.data = data; }
    public void setMessage(String message) { this.message = message; }
}
