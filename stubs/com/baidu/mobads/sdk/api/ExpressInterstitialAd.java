// Stand-in for a Baidu interstitial: load answers after a short delay; show puts a placeholder page
// over the activity, exposes it and closes it as the user would.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class ExpressInterstitialAd extends BdStandInAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String slotId) {
        super(context, slotId);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        post(1, () -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show() {
        final View page = MediationConsole.cover(context, "百度 插屏");
        if (page != null) page.setOnClickListener(v -> listener.onAdClick());
        post(1, listener::onADExposed);
        post(3, () -> {
            MediationConsole.uncover(page);
            listener.onAdClose();
        });
    }
}
