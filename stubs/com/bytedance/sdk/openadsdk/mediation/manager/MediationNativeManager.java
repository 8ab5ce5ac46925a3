// Stand-in for the GroMore feed ad manager: whether the ad is express (renders its own view).
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public class MediationNativeManager extends MediationBaseManager {
    private final boolean express;

    public MediationNativeManager(MediationAdEcpmInfo info, MediationCustomLoader loader, boolean express) {
        super(info, loader);
        this.express = express;
    }

    public boolean isExpress() {
        return express;
    }
}
