// Stand-in for a Kuaishou reward video: shown as a placeholder page over the activity; start,
// end, reward verified and page dismissed follow on the main looper as when the user watches to
// the end; a tap on the page is a click.
package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class KsRewardVideoAd extends KsStandInAd {
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onExtraRewardVerify(int type);

        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }

    KsRewardVideoAd(long posId) {
        super(posId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        final View page = MediationConsole.cover(activity, "快手 激励视频");
        if (page != null) page.setOnClickListener(v -> listener.onAdClicked());
        post(1, listener::onVideoPlayStart);
        post(2, listener::onVideoPlayEnd);
        post(3, listener::onRewardVerify);
        post(4, () -> {
            MediationConsole.uncover(page);
            listener.onPageDismiss();
        });
    }
}
