// Stand-in for a Pangle/CSJ full-screen (interstitial) video. Shown by the winning custom adapter
// (full video or interstitial), or (pangle won) as a placeholder page over the activity: show,
// video complete, close follow on the main looper; a tap on the page is a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class TTFullScreenVideoAd {
    private final MediationCustomLoader loader;
    private final MediationBaseManager manager;
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown, closed;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(MediationCustomLoader loader, MediationAdEcpmInfo info) {
        this.loader = loader;
        this.manager = new MediationBaseManager(info, loader);
        if (loader != null) loader.setEvents(this::on);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        if (loader instanceof MediationCustomFullVideoLoader) {
            ((MediationCustomFullVideoLoader) loader).showAd(activity);
        } else if (loader instanceof MediationCustomInterstitialLoader) {
            ((MediationCustomInterstitialLoader) loader).showAd(activity);
        } else {
            // When Pangle itself won, the ad is only a placeholder over the activity that fires
            // show, complete and close by itself after one, two and three answer delays, whereas
            // the real SDK opens its own ad page and closes it when the user does.
            final View page = MediationConsole.cover(activity, "插屏");
            if (page != null) page.setOnClickListener(v -> on("click", null));
            long d = MediationConsole.answerDelay();
            MediationConsole.post(d, () -> on("show", null));
            MediationConsole.post(2 * d, () -> on("complete", null));
            MediationConsole.post(3 * d, () -> {
                MediationConsole.uncover(page);
                on("close", null);
            });
        }
    }

    private void on(String event, Object arg) {
        if (listener == null || closed) return;
        switch (event) {
            case "show": listener.onAdShow(); break;
            case "click": listener.onAdVideoBarClick(); break;
            case "complete": listener.onVideoComplete(); break;
            case "skip": listener.onSkippedVideo(); break;
            case "close":
                closed = true;
                listener.onAdClose();
                break;
            default:
        }
    }
}
