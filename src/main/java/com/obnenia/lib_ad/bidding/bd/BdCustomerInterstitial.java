package com.obnenia.lib_ad.bidding.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.example.lib_base.utils.data.MMKVUtils;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class BdCustomerInterstitial extends MediationCustomInterstitialLoader {
    private static final String TAG = BdCustomerInterstitial.class.getSimpleName();
    private ExpressInterstitialAd mBdInterstitialAd;


    private String winPlatform;
    private String winPrice;

    @Override
    public void load(final Context context, final AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        try {
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    RequestParameters.Builder builder = new RequestParameters.Builder();
                    String winPlatform = MMKVUtils.INSTANCE.getString("winPlatform", "");
                    String winPrice = MMKVUtils.INSTANCE.getString("winPrice", "");
                    if (!TextUtils.isEmpty(winPlatform) && !TextUtils.isEmpty(winPrice)) {//给对面发送信息
                        builder.addCustExt("A", winPlatform);
                        builder.addCustExt("B", winPrice);
                        builder.addCustExt("C", "3");
                        builder.addCustExt("S", winPlatform.equals("2") ? "1" : "0");
                    }
                    mBdInterstitialAd = new ExpressInterstitialAd(context, serviceConfig.getADNNetworkSlotId());
                    mBdInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
                        @Override
                        public void onAdClick() {
                            callInterstitialAdClick();
                        }

                        @Override
                        public void onADExposed() {
                            callInterstitialShow();
                        }

                        @Override
                        public void onADExposureFailed() {

                        }

                        @Override
                        public void onAdClose() {
                            callInterstitialClosed();
                        }

                        @Override
                        public void onAdFailed(int code, String msg) {
                            callLoadFail(code, msg);
                        }

                        @Override
                        public void onVideoDownloadSuccess() {

                        }

                        @Override
                        public void onVideoDownloadFailed() {

                        }

                        @Override
                        public void onLpClosed() {

                        }

                        @Override
                        public void onADLoaded() {
                            if (isClientBidding()) { //bidding 广告时上报ecpm
                                double price = TextUtils.isEmpty(mBdInterstitialAd.getECPMLevel()) ? 0 : Double.parseDouble(mBdInterstitialAd.getECPMLevel());
                                if (price < 0) {
                                    price = 0;
                                }

                                Log.e(TAG, "ecpm:" + price);
                                callLoadSuccess(price);
                            } else { //普通模式
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onAdCacheFailed() {

                        }

                        @Override
                        public void onAdCacheSuccess() {

                        }

                        @Override
                        public void onNoAd(int code, String msg) {

                        }
                    });
                    mBdInterstitialAd.setRequestParameters(builder.build());
                    mBdInterstitialAd.load();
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
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    mBdInterstitialAd.show();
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
    }

    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }

    public boolean isServerBidding() {
        return getBiddingType() == 2;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> winOrLossInfo) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, winOrLossInfo);
        try {
            if (mBdInterstitialAd != null) {
                if (isWin) {
                    winPlatform = "2";
                    winPrice = String.valueOf((int) winnerPrice);
                    mBdInterstitialAd.biddingSuccess(String.valueOf(winnerPrice)); // 通知广告竞胜胜出，设置实际竞价
                } else {
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf((int) winnerPrice + RandomUtils.randomInt());
                    //广告竞胜失败，设置竞胜方ADN
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice);//win的price
                    winInfo.put("adn", 1);
                    mBdInterstitialAd.biddingFail("203", winInfo); // 通知广告竞胜失败
                }
            }
            MMKVUtils.INSTANCE.put("winPlatform", winPlatform);
            MMKVUtils.INSTANCE.put("winPrice", winPrice);
            Log.e(TAG, "BdCustomerInterstitial receiveBidResult win = " + isWin + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
