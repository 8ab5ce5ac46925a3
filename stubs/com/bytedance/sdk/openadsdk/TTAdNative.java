// Stand-in for the Pangle/CSJ ad loader: each load is one mediation request (MediationConsole) and
// answers on the main looper after a short delay with the winning ADN's ad, or the error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * timeoutMs is ignored, so a splash load never fails for time, unlike the real SDK, which
     * reports a failure when the timeout passes first.
     */
    public void loadSplashAd(AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        MediationConsole.request(context, "splash", slot, new MediationConsole.Result() {
            @Override
            public void won(MediationCustomLoader loader, Object payload, MediationAdEcpmInfo info, int adStyle) {
                CSJSplashAd ad = new CSJSplashAd(context, loader, info);
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onSplashLoadFail(new CSJAdError(code, msg));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        MediationConsole.request(context, "reward", slot, new MediationConsole.Result() {
            @Override
            public void won(MediationCustomLoader loader, Object payload, MediationAdEcpmInfo info, int adStyle) {
                listener.onRewardVideoAdLoad(new TTRewardVideoAd(loader, info, slot));
                listener.onRewardVideoCached();
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        MediationConsole.request(context, "full", slot, new MediationConsole.Result() {
            @Override
            public void won(MediationCustomLoader loader, Object payload, MediationAdEcpmInfo info, int adStyle) {
                listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(loader, info));
                listener.onFullScreenVideoCached();
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }

    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        MediationConsole.request(context, "feed", slot, new MediationConsole.Result() {
            @Override
            public void won(MediationCustomLoader loader, Object payload, MediationAdEcpmInfo info, int adStyle) {
                List<TTFeedAd> ads = new ArrayList<>();
                if (payload instanceof List) {
                    for (Object o : (List<?>) payload) {
                        MediationCustomNativeAd ad = (MediationCustomNativeAd) o;
                        ads.add(new TTFeedAd(context, ad, loader, info, ad.isExpressAd(), slot));
                    }
                } else {
                    // Always exactly max(1, adCount) ads, e.g. 3 for a count of 3 and 1 for 0,
                    // where the real SDK may fill fewer than asked.
                    for (int i = 0; i < Math.max(1, slot.getAdCount()); i++) {
                        ads.add(new TTFeedAd(context, null, loader, info, adStyle == 1, slot));
                    }
                }
                listener.onFeedAdLoad(ads);
            }

            @Override
            public void failed(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
