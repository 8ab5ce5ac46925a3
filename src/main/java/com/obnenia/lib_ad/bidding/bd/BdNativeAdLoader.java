/*
 * Adapts one Baidu self-render NativeResponse into a GroMore custom native ad. The constructor
 * copies the title, description, button text, icon, brand and image onto the mediation ad.
 * registerView hands the host's views to Baidu, and Baidu's exposure and click callbacks are
 * forwarded as callAdShow and callAdClick. onDestroy drops both references; after that,
 * registerView does only the parent's registration.
 */
package com.obnenia.lib_ad.bidding.bd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.List;

/**
 * 百度自渲染信息流广告，转换为 GroMore 的自定义 native 广告（快手 KsNativeAdLoader 的百度版）。
 */
public class BdNativeAdLoader extends MediationCustomNativeAd {

    private NativeResponse mBdNativeAd;
    private Context mContext;

    public BdNativeAdLoader(NativeResponse nativeResponse, Context context) {
        this.mBdNativeAd = nativeResponse;
        this.mContext = context;
        // The response must be non-null here, because its getters are called before any check.
        setTitle(nativeResponse.getTitle());
        setDescription(nativeResponse.getDesc());
        setActionText(nativeResponse.getActButtonString());
        setIconUrl(nativeResponse.getIconUrl());
        setSource(nativeResponse.getBrandName());
        setExpressAd(false);
        // The interaction type and both image modes are fixed constants passed through unchanged;
        // only whether an image URL exists chooses mode 3 or mode -1.
        setInteractionType(3);
        if (nativeResponse.getImageUrl() != null) {
            setAdImageMode(3);
            setImageUrl(nativeResponse.getImageUrl());
        } else {
            setAdImageMode(-1);
        }
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> allViews, MediationViewBinder viewBinder) {
        // The parent registers first. Baidu then receives the container and the click and creative
        // lists, while allViews and viewBinder go only to the parent.
        super.registerView(activity, container, clickViews, creativeViews, allViews, viewBinder);
        if (mBdNativeAd != null) {
            mBdNativeAd.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    callAdShow();
                }

                @Override
                public void onAdClick() {
                    callAdClick();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        mBdNativeAd = null;
        mContext = null;
        super.onDestroy();
    }
}
