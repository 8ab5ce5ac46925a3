// Stand-in for the GroMore custom reward video adapter base: call* become events the mediation
// stand-in relays to the app's TTRewardVideoAd listener.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public void callRewardVideoAdShow() {
        emit("show", null);
    }

    public void callRewardVideoAdClick() {
        emit("click", null);
    }

    public void callRewardVideoAdClosed() {
        emit("close", null);
    }

    public void callRewardVideoError() {
        emit("error", null);
    }

    public void callRewardVideoComplete() {
        emit("complete", null);
    }

    public void callRewardVideoSkippedVideo() {
        emit("skip", null);
    }

    public void callRewardVideoRewardVerify(MediationRewardItem item) {
        emit("reward", item);
    }
}
