package com.xm.ark.content.base;

/** The content plugins' keys that the host app hands in (the integral wall's token). */
public class ContentKeyConfig {
    private String juxiangwanToken;

    public String getJuxiangwanToken() {
        return juxiangwanToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Every build returns this same instance, so setter calls after build change configs
         * already built.
         */
        private final ContentKeyConfig config = new ContentKeyConfig();

        public Builder juxiangwanToken(String token) {
            config.juxiangwanToken = token;
            return this;
        }

        public ContentKeyConfig build() {
            return config;
        }
    }
}
