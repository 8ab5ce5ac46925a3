// Stand-in for the GroMore custom interstitial adapter base: call* become events the mediation
// stand-in relays to the app's TTFullScreenVideoAd listener (a full-screen request).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public void callInterstitialShow() {
        emit("show", null);
    }

    public void callInterstitialAdClick() {
        emit("click", null);
    }

    public void callInterstitialClosed() {
        emit("close", null);
    }
}
