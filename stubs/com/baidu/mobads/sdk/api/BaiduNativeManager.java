// Stand-in for the Baidu feed loader: each load answers on the main looper after a short delay
// with one stand-in ad for the slot.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String slotId;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /**
     * This stub never calls onNativeFail or onNoAd, unlike the Baidu SDK, which requests ads from
     * its server and can report a failure or no fill.
     */
    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        NativeResponse ad = new NativeResponse(context, slotId);
        ad.setRequestParameters(parameters);
        BdStandInAd.post(1, () -> listener.onNativeLoad(Collections.singletonList(ad)));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        ExpressResponse ad = new ExpressResponse(context, slotId);
        ad.setRequestParameters(parameters);
        BdStandInAd.post(1, () -> listener.onNativeLoad(Collections.singletonList(ad)));
    }
}
