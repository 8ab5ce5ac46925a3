// Stand-in for a Baidu self-render feed ad: plain texts for the app's layout; registering the views
// exposes it once attached and makes the views clickable.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Texts here are fixed strings and the icon URL is null, unlike the Baidu SDK, whose response
 * carries the served ad's own title, description and images.
 */
public class NativeResponse extends BdStandInAd {
    public interface AdInteractionListener {
        void onADExposed();

        void onAdClick();
    }

    NativeResponse(Context context, String slotId) {
        super(context, slotId);
    }

    public String getTitle() { return "百度广告"; }
    public String getDesc() { return "AD 百度 " + slotId; }
    public String getBrandName() { return "百度"; }
    public String getActButtonString() { return "查看详情"; }
    public String getIconUrl() { return null; }
    public String getImageUrl() { return ""; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(x -> listener.onAdClick());
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(x -> listener.onAdClick());
        if (container.isAttachedToWindow()) {
            post(0, listener::onADExposed);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(0, listener::onADExposed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
