/*
 * Adapts Baidu's SplashAd to the mediation framework's custom splash loader. load runs on a pool
 * thread, builds a request with fixed extras plus the stored bid extensions, creates the SplashAd
 * with a listener that maps SDK events to the base class's call* methods, and starts loading.
 * showAd places the loaded ad into the caller's container on the UI thread. receiveBidResult
 * reports the outcome to Baidu and stores winPlatform and winPrice in MMKV for the next load, as
 * the native and reward loaders do.
 */
package com.obnenia.lib_ad.bidding.bd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.example.lib_base.utils.data.MMKVUtils;
import com.obnenia.lib_ad.R;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class BdCustomerSplash extends MediationCustomSplashLoader {
    private static final String TAG = "BdCustomerSplash";

    private SplashAd mSplashAd;
    /**
     * Context from the last load, used by showAd to inflate a layout; onDestroy sets it to null.
     */
    private Context mContext;
    private String winPlatform;
    private String winPrice;

    @Override
    public void load(final Context context, final AdSlot adSlot,
                     final MediationCustomServiceConfig serviceConfig) {
        try {
            // As in the native loader, the try covers only scheduling; errors inside the Runnable
            // are not caught here.
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    mContext = context;
                    RequestParameters.Builder builder = new RequestParameters.Builder();
                    // Fixed extras are passed to Baidu as string values on every splash request.
                    builder.addExtra("timeout", "4200");
                    builder.addExtra("displayDownloadInfo", "true");
                    builder.addExtra("use_dialog_frame", "true");
                    String winPlatform = MMKVUtils.INSTANCE.getString("winPlatform","");
                    String winPrice = MMKVUtils.INSTANCE.getString("winPrice","");

                    if (!TextUtils.isEmpty(winPlatform) && !TextUtils.isEmpty(winPrice)) {
                        builder.addCustExt("A", winPlatform);
                        builder.addCustExt("B", winPrice);
                        builder.addCustExt("C", "3");
                        builder.addCustExt("S", "2".equals(winPlatform) ?"1":"0");
                    }

                    // Here the request goes into the constructor, so it must be fully built, bid
                    // extensions included, before this line.
                    mSplashAd = new SplashAd(context,serviceConfig.getADNNetworkSlotId(),builder.build() , new SplashInteractionListener() {
                        @Override
                        public void onAdPresent() {
                            callSplashAdShow();
                        }

                        @Override
                        public void onAdDismissed() {
                            callSplashAdDismiss();
                        }

                        @Override
                        public void onAdFailed(String message) {
                            // Failures are reported with code 0 and Baidu's message.
                            callLoadFail(0, message);
                        }

                        @Override
                        public void onLpClosed() {
                        }

                        @Override
                        public void onAdClick() {
                            callSplashAdClicked();
                        }

                        @Override
                        public void onADLoaded() {
                            Log.e("Splash666","BdCustomerSplash loaded");
                            if (isClientBidding()) {
                                // Parsed as an int, as in the reward loader, so only whole-number
                                // strings convert; empty and negative values become 0.
                                double ecpmLevel = TextUtils.isEmpty(mSplashAd.getECPMLevel()) ? 0 : Integer.parseInt(mSplashAd.getECPMLevel());
                                if (ecpmLevel < 0) {
                                    ecpmLevel = 0;
                                }

                                Log.e(TAG, "ecpm:" + ecpmLevel);
                                callLoadSuccess(ecpmLevel);
                            } else {
                                callLoadSuccess();
                            }
                        }

                        @Override
                        public void onAdCacheSuccess() {

                        }

                        @Override
                        public void onAdCacheFailed() {

                        }
                    });

                    mSplashAd.load();
                }
            });
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    @Override
    public void showAd(final ViewGroup container) {
        try {
            // The work is posted twice through runOnUIThreadByThreadPool. The inner Runnable
            // inflates R.layout.view_splash_bd from mContext and, when an ad exists, shows it
            // directly in the supplied container.
            ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                            @Override
                            public void run() {
                                FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.view_splash_bd, null);
                                if(mSplashAd!=null) mSplashAd.show(container);
                            }
                        });
                    }catch (Exception e) {
                        e.printStackTrace();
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
        // Dropping the context here means showAd must not be called after onDestroy, because
        // inflation uses mContext.
        mContext = null;
    }

    public boolean isClientBidding() {
        // True only when the base class reports bidding type 1.
        return (this.getBiddingType() == 1);
    }

    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            // Same win and loss reporting as the other loaders; the result is stored as a
            // truncated price with platform "2", or as a random platform with the truncated price
            // plus a random int.
            if(mSplashAd!=null) {
                if (win) {
                    winPlatform = "2";
                    winPrice = String.valueOf((int) winnerPrice);
                    mSplashAd.biddingSuccess(String.valueOf(winnerPrice));
                }else {
                    winPlatform = RandomUtils.randomPlatform();
                    winPrice = String.valueOf(((int) winnerPrice + RandomUtils.randomInt()));
                    Map<String, Object> winInfo = new HashMap<>();
                    winInfo.put("ecpm", winnerPrice); // 当前流量竞胜的价格
                    winInfo.put("adn",1);
                    mSplashAd.biddingFail("203", winInfo); // 竞价失败
                }
            }

            // Written even when mSplashAd is null, storing whatever values the fields already
            // held.
            MMKVUtils.INSTANCE.put("winPlatform", winPlatform);
            MMKVUtils.INSTANCE.put("winPrice", winPrice);
            Log.e("Splash666", "BdCustomerSplash receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
            Log.e(TAG, "BdCustomerSplash receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }
}
