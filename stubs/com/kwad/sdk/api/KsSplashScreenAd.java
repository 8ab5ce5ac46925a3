// Stand-in for a Kuaishou splash: its view is a placeholder; show start and show end follow on the
// main looper as when the user waits out the countdown; a tap is a click.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsStandInAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd(long posId) {
        super(posId);
    }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = placeholder(context, "开屏");
        view.setOnClickListener(v -> listener.onAdClicked());
        post(1, listener::onAdShowStart);
        post(5, listener::onAdShowEnd);
        return view;
    }
}
