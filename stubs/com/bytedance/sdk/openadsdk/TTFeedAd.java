// Stand-in for a Pangle/CSJ feed ad: either a custom adapter's native ad (its fields, views and
// events relayed) or pangle's own ad: express renders a placeholder view, self-render gives plain
// text for the app's layout. Show fires when the ad's view is attached; a tap on it is a click.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd extends TTNativeAd {
    private final Context context;
    private final MediationCustomNativeAd custom;
    private final MediationNativeManager manager;
    private final AdSlot slot;
    private MediationExpressRenderListener renderListener;
    private AdInteractionListener interactionListener;
    private View expressView;
    private boolean shown;

    TTFeedAd(Context context, MediationCustomNativeAd custom, MediationCustomLoader loader, MediationAdEcpmInfo info,
             boolean express, AdSlot slot) {
        this.context = context;
        this.custom = custom;
        this.slot = slot;
        this.manager = new MediationNativeManager(info, loader, express);
        if (custom != null) custom.setEvents(this::on);
    }

    public MediationNativeManager getMediationManager() {
        return manager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        renderListener = listener;
    }

    public void render() {
        if (custom != null) {
            custom.render();
            return;
        }
        // When Pangle itself won, rendering only posts a placeholder view after the answer delay
        // and always reports success at the slot's accepted size, whereas the real SDK renders the
        // loaded creative and may report a render failure.
        MediationConsole.post(MediationConsole.answerDelay(), () -> {
            expressView = MediationConsole.placeholder(context, "信息流", 0xFF00796B);
            expressView.setOnClickListener(v -> on("click", null));
            showWhenAttached(expressView);
            on("renderSuccess", new float[]{slot.getExpressViewAcceptedWidth(), slot.getExpressViewAcceptedHeight()});
        });
    }

    public View getAdView() {
        return custom != null ? custom.getExpressView() : expressView;
    }

    /**
     * The empty body ignores the activity and the callback, so no dislike choice is ever reported,
     * whereas the real SDK keeps the callback and calls it when the user picks a dislike reason.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public int getImageMode() {
        return custom != null ? custom.getAdImageMode() : 3;
    }

    public List<TTImage> getImageList() {
        List<TTImage> list = new ArrayList<>();
        if (custom != null && custom.getImageUrl() != null) list.add(new TTImage(custom.getImageUrl()));
        if (custom != null && custom.getImageList() != null) {
            for (String url : custom.getImageList()) list.add(new TTImage(url));
        }
        return list;
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                           List<View> creativeViews, List<View> directViews,
                                           AdInteractionListener listener, MediationViewBinder binder) {
        interactionListener = listener;
        if (custom != null) {
            custom.registerView(activity, container, clickViews, creativeViews, directViews, binder);
            return;
        }
        for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        showWhenAttached(container);
    }

    private void showWhenAttached(View view) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                MediationConsole.post(0, () -> on("show", null));
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public String getTitle() { return custom != null ? custom.getTitle() : "AD 信息流"; }
    public String getDescription() { return custom != null ? custom.getDescription() : "AD " + slot.getCodeId(); }
    public String getSource() { return custom != null ? custom.getSource() : "pangle"; }
    public String getButtonText() { return custom != null ? custom.getActionText() : null; }
    public TTImage getIcon() { return custom != null && custom.getIconUrl() != null ? new TTImage(custom.getIconUrl()) : null; }
    public int getInteractionType() { return custom != null ? custom.getInteractionType() : 3; }
    public ComplianceInfo getComplianceInfo() { return null; }

    private void on(String event, Object arg) {
        boolean express = manager.isExpress();
        if ("show".equals(event) && !shown) {
            shown = true;
            if (express && renderListener != null) renderListener.onAdShow();
            if (!express && interactionListener != null) interactionListener.onAdShow(this);
        } else if ("click".equals(event)) {
            if (express && renderListener != null) renderListener.onAdClick();
            if (!express && interactionListener != null) interactionListener.onAdClicked(null, this);
        } else if ("renderSuccess".equals(event) && renderListener != null) {
            float[] size = (float[]) arg;
            renderListener.onRenderSuccess(getAdView(), size[0], size[1], true);
        } else if ("renderFail".equals(event) && renderListener != null) {
            renderListener.onRenderFail(null, String.valueOf(arg), -1);
        }
    }
}
