/*
 * Adapts Baidu's native ad manager to the mediation framework's custom native loader. load builds
 * a request on a pool thread and, by isNativeAd(), loads either feed ads (wrapped in
 * BdNativeAdLoader) or express ads (wrapped in BdNativeExpressAdLoader), then hands the list to
 * callLoadSuccess. With client bidding on, each wrapper gets a price from its response's ECPM
 * level. The response is kept so that receiveBidResult can report the outcome to Baidu.
 * receiveBidResult also writes a platform code and a price to MMKV under winPlatform and winPrice,
 * and the next load reads them back into the request's custom extensions; the reward and splash
 * loaders use the same keys, so bid results carry across all three.
 */
package com.obnenia.lib_ad.bidding.bd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.example.lib_base.utils.data.MMKVUtils;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BdCustomerNative extends MediationCustomNativeLoader {
    private static final String TAG = "BdCustomerNative";
    private BaiduNativeManager mBdNativeManager;
    /**
     * Feed response kept for bid reporting; it is set only when client bidding is on, so with
     * bidding off receiveBidResult sends nothing to Baidu for feed ads.
     */
    private NativeResponse mBdNativeAd;
    private Context mContext;
    /**
     * Express counterpart of mBdNativeAd, with the same rules.
     */
    private ExpressResponse mBdExpressAd;
    /**
     * Set by receiveBidResult and persisted to MMKV; load reads the stored copies into same-named
     * locals and not from these fields.
     */
    private String winPlatform;
    private String winPrice;

    @Override
    public void load(final Context context, final AdSlot adSlot,
                     final MediationCustomServiceConfig serviceConfig) {
        try {
            // The work runs on a pool thread, so load returns before the request is built and the
            // outcome arrives later through callLoadSuccess or callLoadFail. The surrounding try
            // only catches errors raised while scheduling, not inside the Runnable.
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    mContext = context;
                    mBdNativeManager = new BaiduNativeManager(context,serviceConfig.getADNNetworkSlotId());
                    RequestParameters.Builder builder = new RequestParameters.Builder();
                    String winPlatform = MMKVUtils.INSTANCE.getString("winPlatform","");
                    String winPrice = MMKVUtils.INSTANCE.getString("winPrice","");

                    // Extensions are added only when both stored values are non-empty, so a load
                    // before any bid result has been stored sends a plain request. S is "1"
                    // exactly when the stored platform is "2", which receiveBidResult writes on a
                    // win; after a win at 350.7 the next request carries A=2, B=350, C=3, S=1.
                    if (!TextUtils.isEmpty(winPlatform) && !TextUtils.isEmpty(winPrice)) {
                        builder.addCustExt("A", winPlatform);
                        builder.addCustExt("B", winPrice);
                        builder.addCustExt("C", "3");
                        builder.addCustExt("S", "2".equals(winPlatform) ?"1":"0");
                    }
                    Log.e(TAG,"isNativeAd--:" + isNativeAd());
                    if(isNativeAd()) {
                        // Cleared before each feed load so that a failed load, or one with bidding
                        // off, leaves no earlier response for receiveBidResult to report on.
                        mBdNativeAd = null;
                        mBdNativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
                            @Override
                            public void onNativeLoad(List<NativeResponse> list) {
                                int size = list == null ? 0 : list.size();
                                Log.e(TAG,"feed-onNativeLoad--:" + size);
                                Log.e(TAG,"onNativeLoad--:" + size);
                                if (list != null && !list.isEmpty()) {
                                    List nativeAds = new ArrayList<>();
                                    for (NativeResponse nativeResponse : list) {
                                        BdNativeAdLoader bdNativeAdLoader = new BdNativeAdLoader(nativeResponse,mContext);
                                        if (isClientBidding()) {
                                            // An empty ECPM string counts as 0 and a negative
                                            // value is clamped to 0, so "120" gives 120.0 and "-1"
                                            // gives 0. A non-numeric string throws
                                            // NumberFormatException inside this callback, outside
                                            // the reach of load's try.
                                            double ecpmLevel = TextUtils.isEmpty(nativeResponse.getECPMLevel()) ? 0 : Double.parseDouble(nativeResponse.getECPMLevel());
                                            if (ecpmLevel < 0) {
                                                ecpmLevel = 0;
                                            }

                                            // When several responses arrive, each one overwrites
                                            // this field, so only the last one gets the bid
                                            // result.
                                            mBdNativeAd = nativeResponse;
                                            Log.e(TAG, "ecpm:" + ecpmLevel);
                                            bdNativeAdLoader.setBiddingPrice(ecpmLevel);
                                        }
                                        nativeAds.add(bdNativeAdLoader);
                                    }
                                    callLoadSuccess(nativeAds);
                                } else {
                                    // A null or empty list is reported as a load failure with code
                                    // 9999.
                                    callLoadFail(9999,"没有返回数据");
                                }
                            }

                            @Override
                            public void onNativeFail(int code, String msg) {
                                Log.e(TAG,"feed-onNativeFail--:" + code);
                                Log.e(TAG,"feed-onNativeFail--s:" + msg);
                                callLoadFail(code, msg);
                            }

                            @Override
                            public void onNoAd(int code, String msg) {
                                // Only logs here; this callback does not call callLoadFail.
                                Log.e(TAG,"feed-onNoAd--s:" + msg);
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
                        });
                    } else {
                        // Cleared before each express load for the same reason as mBdNativeAd on
                        // the feed path.
                        mBdExpressAd = null;

                        Log.e(TAG,"loadBidAdForExpress--getADNNetworkSlotId:" + serviceConfig.getADNNetworkSlotId());
                        mBdNativeManager.loadExpressAd(builder.build(), new BaiduNativeManager.ExpressAdListener() {
                            @Override
                            public void onNativeLoad(List<ExpressResponse> list) {
                                Log.e(TAG, "express-onNativeLoad-success-:" + (list == null ? null : list));
                                if (list != null && !list.isEmpty()) {
                                    List nativeAds = new ArrayList<>();
                                    for (ExpressResponse expressResponse : list) {
                                        BdNativeExpressAdLoader bdNativeExpressAdLoader = new BdNativeExpressAdLoader(expressResponse,mContext);
                                        if (isClientBidding()) {
                                            // Same price handling as the feed path: empty becomes
                                            // 0 and negatives become 0.
                                            double ecpmLevel = TextUtils.isEmpty(expressResponse.getECPMLevel()) ? 0 : Double.parseDouble(expressResponse.getECPMLevel());
                                            if (ecpmLevel < 0) {
                                                ecpmLevel = 0;
                                            }

                                            mBdExpressAd = expressResponse;
                                            Log.e(TAG, "ecpm:" + ecpmLevel);
                                            bdNativeExpressAdLoader.setBiddingPrice(ecpmLevel);
                                        }
                                        nativeAds.add(bdNativeExpressAdLoader);
                                    }
                                    callLoadSuccess(nativeAds);
                                } else {
                                    callLoadFail(9999,"没有返回数据");
                                }
                            }

                            @Override
                            public void onNativeFail(int code, String msg) {
                                // The failure is reported first and only then logged.
                                callLoadFail(code, msg);
                                Log.e(TAG, "express-onNativeFail--:" + code);
                                Log.e(TAG, "express-onNativeFail--:" + msg);
                            }

                            @Override
                            public void onNoAd(int code, String msg) {
                                Log.e(TAG, "express-onNoAd--:" + msg);
                            }

                            @Override
                            public void onVideoDownloadSuccess() {
                                Log.e(TAG, "express-onVideoDownloadSuccess--:");
                            }

                            @Override
                            public void onVideoDownloadFailed() {
                                Log.e(TAG, "express-onVideoDownloadFailed--:");
                            }

                            @Override
                            public void onLpClosed() {
                            }
                        });
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the base class reports bidding type 1. Both load paths and onAdLoaded-style
     * callbacks use it to decide whether to attach a price.
     */
    public boolean isClientBidding() {
        return (this.getBiddingType() == 1);
    }


    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // The base class gets the result first; the Baidu reporting and MMKV writes follow.
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            if(mBdNativeAd!=null) {
                if (win) {
                    winPlatform = "2";
                    // The stored price is truncated to an int, while biddingSuccess gets the full
                    // value. For 350.7 MMKV stores "350" and Baidu receives "350.7".
                    winPrice = String.valueOf((int) winnerPrice);
                    Log.e(TAG, "自渲染竞价成功 receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
                    mBdNativeAd.biddingSuccess(String.valueOf(winnerPrice));
                } else {
                    // On a loss the stored platform comes from RandomUtils.randomPlatform() and
                    // the stored price is the truncated winner price plus RandomUtils.randomInt();
                    // 300.9 with a random 15 stores "315". biddingFail still receives the
                    // unmodified winnerPrice under "ecpm", with "adn" 1 and reason "203".
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf(((int) winnerPrice + RandomUtils.randomInt()));
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice); // 当前流量竞胜的价格
                    winInfo.put("adn",1);
                    mBdNativeAd.biddingFail("203", winInfo); // 竞价失败
                    Log.e(TAG, "自渲染竞价失败 receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
                }
            }
            // Checked separately from the feed ad, so if both fields are non-null, both get the
            // result and the express branch's values are the ones stored.
            if(mBdExpressAd!=null){
                if (win) {
                    winPlatform = "2";
                    winPrice = String.valueOf((int) winnerPrice);
                    mBdExpressAd.biddingSuccess(String.valueOf(winnerPrice));
                    Log.e(TAG, "模版竞价成功 receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
                }else {
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf(((int) winnerPrice + RandomUtils.randomInt()));
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice); // 当前流量竞胜的价格
                    winInfo.put("adn",1);
                    mBdExpressAd.biddingFail("203", winInfo); // 竞价失败
                    Log.e(TAG, "模版竞价失败 receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
                }
            }
            // Runs even when neither ad is held; the fields then keep whatever an earlier call
            // assigned, or null if none has.
            MMKVUtils.INSTANCE.put("winPlatform", winPlatform);
            MMKVUtils.INSTANCE.put("winPrice", winPrice);
            Log.e(TAG, "BdCustomerNative receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
