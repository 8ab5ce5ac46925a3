// Stand-in for a Kuaishou interstitial: shown as a placeholder page over the activity; start,
// show, end and close follow on the main looper as when the user watches and closes it.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class KsInterstitialAd extends KsStandInAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onSkippedAd();

        void onVideoPlayEnd();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayStart();
    }

    KsInterstitialAd(long posId) {
        super(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        final View page = MediationConsole.cover(activity, "快手 插屏");
        if (page != null) page.setOnClickListener(v -> listener.onAdClicked());
        post(1, () -> {
            listener.onVideoPlayStart();
            listener.onAdShow();
        });
        post(2, listener::onVideoPlayEnd);
        post(3, () -> {
            MediationConsole.uncover(page);
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }
}
