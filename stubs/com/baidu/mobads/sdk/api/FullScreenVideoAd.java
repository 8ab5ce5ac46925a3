// Stand-in for a Baidu full-screen video: load answers after a short delay; show puts a
// placeholder page over the activity and fires show, completion and close as when watched to the end.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public class FullScreenVideoAd extends BdStandInAd {
    private final FullScreenVideoAdListener listener;

    public interface FullScreenVideoAdListener {
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void playCompletion();
        void onAdShow();
        void onAdClick();
        void onAdClose(float playScale);
        void onAdFailed(String msg);
        void onAdSkip(float playScale);
        void onAdLoaded();
    }

    public FullScreenVideoAd(Context context, String slotId, FullScreenVideoAdListener listener) {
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
        final View page = MediationConsole.cover(context, "百度 全屏视频");
        if (page != null) page.setOnClickListener(v -> listener.onAdClick());
        post(1, listener::onAdShow);
        post(2, listener::playCompletion);
        post(3, () -> {
            MediationConsole.uncover(page);
            listener.onAdClose(1f);
        });
    }
}
