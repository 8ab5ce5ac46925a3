// Stand-in for the GroMore custom ADN init adapter base: the mediation stand-in builds the app's
// subclass by reflection, calls initializeADN and hears callInitSuccess.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class MediationCustomInitLoader {
    private BiConsumer<String, Object> events;

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public abstract String getNetworkSdkVersion();

    public void setEvents(BiConsumer<String, Object> events) {
        this.events = events;
    }

    public void callInitSuccess() {
        if (events != null) events.accept("initSuccess", getNetworkSdkVersion());
    }
}
