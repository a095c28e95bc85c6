package com.obraren.tool.network.response;

/** The answer of one request to the app's server: the reply's data, or a code and message on failure. */
public interface IResponse<T> {
    void onSuccess(T data);

    /**
     * The code arrives as a String, so compare it with equals, not ==.
     */
    void onFailure(String code, String message);
}
