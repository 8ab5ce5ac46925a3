// Stand-in for the GroMore init config (built by an unused function of the app).
package com.bytedance.sdk.openadsdk.mediation.init;

public class MediationConfig {
    public static class Builder {
        public MediationConfig build() {
            return new MediationConfig();
        }
    }
}
