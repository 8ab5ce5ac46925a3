// Stand-in for the GroMore per-ad manager: the winning ADN's ECPM info, and destroy.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public class MediationBaseManager {
    private final MediationAdEcpmInfo info;
    private final MediationCustomLoader loader;

    public MediationBaseManager(MediationAdEcpmInfo info, MediationCustomLoader loader) {
        this.info = info;
        this.loader = loader;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return info;
    }

    public void destroy() {
        if (loader != null) loader.onDestroy();
    }
}
