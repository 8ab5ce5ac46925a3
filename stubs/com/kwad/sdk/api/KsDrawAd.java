// Stand-in for a Kuaishou draw ad (the app's draw adapter piece is never loaded): a placeholder
// view whose show fires once it is attached.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsStandInAd {
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    KsDrawAd(long posId) {
        super(posId);
    }

    public int getInteractionType() {
        return 2;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public View getDrawView(Context context) {
        View view = placeholder(context, "Draw");
        view.setOnClickListener(v -> listener.onAdClicked());
        post(1, listener::onAdShow);
        return view;
    }
}
