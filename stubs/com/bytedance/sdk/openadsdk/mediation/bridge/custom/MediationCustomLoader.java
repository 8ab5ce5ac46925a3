// Stand-in for the GroMore custom ADN bridge: the common base of the custom loaders. The mediation
// stand-in (MediationConsole) sets it up and hears every call* of the adapter as a named event,
// which it relays to the app's listeners.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;
import java.util.function.BiConsumer;

public abstract class MediationCustomLoader {
    private int biddingType;
    private MediationCustomServiceConfig serviceConfig;
    private BiConsumer<String, Object> events;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public void setUp(int biddingType, MediationCustomServiceConfig serviceConfig, BiConsumer<String, Object> events) {
        this.biddingType = biddingType;
        this.serviceConfig = serviceConfig;
        this.events = events;
    }

    public void setEvents(BiConsumer<String, Object> events) {
        this.events = events;
    }

    protected void emit(String event, Object arg) {
        if (events != null) events.accept(event, arg);
    }

    public MediationCustomServiceConfig getServiceConfig() {
        return serviceConfig;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        emit(win ? "bidWin" : "bidLoss", winnerPrice);
    }

    public void callLoadSuccess() {
        emit("loaded", 0d);
    }

    public void callLoadSuccess(double ecpm) {
        emit("loaded", ecpm);
    }

    public void callLoadFail(int code, String msg) {
        emit("loadFail", code + " " + msg);
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
