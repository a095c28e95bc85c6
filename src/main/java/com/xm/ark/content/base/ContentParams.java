package com.xm.ark.content.base;

/** What the host app starts the content plugins with: their keys and the debug switch. */
public class ContentParams {
    private ContentKeyConfig keyConfig;
    /**
     * Defaults to false when the builder never sets it.
     */
    private boolean debug;

    public ContentKeyConfig getContentKeyConfig() {
        return keyConfig;
    }

    public boolean isDebug() {
        return debug;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Every build returns this same instance. Setter calls after build change it.
         */
        private final ContentParams params = new ContentParams();

        public Builder keyConfig(ContentKeyConfig keyConfig) {
            params.keyConfig = keyConfig;
            return this;
        }

        public Builder debug(boolean debug) {
            params.debug = debug;
            return this;
        }

        public ContentParams build() {
            return params;
        }
    }
}
