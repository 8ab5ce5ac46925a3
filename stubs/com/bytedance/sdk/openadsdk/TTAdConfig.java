// Stand-in for the Pangle/CSJ SDK config: keeps the app id and name; the other options only chain.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    private final String appId, appName;

    private TTAdConfig(Builder b) {
        appId = b.appId;
        appName = b.appName;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public static class Builder {
        private String appId, appName;

        public Builder appId(String v) { appId = v; return this; }
        public Builder appName(String v) { appName = v; return this; }
        public Builder useTextureView(boolean v) { return this; }
        public Builder allowShowNotify(boolean v) { return this; }
        public Builder debug(boolean v) { return this; }
        /**
         * Ignored: every load here is mediated, whereas the real SDK mediates only when this is
         * true.
         */
        public Builder useMediation(boolean v) { return this; }
        public Builder directDownloadNetworkType(int... types) { return this; }
        public Builder supportMultiProcess(boolean v) { return this; }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
