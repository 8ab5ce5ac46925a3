// Stand-in for a Baidu reward video: load answers after a short delay; show puts a placeholder page
// over the activity and fires show, completion, reward verified and close as when watched to the end
// (the reward is unverified where a test sets "verify.<slot>" to false).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class RewardVideoAd extends BdStandInAd {
    private final RewardVideoAdListener listener;

    public interface RewardVideoAdListener {
        void onAdShow();
        void onAdClick();
        void onAdFailed(String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onRewardVerify(boolean verify);
        void onAdLoaded();
        void onAdClose(float playScale);
        void onAdSkip(float playScale);
    }

    public RewardVideoAd(Context context, String slotId, RewardVideoAdListener listener) {
        super(context, slotId);
        this.listener = listener;
    }

    public void load() {
        post(1, () -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        final View page = MediationConsole.cover(context, "百度 激励视频");
        if (page != null) page.setOnClickListener(v -> listener.onAdClick());
        post(1, listener::onAdShow);
        post(2, listener::playCompletion);
        post(3, () -> listener.onRewardVerify(!"false".equals(MediationConsole.setting("verify." + slotId, "true"))));
        post(4, () -> {
            MediationConsole.uncover(page);
            listener.onAdClose(1f);
        });
    }
}
