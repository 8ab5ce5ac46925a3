/*
 * Adapts a single interstitial ad from KsAdSDK to the mediation framework's custom interstitial
 * loader. load parses the configured slot id, requests an ad on a pool thread and keeps the first
 * returned ad in mKsInterstitialAd. It reports the outcome through callLoadSuccess, with a price
 * only under client bidding, or through callLoadFail, and forwards the ad's show, click and close
 * events to the mediation callbacks. showAd and receiveBidResult both act on that stored ad, so
 * they only have an effect after a successful load.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.List;
import java.util.Map;

public class KsCustomerInterstitial extends MediationCustomInterstitialLoader {

    private static final String TAG = "KsCustomerInterstitial";
    /**
     * Set only in the load success callback and read by showAd and receiveBidResult; it stays null
     * after a failed load, so both of those then skip the ad, and each later successful load
     * overwrites it.
     */
    private KsInterstitialAd mKsInterstitialAd;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The try only covers handing the task to the pool; exceptions thrown later inside run()
        // are not caught here.
        try {
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    // When the load manager is null, nothing is requested and the else branch
                    // fails the load with code -1.
                    if (KsAdSDK.getLoadManager() != null) {
                        Log.i("yyy", "1111111111111");
                        long posId = -1;
                        try {
                            // The slot id arrives as a string; a null, non-numeric or out-of-range
                            // value such as "abc" throws NumberFormatException, which fails the
                            // load with code -1 before any request is made.
                            posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                        } catch (Exception e) {
                            callLoadFail(-1, "代码位id不合法");
                            return;
                        }
                        KsScene scene = new KsScene.Builder(posId)
                                .build();
                        // Each outcome of this listener ends in one call to callLoadSuccess or
                        // callLoadFail; onRequestResult reports nothing.
                        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                callLoadFail(code, msg);
                            }

                            @Override
                            public void onInterstitialAdLoad(List<KsInterstitialAd> list) {

                                if (list != null && list.size() > 0) {
                                    // Only the first ad is used even when several are returned;
                                    // the rest are dropped.
                                    mKsInterstitialAd = list.get(0);

                                    // Bidding type 1 passes the ad's own ECPM as the bid, while
                                    // any other type reports success without a price.
                                    if (isClientBidding()) {
                                        double ecpm = mKsInterstitialAd.getECPM();
                                        // A negative ECPM is clamped to 0 before being reported,
                                        // so -1 becomes 0.0 while 150 stays 150.0.
                                        if (ecpm < 0) {
                                            ecpm = 0;
                                        }
                                        Log.e(TAG, "ecpm:" + ecpm);
                                        callLoadSuccess(ecpm);
                                    } else {
                                        callLoadSuccess();
                                    }

                                    // Close, page dismiss and skip all map to
                                    // callInterstitialClosed; only the first of them reports it.
                                    mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                                        // The flag belongs to this listener instance, so each
                                        // newly loaded ad starts unclosed.
                                        private boolean closed;

                                        private void closeOnce() {
                                            // If onSkippedAd fires and then onPageDismiss, only
                                            // the skip reports closing, because the flag is set
                                            // after the first check and every later call finds it
                                            // true.
                                            if (!closed) callInterstitialClosed();
                                            closed = true;
                                        }

                                        @Override
                                        public void onAdClicked() {
                                            callInterstitialAdClick();
                                        }

                                        @Override
                                        public void onAdShow() {
                                            callInterstitialShow();
                                        }

                                        @Override
                                        public void onAdClosed() {
                                            closeOnce();
                                        }

                                        @Override
                                        public void onPageDismiss() {
                                            closeOnce();
                                        }

                                        @Override
                                        public void onSkippedAd() {
                                            closeOnce();
                                        }

                                        // Video playback events have no mediation counterpart here
                                        // and are ignored.
                                        @Override
                                        public void onVideoPlayEnd() {

                                        }

                                        @Override
                                        public void onVideoPlayError(int what, int extra) {

                                        }

                                        @Override
                                        public void onVideoPlayStart() {

                                        }
                                    });

                                } else {
                                    // A success callback with a null or empty list is treated as a
                                    // failure with code -2.
                                    callLoadFail(-2, "no data");
                                }

                            }

                            @Override
                            public void onRequestResult(int count) {

                            }
                        });
                    } else {
                        callLoadFail(-1, "快手SDK未初始化");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "自定义的showAd");
        try {
            // The show runs through ThreadUtils on the UI thread; if no ad has been loaded, the
            // task does nothing and no callback is sent.
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (mKsInterstitialAd != null) {
                        // Every show enables video sound.
                        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder()
                                .videoSoundEnable(true)
                                .build();
                        mKsInterstitialAd.showInterstitialAd(activity, config);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These lifecycle hooks only log after delegating to the base class.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }

    /**
     * Bidding type 1 counts as client bidding, which decides whether load reports an ECPM;
     * isServerBidding is not called in this class.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class is informed first, and the ad itself is then told the outcome only if a
        // load succeeded.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            if (mKsInterstitialAd != null) {
                if (win) {
                    // On a win the winner price is truncated to an int, so 123.9 becomes 123.
                    mKsInterstitialAd.setBidEcpm((int)winnerPrice);
                } else {
                    // On a loss the reported winning ECPM is this ad's ECPM plus
                    // RandomUtils.randomInt(), and it is sent with reportAdExposureFailed using
                    // the first argument 2.
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = mKsInterstitialAd.getECPM() + RandomUtils.randomInt();
                    mKsInterstitialAd.reportAdExposureFailed(2, adExposureFailedReason);
                }
            }
            Log.e(TAG, "GdtCustomerInterstitial receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
