// Stand-in for the GroMore custom full-screen video adapter base: call* become events the
// mediation stand-in relays to the app's TTFullScreenVideoAd listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public void callFullVideoAdShow() {
        emit("show", null);
    }

    public void callFullVideoAdClick() {
        emit("click", null);
    }

    public void callFullVideoAdClosed() {
        emit("close", null);
    }

    public void callFullVideoError() {
        emit("error", null);
    }

    public void callFullVideoSkippedVideo() {
        emit("skip", null);
    }
}
