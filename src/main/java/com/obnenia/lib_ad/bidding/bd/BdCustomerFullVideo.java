package com.obnenia.lib_ad.bidding.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.example.lib_base.utils.data.MMKVUtils;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class BdCustomerFullVideo extends MediationCustomFullVideoLoader {
    private static final String TAG = BdCustomerFullVideo.class.getSimpleName();
    private FullScreenVideoAd mBdFullScreenVideoAd;


    private String winPlatform;
    private String winPrice;


    @Override
    public void load(final Context context, final AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        Log.i(TAG, "load full video ");
        try {
            ThreadUtils.runOnUIThread(new Runnable() {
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
                    mBdFullScreenVideoAd = new FullScreenVideoAd(context, serviceConfig.getADNNetworkSlotId(),
                            new FullScreenVideoAd.FullScreenVideoAdListener() {

                                @Override
                                public void onVideoDownloadSuccess() {

                                }

                                @Override
                                public void onVideoDownloadFailed() {

                                }

                                @Override
                                public void playCompletion() {

                                }

                                @Override
                                public void onAdShow() {
                                    callFullVideoAdShow();
                                }

                                @Override
                                public void onAdClick() {
                                    callFullVideoAdClick();
                                }

                                @Override
                                public void onAdClose(float playScale) {
                                    callFullVideoAdClosed();
                                }

                                @Override
                                public void onAdFailed(String msg) {
                                    callFullVideoError();
                                    callLoadFail(0, msg);
                                }

                                @Override
                                public void onAdSkip(float playScale) {
                                    callFullVideoSkippedVideo();
                                }

                                @Override
                                public void onAdLoaded() {
                                    if (isClientBidding()) { //bidding 广告时上报ecpm
                                        double price = TextUtils.isEmpty(mBdFullScreenVideoAd.getECPMLevel()) ? 0 : Double.parseDouble(mBdFullScreenVideoAd.getECPMLevel());
                                        if (price < 0) {
                                            price = 0;
                                        }
                                        Log.e(TAG, "ecpm:" + price);
                                        callLoadSuccess(price);
                                    } else { //普通模式
                                        callLoadSuccess();
                                    }
                                }
                            });
                    mBdFullScreenVideoAd.setRequestParameters(builder.build());
                    mBdFullScreenVideoAd.load();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAd(final Activity activity) {
        Log.i(TAG, "自定义的showAd");
        try {
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (activity != null && mBdFullScreenVideoAd != null) {
                        mBdFullScreenVideoAd.show(); // 展示全屏视频广告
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
    }

    public boolean isClientBidding() {
        return getBiddingType() == 2;
    }

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> winOrLossInfo) {
        super.receiveBidResult(isWin, winnerPrice, loseReason, winOrLossInfo);
        try {
            if (mBdFullScreenVideoAd != null) {
                if (isWin) {
                    winPlatform = "2";
                    winPrice = String.valueOf((int) winnerPrice);
                    mBdFullScreenVideoAd.biddingSuccess(String.valueOf(winnerPrice)); // 通知广告竞胜胜出，设置实际竞价
                } else {
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf((int) winnerPrice + RandomUtils.randomInt());
                    //广告竞胜失败，设置竞胜方ADN
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice);//win的price
                    winInfo.put("adn", 1);
                    mBdFullScreenVideoAd.biddingFail("203", winInfo); // 通知广告竞胜失败
                }
            }
            MMKVUtils.INSTANCE.put("winPlatform", winPlatform);
            MMKVUtils.INSTANCE.put("winPrice", winPrice);
            Log.e(TAG, "BdCustomerFullVideo receiveBidResult win = " + isWin + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
