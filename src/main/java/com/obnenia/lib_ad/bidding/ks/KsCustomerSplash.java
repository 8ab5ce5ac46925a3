/*
 * Adapts a Ks splash ad to the mediation custom-splash loader. load runs on a thread pool and
 * parses the network slot id into a long. It then asks the Ks load manager for a splash ad, keeps
 * the result in mSplashAd and reports success or failure to the base class. showAd later runs on
 * the UI thread, builds the ad view from the stored ad, swaps it into the container and forwards
 * click, show, skip and end events. receiveBidResult and showAd act only once a load has stored an
 * ad; mContext is set in load and cleared in onDestroy.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.Map;

public class KsCustomerSplash extends MediationCustomSplashLoader {
    private static final String TAG = "KsCustomerSplash";
    /**
     * Set only when the load callback delivers a non-null ad; showAd and receiveBidResult do
     * nothing while it is null.
     */
    private KsSplashScreenAd mSplashAd;
    /**
     * Captured on the pool thread in load and read on the UI thread in showAd, so showAd needs a
     * prior load to have a context.
     */
    private Context mContext;

    @Override
    public void load(Context context, AdSlot slot, MediationCustomServiceConfig serviceConfig) {
        try {
            // All loading work happens in this task, so the surrounding try only covers handing
            // the task to ThreadUtils; exceptions thrown inside run are not caught by it.
            ThreadUtils.runOnThreadPool(new Runnable(){
                                            @Override
                                            public void run() {
                                                mContext = context;

                                                Log.i(TAG, "2222222222222");
                                                // With no load manager the load fails.
                                                if (KsAdSDK.getLoadManager() != null) {
                                                    Log.i(TAG, "33333333333333333333333");
                                                    long posId;
                                                    try {
                                                        // Long.parseLong throws on null or non-numeric ids,
                                                        // e.g. "123456" becomes 123456 while "abc" ends in
                                                        // callLoadFail(-1, ...) and returns before any
                                                        // request is made.
                                                        posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                                                    } catch (Exception e) {
                                                        callLoadFail(-1, "代码位id不合法");
                                                        return;
                                                    }

                                                    final KsScene scene = new KsScene.Builder(posId).build();
                                                    // The listener may fire later, after run has
                                                    // returned; onError forwards the Ks code and message
                                                    // unchanged.
                                                    KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                                                        @Override
                                                        public void onError(int code, String msg) {
                                                            callLoadFail(code, msg);
                                                        }


                                                        // The returned count is ignored; only
                                                        // onSplashScreenAdLoad or onError report the
                                                        // outcome.
                                                        @Override
                                                        public void onRequestResult(int count) {

                                                        }

                                                        @Override
                                                        public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
                                                            // A null ad reports neither success nor failure, and
                                                            // mSplashAd keeps its earlier value.
                                                            if (splashScreenAd != null) {
                                                                mSplashAd = splashScreenAd;

                                                                if (isClientBidding()) {
                                                                    //竞价结果通知sdk
                                                                    double ecpm = mSplashAd.getECPM();
                                                                    // Negative prices are clamped, e.g. an eCPM of -3 is
                                                                    // reported as 0, so the mediation layer never sees a
                                                                    // price below zero.
                                                                    if (ecpm < 0) {
                                                                        ecpm = 0;
                                                                    }
                                                                    Log.e(TAG, "ecpm:" + ecpm);
                                                                    callLoadSuccess(ecpm);
                                                                } else {
                                                                    // Without client bidding, success is reported with
                                                                    // no price.
                                                                    callLoadSuccess();
                                                                }
                                                            }
                                                        }
                                                    });

                                                } else {
                                                    // Reached when KsAdSDK.getLoadManager() returns
                                                    // null.
                                                    callLoadFail(-1, "快手SDK未初始化");
                                                }

                                            }

                                    }
            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showAd(final ViewGroup container) {
        try {
            // The view is built and attached inside this task, so container changes happen on the
            // UI thread.
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (mSplashAd != null && container != null) {

                        // A null mContext is passed through as null; otherwise the application
                        // context is used to build the ad view.
                        Context appContext = (mContext == null)?mContext:mContext.getApplicationContext();

                        View view = mSplashAd.getView(appContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                callSplashAdClicked();
                            }

                            // Show errors are not forwarded to the mediation layer.
                            @Override
                            public void onAdShowError(int code, String msg) {
                            }

                            @Override
                            public void onAdShowEnd() {
                                // The end of the splash show is reported as a dismiss.
                                callSplashAdDismiss();
                            }

                            @Override
                            public void onAdShowStart() {
                                callSplashAdShow();
                            }

                            @Override
                            public void onSkippedAd() {
                                callSplashAdSkip();
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }

                            @Override
                            public void onDownloadTipsDialogCancel() {

                            }
                        });

                        if (view != null) {
                            // A view that still has a parent cannot be added to another ViewGroup,
                            // since addView throws IllegalStateException, so it is detached first.
                            ViewParent parent = view.getParent();
                            if (parent instanceof ViewGroup) {
                                ((ViewGroup) parent).removeView(view);
                            }

                            view.setLayoutParams(new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                            // Clearing the container leaves the splash view as its only child,
                            // filling it via MATCH_PARENT.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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
        // Only the context is released; mSplashAd is kept.
        mContext = null;
    }

    /**
     * True when the base class reports bidding type 1; load uses it to decide whether to pass an
     * eCPM with success.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            //向Ks侧反馈ecpm价格
            if (mSplashAd != null) {
                if (win) {//竞胜需要向KS反馈最终胜出价格
                    // The winning price is truncated to an int, e.g. 123.9 is sent as 123.
                    mSplashAd.setBidEcpm(((int) winnerPrice));
                } else {
                    //竞败时向KS上报竞败原因
                    AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                    // On a loss the reported winEcpm is this ad's own eCPM plus a value from
                    // RandomUtils.randomInt().
                    adExposureFailedReason.winEcpm = mSplashAd.getECPM()+ RandomUtils.randomInt();
                    // The loss is reported with reason code 2 together with the winEcpm built
                    // above.
                    mSplashAd.reportAdExposureFailed(2,adExposureFailedReason);
                }
            }
            Log.e(TAG, "GdtCustomerSplash receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
