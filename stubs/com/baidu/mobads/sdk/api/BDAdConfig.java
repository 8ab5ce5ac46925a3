// Stand-in for the Baidu SDK config: init answers success on the main looper after a short delay.
package com.baidu.mobads.sdk.api;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class BDAdConfig {
    private final BDAdInitListener listener;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private BDAdConfig(BDAdInitListener listener) {
        this.listener = listener;
    }

    public void init() {
        MediationConsole.post(MediationConsole.answerDelay(), () -> {
            if (listener != null) listener.success();
        });
    }

    public static class Builder {
        private BDAdInitListener listener;

        /**
         * Every Builder setter except the init listener drops its value in this stub, while the
         * Baidu SDK keeps the appsid and other options for init.
         */
        public Builder setAppName(String v) { return this; }
        public Builder setAppsid(String v) { return this; }
        public Builder setDialogParams(BDDialogParams v) { return this; }
        public Builder setDebug(boolean v) { return this; }
        public Builder setWXAppid(String v) { return this; }
        public Builder setBDAdInitListener(BDAdInitListener v) { listener = v; return this; }

        public BDAdConfig build(android.content.Context context) {
            return new BDAdConfig(listener);
        }
    }
}
