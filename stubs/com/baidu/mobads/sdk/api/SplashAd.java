// Stand-in for a Baidu splash: load answers after a short delay; show puts a placeholder into the
// container, presents it and dismisses it when the countdown would end; a tap is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd extends BdStandInAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String slotId, RequestParameters parameters, SplashInteractionListener listener) {
        super(context, slotId);
        this.parameters = parameters;
        this.listener = listener;
    }

    public void load() {
        post(1, () -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        View view = placeholder(container.getContext(), "开屏");
        view.setOnClickListener(v -> listener.onAdClick());
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        post(1, listener::onAdPresent);
        post(5, listener::onAdDismissed);
    }
}
