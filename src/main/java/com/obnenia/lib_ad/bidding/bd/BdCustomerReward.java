/*
 * Adapts Baidu's RewardVideoAd to the mediation framework's custom reward loader. load builds the
 * request on the UI thread and creates the ad with a listener that forwards each SDK event to the
 * matching call* method of the base class. showAd plays the most recently created ad. Bid feedback
 * follows the same pattern as the native loader: the winPlatform and winPrice MMKV keys are read
 * into request extensions at load and written back by receiveBidResult.
 */
package com.obnenia.lib_ad.bidding.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.example.lib_base.utils.data.MMKVUtils;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class BdCustomerReward extends MediationCustomRewardVideoLoader {
    private static final String TAG = "BdCustomerReward";
    /**
     * Replaced on every load, so showAd and receiveBidResult always act on the latest ad.
     */
    private RewardVideoAd mRewardVideoAd;
    private String winPlatform;
    private String winPrice;

    @Override
    public void load(final Context context, final AdSlot adSlot,
                     final MediationCustomServiceConfig serviceConfig) {
        Log.i(TAG, "load reward video ");
        try {
            // Unlike the native and splash loaders, this one builds and starts the load on the UI
            // thread.
            ThreadUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    Log.i(TAG, "KsAdSDK.getLoadManager() = ");
                    RequestParameters.Builder builder = new RequestParameters.Builder();
                    String winPlatform = MMKVUtils.INSTANCE.getString("winPlatform","");
                    String winPrice = MMKVUtils.INSTANCE.getString("winPrice","");

                    // The same extension rules as the native loader apply; with nothing stored,
                    // the request goes out without A, B, C or S.
                    if (!TextUtils.isEmpty(winPlatform) && !TextUtils.isEmpty(winPrice)) {
                        builder.addCustExt("A", winPlatform);
                        builder.addCustExt("B", winPrice);
                        builder.addCustExt("C", "3");
                        builder.addCustExt("S", "2".equals(winPlatform) ?"1":"0");
                    }
                    // The listener is bound at construction; the request parameters are attached
                    // afterwards, just before load.
                    mRewardVideoAd = new RewardVideoAd(context, serviceConfig.getADNNetworkSlotId(), new RewardVideoAd.RewardVideoAdListener() {
                        @Override
                        public void onAdShow() {
                            callRewardVideoAdShow();
                        }

                        @Override
                        public void onAdClick() {
                            callRewardVideoAdClick();
                        }

                        @Override
                        public void onAdFailed(String message) {
                            // A single failure is reported twice, once as a video error and once
                            // as a load failure with code 0.
                            callRewardVideoError();
                            callLoadFail(0, message);
                        }

                        @Override
                        public void onVideoDownloadSuccess() {}

                        @Override
                        public void onVideoDownloadFailed() {}

                        @Override
                        public void playCompletion() {
                        }

                        @Override
                        public void onRewardVerify(boolean verify) {
                            // The reward amount and name come from the mediation AdSlot, not from
                            // Baidu; only the verify flag comes from the SDK callback.
                            callRewardVideoRewardVerify(new MediationRewardItem() {
                                @Override
                                public float getAmount() {
                                    // A null slot yields 0 for the amount and an empty string for
                                    // the name.
                                    if (adSlot == null)
                                        return 0f;
                                    else
                                        return adSlot.getRewardAmount();
                                }

                                @Override
                                public String getRewardName() {
                                    if (adSlot == null)
                                        return "";
                                    else
                                        return adSlot.getRewardName();
                                }

                                @Override
                                public Map<String, Object> getCustomData() {
                                    return null;
                                }

                                @Override
                                public boolean rewardVerify() {
                                    return verify;
                                }
                            });
                        }

                        @Override
                        public void onAdLoaded() {
                            if (isClientBidding()) {
                                // The ECPM string is parsed with Integer.parseInt, so "120" gives
                                // 120.0 while a decimal string such as "12.5" throws. Empty and
                                // negative values become 0, as in the native loader.
                                double ecpmLevel = TextUtils.isEmpty(mRewardVideoAd.getECPMLevel()) ? 0 : Integer.parseInt(mRewardVideoAd.getECPMLevel());
                                if (ecpmLevel < 0) {
                                    ecpmLevel = 0;
                                }

                                Log.e(TAG, "ecpm:" + ecpmLevel);
                                // With client bidding the price goes along with the success call;
                                // otherwise success is reported without a price.
                                callLoadSuccess(ecpmLevel);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onAdClose(float playScale) {
                            callRewardVideoAdClosed();
                        }

                        @Override
                        public void onAdSkip(float playScale) {
                            callRewardVideoSkippedVideo();
                        }
                    });

                    // The parameters must be set before load() so that the stored bid extensions
                    // go out with this request.
                    mRewardVideoAd.setRequestParameters(builder.build());
                    mRewardVideoAd.load();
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
            // The null check makes a call before any load a silent no-op.
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    if (mRewardVideoAd != null) {
                        mRewardVideoAd.show();
                    }
                }
            });
        }catch (Exception e) {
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

    /**
     * Same rule as in the native loader: true only when the bidding type is 1.
     */
    public boolean isClientBidding() {
        return (this.getBiddingType() == 1);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            // Win and loss handling match the native loader: on a win the truncated price and
            // platform "2" are stored, and on a loss a random platform and the truncated price
            // plus a random int are stored while Baidu gets the real winnerPrice.
            if (mRewardVideoAd != null) {
                if (win) {
                    winPlatform = "2";
                    winPrice = String.valueOf((int) winnerPrice);
                    mRewardVideoAd.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf(((int) winnerPrice + RandomUtils.randomInt()));
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice); // 当前流量竞胜的价格
                    winInfo.put("adn",1);
                    mRewardVideoAd.biddingFail("203", winInfo); // 竞价失败
                }
            }

            // Written even when no ad exists, in which case the fields still hold earlier values
            // or null.
            MMKVUtils.INSTANCE.put("winPlatform", winPlatform);
            MMKVUtils.INSTANCE.put("winPrice", winPrice);
            Log.e(TAG, "GdtCustomerReward receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
