// Stand-in for a Kuaishou self-render ad: plain texts and one image entry for the app's layout;
// registering the views shows it (when attached) and makes the views clickable; its video view is
// a placeholder that plays start to end once attached.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class KsNativeAd extends KsStandInAd {
    private VideoPlayListener videoPlayListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayReady();
    }

    KsNativeAd(long posId) {
        super(posId);
    }

    /**
     * These getters return fixed values in this stub, unlike the Kuaishou SDK, where they carry
     * the loaded ad's own texts, images and video.
     */
    public String getAdSource() { return "快手广告"; }
    public String getAdDescription() { return "AD 快手 " + posId; }
    public String getAppIconUrl() { return null; }
    public String getActionDescription() { return "查看详情"; }
    public String getAppName() { return null; }
    public String getProductName() { return "快手"; }
    public float getAppScore() { return 0f; }
    public int getMaterialType() { return 2; }
    public int getInteractionType() { return 2; }
    public List<KsImage> getImageList() { return Collections.singletonList(new KsImage("", 0, 0)); }
    public KsImage getVideoCoverImage() { return null; }
    public String getAdSourceLogoUrl(int type) { return null; }
    public String getVideoUrl() { return null; }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener) {
        if (clickViews != null) {
            for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        whenAttached(container, () -> listener.onAdShow(this));
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        View view = placeholder(context, "视频");
        whenAttached(view, () -> {
            if (videoPlayListener != null) videoPlayListener.onVideoPlayStart();
            post(3, () -> {
                if (videoPlayListener != null) videoPlayListener.onVideoPlayComplete();
            });
        });
        return view;
    }

    private static void whenAttached(View view, Runnable r) {
        if (view.isAttachedToWindow()) {
            post(0, r);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(0, r);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
