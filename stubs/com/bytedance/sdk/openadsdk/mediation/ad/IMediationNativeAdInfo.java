// Stand-in for the GroMore native ad info an adapter builds for its own views.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public interface IMediationNativeAdInfo {
    String getTitle();
    String getDescription();
    double getStarRating();
    String getSource();
    String getIconUrl();
    String getImageUrl();
    String getActionText();
    List<String> getImageList();
    MediationNativeAdAppInfo getNativeAdAppInfo();
    MediationAdDislike getDislikeDialog(Activity activity);
    MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> extra);
    boolean hasDislike();
    void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                      List<View> directDownloadViews, IMediationViewBinder viewBinder);
    int getAdImageMode();
    int getInteractionType();
}
