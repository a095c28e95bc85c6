// Stand-in for the Baidu mobads SDK (not served): the feed request's parameters.
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    private final int width;

    private RequestParameters(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    public static class Builder {
        private int width;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(width);
        }
    }
}
