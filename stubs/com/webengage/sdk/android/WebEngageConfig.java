// Plain stand-in for the WebEngage Android SDK (WebEngageConfig); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.webengage.sdk.android;

public final class WebEngageConfig {
    public final String webEngageKey;
    public final boolean debugMode;
    public final int pushSmallIcon;

    private WebEngageConfig(Builder builder) {
        this.webEngageKey = builder.webEngageKey;
        this.debugMode = builder.debugMode;
        this.pushSmallIcon = builder.pushSmallIcon;
    }

    public static final class Builder {
        private String webEngageKey;
        private boolean debugMode;
        private int pushSmallIcon;

        public Builder setWebEngageKey(String key) {
            this.webEngageKey = key;
            return this;
        }

        public Builder setDebugMode(boolean debugMode) {
            this.debugMode = debugMode;
            return this;
        }

        public Builder setPushSmallIcon(int resId) {
            this.pushSmallIcon = resId;
            return this;
        }

        public WebEngageConfig build() {
            return new WebEngageConfig(this);
        }
    }
}
