// Stand-in for the GroMore custom banner adapter base (no banner request reaches it in this app).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomBannerLoader extends MediationCustomLoader {
    public abstract View getAdView();

    public void callBannerAdShow() {
        emit("show", null);
    }

    public void callBannerAdClick() {
        emit("click", null);
    }
}
