// Stand-in for a Pangle/CSJ reward video. Shown by the winning custom adapter, or (pangle won) as a
// placeholder page over the activity: show, video complete, reward verified, close follow on the
// main looper, as when the user watches to the end; a tap on the page is a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Map;

public class TTRewardVideoAd {
    private final MediationCustomLoader loader;
    private final MediationBaseManager manager;
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private boolean shown, closed;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    TTRewardVideoAd(MediationCustomLoader loader, MediationAdEcpmInfo info, AdSlot slot) {
        this.loader = loader;
        this.slot = slot;
        this.manager = new MediationBaseManager(info, loader);
        if (loader != null) loader.setEvents(this::on);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        if (loader instanceof MediationCustomRewardVideoLoader) {
            ((MediationCustomRewardVideoLoader) loader).showAd(activity);
            return;
        }
        final View page = MediationConsole.cover(activity, "激励视频");
        if (page != null) page.setOnClickListener(v -> on("click", null));
        long d = MediationConsole.answerDelay();
        MediationConsole.post(d, () -> on("show", null));
        MediationConsole.post(2 * d, () -> on("complete", null));
        // The reward is reported as verified every time, with the slot's amount and name, and the
        // page closes unasked one delay later, whereas the real SDK opens its own ad page,
        // verifies after the user watches and closes when the user does.
        MediationConsole.post(3 * d, () -> on("reward", new MediationRewardItem() {
            public float getAmount() { return slot == null ? 0 : slot.getRewardAmount(); }
            public String getRewardName() { return slot == null ? "" : slot.getRewardName(); }
            public Map<String, Object> getCustomData() { return null; }
            public boolean rewardVerify() { return true; }
        }));
        MediationConsole.post(4 * d, () -> {
            MediationConsole.uncover(page);
            on("close", null);
        });
    }

    private void on(String event, Object arg) {
        if (listener == null || closed) return;
        switch (event) {
            case "show": listener.onAdShow(); break;
            case "click": listener.onAdVideoBarClick(); break;
            case "complete": listener.onVideoComplete(); break;
            case "error": listener.onVideoError(); break;
            case "skip": listener.onSkippedVideo(); break;
            case "reward":
                MediationRewardItem item = (MediationRewardItem) arg;
                listener.onRewardVerify(item.rewardVerify(), (int) item.getAmount(), item.getRewardName(), 0, "");
                listener.onRewardArrived(item.rewardVerify(), 0, new Bundle());
                break;
            case "close":
                closed = true;
                listener.onAdClose();
                break;
            default:
        }
    }
}
