// Stand-in for a Pangle/CSJ splash ad. Its view is a placeholder (pangle won) or the container
// the winning custom adapter shows its ad in; show and close follow on the main looper, as when
// the user waits out the countdown; a tap on the placeholder is a click.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final MediationCustomLoader loader;
    private final MediationBaseManager manager;
    private SplashAdListener listener;
    private View view;
    private boolean closed;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, MediationCustomLoader loader, MediationAdEcpmInfo info) {
        this.context = context;
        this.loader = loader;
        this.manager = new MediationBaseManager(info, loader);
        if (loader != null) loader.setEvents(this::on);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view != null) return view;
        long d = MediationConsole.answerDelay();
        if (loader instanceof MediationCustomSplashLoader) {
            view = new FrameLayout(context);
            ((MediationCustomSplashLoader) loader).showAd((FrameLayout) view);
        } else {
            view = MediationConsole.placeholder(context, "开屏", 0xFFE65100);
            view.setOnClickListener(v -> on("click", null));
            MediationConsole.post(d, () -> on("show", null));
            // Type 2 is the countdown-over close; this placeholder has no skip button, so the CSJ
            // skip close never arrives.
            MediationConsole.post(5 * d, () -> on("close", 2));
        }
        return view;
    }

    private void on(String event, Object arg) {
        if (listener == null || closed) return;
        if ("show".equals(event)) listener.onSplashAdShow(this);
        if ("click".equals(event)) listener.onSplashAdClick(this);
        if ("close".equals(event)) {
            closed = true;
            listener.onSplashAdClose(this, arg instanceof Integer ? (Integer) arg : 2);
        }
    }
}
