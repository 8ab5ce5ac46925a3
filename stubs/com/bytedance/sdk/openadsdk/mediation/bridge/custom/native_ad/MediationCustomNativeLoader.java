// Stand-in for the GroMore custom native (feed) adapter base: the ad style of the console's slot
// says self-render (2) or express (1); the loaded ads go back to the mediation stand-in.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

import java.util.List;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    public boolean isNativeAd() {
        return getServiceConfig().getAdStyleType() == 2;
    }

    public boolean isExpressRender() {
        return getServiceConfig().getAdStyleType() == 1;
    }

    public void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        emit("loaded", ads);
    }
}
