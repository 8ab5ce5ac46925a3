// Stand-in for the GroMore custom native ad base: keeps what the adapter sets and turns its call*
// into events that the mediation stand-in's TTFeedAd relays to the app's listeners.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.List;
import java.util.function.BiConsumer;

public class MediationCustomNativeAd {
    private BiConsumer<String, Object> events;
    private String title, description, actionText, iconUrl, source, imageUrl;
    private double starRating, biddingPrice;
    private int interactionType, adImageMode, imageWidth, imageHeight;
    private List<String> imageList;
    private boolean expressAd;

    public void setEvents(BiConsumer<String, Object> events) {
        this.events = events;
    }

    private void emit(String event, Object arg) {
        if (events != null) events.accept(event, arg);
    }

    public void setTitle(String v) { title = v; }
    public void setDescription(String v) { description = v; }
    public void setActionText(String v) { actionText = v; }
    public void setIconUrl(String v) { iconUrl = v; }
    public void setSource(String v) { source = v; }
    public void setImageUrl(String v) { imageUrl = v; }
    public void setStarRating(double v) { starRating = v; }
    public void setInteractionType(int v) { interactionType = v; }
    public void setAdImageMode(int v) { adImageMode = v; }
    public void setImageWidth(int v) { imageWidth = v; }
    public void setImageHeight(int v) { imageHeight = v; }
    public void setImageList(List<String> v) { imageList = v; }
    public void setExpressAd(boolean v) { expressAd = v; }
    public void setBiddingPrice(double v) { biddingPrice = v; }

    public String getTitle() { return title; }
    public String getDescription() { return description; }
    public String getActionText() { return actionText; }
    public String getIconUrl() { return iconUrl; }
    public String getSource() { return source; }
    public String getImageUrl() { return imageUrl; }
    public int getInteractionType() { return interactionType; }
    public int getAdImageMode() { return adImageMode; }
    public List<String> getImageList() { return imageList; }
    public boolean isExpressAd() { return expressAd; }
    public double getBiddingPrice() { return biddingPrice; }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews,
                             List<View> creativeViews, List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public String getVideoUrl() { return null; }

    public boolean isUseCustomVideo() { return false; }

    public void render() {
    }

    public View getExpressView() { return null; }

    public boolean hasDislike() { return false; }

    public void onDestroy() {
    }

    public void callAdShow() { emit("show", null); }
    public void callAdClick() { emit("click", null); }
    public void callVideoStart() { emit("videoStart", null); }
    public void callVideoPause() { emit("videoPause", null); }
    public void callVideoResume() { emit("videoResume", null); }
    public void callVideoCompleted() { emit("complete", null); }
    public void callVideoError(int code, String msg) { emit("error", code + " " + msg); }
    public void callRenderSuccess(float width, float height) { emit("renderSuccess", new float[]{width, height}); }
    public void callRenderFail(View view, int code, String msg) { emit("renderFail", code + " " + msg); }
}
