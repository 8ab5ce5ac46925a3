// Stand-in for the GroMore custom splash adapter base: call* become events the mediation stand-in
// relays to the app's CSJSplashAd listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomSplashLoader extends MediationCustomLoader {
    public abstract void showAd(ViewGroup container);

    public void callSplashAdShow() {
        emit("show", null);
    }

    public void callSplashAdClicked() {
        emit("click", null);
    }

    public void callSplashAdDismiss() {
        emit("close", 2);
    }

    public void callSplashAdSkip() {
        emit("close", 1);
    }
}
