/*
 * Adapts KsAdSDK feed ads to the mediation framework's custom native loader, choosing the request
 * by render mode. Self-rendered ads come from loadNativeAd and are wrapped in KsNativeAdLoader,
 * and template ads come from loadConfigFeedAd and are wrapped in KsNativeExpressAdLoader. The
 * request runs on a pool thread and asks for adSlot.getAdCount() ads; every returned ad becomes
 * one wrapper, and the whole list goes to callLoadSuccess. Under client bidding each wrapper
 * carries its own clamped ECPM, and the last ad is kept in mKsNativeAd or mKsFeedAd so that
 * receiveBidResult can pass it the auction outcome.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsCustomerNative extends MediationCustomNativeLoader {

    private static final String TAG = "KsCustomerNative";
    /**
     * Each of these is cleared only when a load of its own kind starts and is set only under
     * client bidding, so a self-render load leaves any earlier template ad in place, and the
     * reverse.
     */
    private KsFeedAd mKsFeedAd;
    private KsNativeAd mKsNativeAd;
    /**
     * Stored so that the self-render wrappers are built with it; the template branch uses the
     * context parameter directly, which is the same object.
     */
    private Context mContext;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {

        // The try only covers scheduling; exceptions inside run() are not caught here.
        try {
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    mContext = context;
                    if (KsAdSDK.getLoadManager() != null) {
                        long posId = -1;
                        try {
                            // A null or non-numeric slot id throws here and fails the load with
                            // code -1 before anything is requested.
                            posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                            Log.e(TAG, "加载ks posId :" + posId);
                        } catch (Exception e) {
                            callLoadFail(-1, "代码位id不合法");
                            return;
                        }
                        // adNum passes on the slot's requested count; the SDK may return fewer,
                        // and an empty result is treated as a failure below.
                        KsScene scene = new KsScene.Builder(posId)
                                .adNum(adSlot.getAdCount())
                                .build();
                        Log.e(TAG, "加载ks getAdCount :" + adSlot.getAdCount());
                        if (isNativeAd()) {
                            Log.i(TAG, "自渲染");
                            // Cleared before the request so that a failed or non-bidding load
                            // leaves no earlier ad for receiveBidResult to act on.
                            mKsNativeAd = null;
                            KsAdSDK.getLoadManager().loadNativeAd(scene, new KsLoadManager.NativeAdListener() {
                                @Override
                                public void onError(int code, String msg) {
                                    Log.e(TAG, "加载ks feed自渲染广告失败：code:" + code + "   msg:" + msg);
                                    callLoadFail(code, msg);
                                }

                                @Override
                                public void onNativeAdLoad(List<KsNativeAd> list) {

                                    if (list == null) {
                                        Log.e(TAG, "加载ks feed自渲染广告广告成功，但没有返回数据");
                                    } else {
                                        Log.e(TAG, "加载ks feed自渲染广告广告成功，数量:" + list.size());
                                    }

                                    // Null and empty lists both fail with code 9999; only the log
                                    // line before this one tells them apart.
                                    if (list == null || list.isEmpty()) {
                                        callLoadFail(9999, "没有返回数据");
                                    } else {
                                        List nativeAds = new ArrayList<>();
                                        // Wrappers keep the SDK's order, so the i-th wrapper holds
                                        // the i-th ad.
                                        for (KsNativeAd ad : list) {
                                            KsNativeAdLoader ksNativeAdLoader = new KsNativeAdLoader(ad, mContext);

                                            if (isClientBidding()) {

                                                double ecpm = ad.getECPM();
                                                // Negative prices are clamped to 0, so -5 becomes
                                                // 0.0 while 80 stays 80.0.
                                                if (ecpm < 0) {
                                                    ecpm = 0;
                                                }
                                                Log.e(TAG, "ecpm:" + ecpm);
                                                // This is overwritten on every iteration, so with
                                                // three ads only the third is kept for bid
                                                // reporting, although each wrapper keeps its own
                                                // price.
                                                mKsNativeAd = ad;
                                                ksNativeAdLoader.setBiddingPrice(ecpm);
                                            }
                                            nativeAds.add(ksNativeAdLoader);
                                        }
                                        callLoadSuccess(nativeAds);
                                    }
                                }
                            });
                        } else if (isExpressRender()) {
                            Log.i(TAG, "模板");
                            // Cleared for the same reason as mKsNativeAd in the self-render
                            // branch.
                            mKsFeedAd = null;
                            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                                @Override
                                public void onError(int code, String msg) {
                                    Log.i(TAG, "onNoAD errorCode = " + code + " errorMessage = " + msg);
                                    callLoadFail(code, msg);
                                }

                                @Override
                                public void onFeedAdLoad(List<KsFeedAd> list) {
                                    if (list == null) {
                                        Log.e(TAG, "加载ks feed模板广告广告成功，但没有返回数据");
                                    } else {
                                        Log.e(TAG, "加载ks feed模板广告广告成功，数量:" + list.size());
                                    }
                                    if (list == null || list.isEmpty()) {
                                        callLoadFail(9999, "没有返回数据");
                                    } else {
                                        List nativeAds = new ArrayList<>();
                                        for (KsFeedAd ad : list) {
                                            // Built with the context parameter instead of
                                            // mContext; both hold the same object for this load.
                                            KsNativeExpressAdLoader ksNativeExpressAdLoader = new KsNativeExpressAdLoader(context, ad);

                                            if (isClientBidding()) {
                                                double ecpm = ad.getECPM();
                                                if (ecpm < 0) {
                                                    ecpm = 0;
                                                }
                                                Log.e(TAG, "ecpm:" + ecpm);
                                                // Last one wins here as well: after the loop only
                                                // the final feed ad stays referenced.
                                                mKsFeedAd = ad;
                                                ksNativeExpressAdLoader.setBiddingPrice(ecpm);
                                            }
                                            nativeAds.add(ksNativeExpressAdLoader);
                                        }
                                        callLoadSuccess(nativeAds);
                                    }
                                }

                            });
                        } else {
                            // Any other render mode is only logged, and the mediation framework
                            // gets neither success nor failure from this load.
                            Log.i(TAG, "其他类型");
                        }
                    } else {
                        // Without a load manager no request is made and the load fails with code
                        // -1.
                        callLoadFail(-1, "快手SDK未初始化");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bidding type 1 controls whether wrappers are given a price and whether the ad fields are set
     * at all.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // Both stored ads are checked independently, so if both are set each receives the same win
        // or loss.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            if (mKsNativeAd != null) {
                if (win) {
                    // The winner price is truncated, so 99.7 is passed as 99.
                    mKsNativeAd.setBidEcpm((int) winnerPrice);
                } else {
                    // On a loss the reported winning ECPM is the ad's own ECPM plus
                    // RandomUtils.randomInt(), and it is sent with reportAdExposureFailed using
                    // the first argument 2.
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = mKsNativeAd.getECPM() + RandomUtils.randomInt();
                    mKsNativeAd.reportAdExposureFailed(2, adExposureFailedReason);
                }
            }
            if (mKsFeedAd != null) {
                if (win) {
                    mKsFeedAd.setBidEcpm((int) winnerPrice);
                } else {
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = mKsFeedAd.getECPM() + RandomUtils.randomInt();
                    mKsFeedAd.reportAdExposureFailed(2, adExposureFailedReason);
                }
            }
            Log.e(TAG, "GdtCustomerNative receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
