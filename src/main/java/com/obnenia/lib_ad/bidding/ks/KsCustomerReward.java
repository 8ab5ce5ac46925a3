/*
 * Adapts one rewarded video ad from KsAdSDK to the mediation framework's custom reward loader.
 * load schedules its work with ThreadUtils.runOnUIThread, parses the slot id and keeps the first
 * returned ad in mKsRewardVideoAd, then reports success, with an ECPM bid under client bidding, or
 * failure. The ad's interaction listener maps click, play, skip, dismiss, error and reward events
 * onto the matching mediation callbacks, and builds the reward item from the AdSlot. showAd plays
 * the stored ad on the UI thread, and receiveBidResult passes the auction outcome to it, so both
 * only act after a successful load.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.List;
import java.util.Map;

public class KsCustomerReward extends MediationCustomRewardVideoLoader {

    private static final String TAG = "KsCustomerReward";
    /**
     * Set only in the load success callback and read by showAd and receiveBidResult, which both
     * skip their work while it is null.
     */
    private KsRewardVideoAd mKsRewardVideoAd;

    @Override
    public void load(final Context context, final AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        Log.i(TAG, "load reward video ");
        try {
            // Unlike the other two loaders in this package, this one schedules the request with
            // runOnUIThread rather than the thread pool; the surrounding try only catches errors
            // raised while scheduling.
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "KsAdSDK.getLoadManager() = ");
                    // If getLoadManager() is null, the load fails.
                    if (KsAdSDK.getLoadManager() != null) {
                        Log.i(TAG, "1111111111111");
                        long posId = -1;
                        try {
                            // A null or non-numeric slot id fails the load with code -1, and the
                            // return stops the request from being made with posId still -1.
                            posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                        } catch (Exception e) {
                            callLoadFail(-1, "代码位id不合法");
                            return;
                        }
                        // No ad count is set on the scene, and only the first entry of the result
                        // is used even if more arrive.
                        KsScene scene = new KsScene.Builder(posId)
                                .build();

                        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                            @Override
                            public void onError(int code, String msg) {
                                callLoadFail(code, msg);
                            }

                            @Override
                            public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                                // A null or empty list in the success callback is treated as a
                                // failure with code -2.
                                if (list != null && list.size() > 0) {
                                    mKsRewardVideoAd = list.get(0);
                                    // Under bidding type 1 the ad's ECPM is reported as the bid
                                    // price; any other type reports success without a price.
                                    if (isClientBidding()) {
                                        double ecpm = mKsRewardVideoAd.getECPM();
                                        // A negative ECPM is clamped to 0, so -3 becomes 0.0 while
                                        // 200 stays 200.0.
                                        if (ecpm < 0) {
                                            ecpm = 0;
                                        }
                                        Log.e(TAG, "ecpm:" + ecpm);
                                        callLoadSuccess(ecpm);
                                    } else {
                                        callLoadSuccess();
                                    }

                                    // onPageDismiss is the only event mapped to closing, and the
                                    // show callback fires when video playback starts rather than
                                    // on a separate show event.
                                    mKsRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {


                                        @Override
                                        public void onAdClicked() {
                                            callRewardVideoAdClick();
                                        }

                                        @Override
                                        public void onPageDismiss() {
                                            callRewardVideoAdClosed();
                                        }

                                        @Override
                                        public void onVideoPlayError(int what, int extra) {
                                            // The what and extra codes are not passed on, so the
                                            // mediation error callback gets no details.
                                            callRewardVideoError();
                                        }

                                        @Override
                                        public void onVideoPlayEnd() {
                                            callRewardVideoComplete();
                                        }

                                        @Override
                                        public void onVideoSkipToEnd(long playDuration) {
                                            // The play duration is not forwarded; the mediation
                                            // callback only learns that the video was skipped.
                                            callRewardVideoSkippedVideo();
                                        }

                                        @Override
                                        public void onVideoPlayStart() {
                                            callRewardVideoAdShow();
                                        }

                                        @Override
                                        public void onRewardVerify() {
                                            // The reward is marked verified whenever the SDK
                                            // reports it, with amount and name read from the
                                            // AdSlot when they are requested; a null slot yields
                                            // amount 0 and an empty name.
                                            callRewardVideoRewardVerify(new MediationRewardItem() {

                                                @Override
                                                public float getAmount() {
                                                    return adSlot != null ? adSlot.getRewardAmount() : 0;
                                                }

                                                @Override
                                                public String getRewardName() {
                                                    return adSlot != null ? adSlot.getRewardName() : "";
                                                }

                                                @Override
                                                public Map<String, Object> getCustomData() {
                                                    // No custom reward data is supplied with the reward
                                                    // item.
                                                    return null;
                                                }

                                                @Override
                                                public boolean rewardVerify() {
                                                    return true;
                                                }

                                            });
                                        }

                                        // Extra reward and step reward events are ignored, so only
                                        // onRewardVerify grants a reward.
                                        @Override
                                        public void onExtraRewardVerify(int type) {

                                        }

                                        @Override
                                        public void onRewardStepVerify(int taskType, int currentTaskStatus) {

                                        }
                                    });
                                } else {
                                    callLoadFail(-2, "no data");
                                }

                            }

                            // This list callback is ignored; the load result comes only from
                            // onRewardVideoAdLoad.
                            @Override
                            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

                            }
                        });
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

    @Override
    public void showAd(Activity activity) {
        Log.i(TAG, "自定义的showAd");
        try {
            // The show runs through ThreadUtils on the UI thread; without a loaded ad the task
            // does nothing and no callback is sent.
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (mKsRewardVideoAd != null) {
                        KsVideoPlayConfig.Builder builder = new KsVideoPlayConfig.Builder();
                        // Every show enables video sound.
                        builder.videoSoundEnable(true);
                        mKsRewardVideoAd.showRewardVideoAd(activity, builder.build());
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
            if (mKsRewardVideoAd != null) {
                if (win) {
                    // The winner price is truncated to an int, so 150.9 is passed as 150.
                    mKsRewardVideoAd.setBidEcpm((int) winnerPrice);
                } else {
                    // On a loss the reported winning ECPM is this ad's ECPM plus
                    // RandomUtils.randomInt(), and it is sent with reportAdExposureFailed using
                    // the first argument 2.
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    adExposureFailedReason.winEcpm = mKsRewardVideoAd.getECPM() + RandomUtils.randomInt();
                    mKsRewardVideoAd.reportAdExposureFailed(2, adExposureFailedReason);
                }
            }
            Log.e(TAG, "GdtCustomerReward receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
