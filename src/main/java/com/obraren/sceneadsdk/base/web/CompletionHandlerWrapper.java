package com.obraren.sceneadsdk.base.web;

import wendu.dsbridge.CompletionHandler;

/**
 * Hands a JS-bridge call's result back to the page.
 */
public class CompletionHandlerWrapper {
    private final CompletionHandler<String> handler;

    public CompletionHandlerWrapper(CompletionHandler<String> handler) {
        this.handler = handler;
    }

    public void complete(String result) {
        // A null handler makes complete do nothing, so the page gets no answer.
        if (handler != null) {
            handler.complete(result);
        }
    }
}
