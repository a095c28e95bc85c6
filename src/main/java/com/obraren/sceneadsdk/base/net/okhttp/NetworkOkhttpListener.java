package com.obraren.sceneadsdk.base.net.okhttp;

import okhttp3.EventListener;

/**
 * The OkHttp event listener of the SDK's OkHttp client (one per call; it follows nothing beyond OkHttp's own events).
 */
public class NetworkOkhttpListener extends EventListener {

    public static EventListener.Factory get() {
        // A new listener for every call, so no state is shared between calls.
        return call -> new NetworkOkhttpListener();
    }
}
