/*
 * Wraps an already loaded Ks draw ad as a mediation express draw ad. The constructor maps the
 * interaction type, sets a bidding price under client bidding, and installs a listener that relays
 * show, click and video events to the base class. render asks the Ks ad for its view and stores it
 * for getExpressView. It then reports success with the width and height given to the constructor.
 * onDestroy drops the Ks ad, after which render's call on it throws and is caught there.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw.MediationCustomDrawAd;
import com.kwad.sdk.api.KsDrawAd;

/**
 * Description: Ks draw ad custom controller
 */
public class KsDrawAdLoader extends MediationCustomDrawAd {

    private static final String TAG = "KsDrawAdLoader";
    private KsDrawAd mKsDrawAd;
    private View mView;
    private int mWidth;
    private int mHeight;
    private Context mContext;
    private boolean mIsClientBidding;

    /**
     * ksDrawAd is dereferenced at once, so it must be non-null; width and height are kept only to
     * report on render.
     */
    public KsDrawAdLoader(Context context, KsDrawAd ksDrawAd, int width, int height, boolean isClientBidding) {
        this.mKsDrawAd = ksDrawAd;
        this.mWidth = width;
        this.mHeight = height;
        this.mIsClientBidding = isClientBidding;
        // Ks interaction type 1 maps to 4, type 2 to 3, and any other value to -1.
        if (mKsDrawAd.getInteractionType() == 1) {
            setInteractionType(4);
        } else if (mKsDrawAd.getInteractionType() == 2) {
            setInteractionType(3);
        } else {
            setInteractionType(-1);
        }

        setExpressAd(true);
        if (context != null) {
            // A null context leaves mContext null, and render then passes null to getDrawView.
            mContext = context.getApplicationContext();
        }

        if (mIsClientBidding) {
            //竞价结果通知sdk
            double ecpm = ksDrawAd.getECPM();
            Log.d(TAG, "ks draw 返回的 cpm价格：" + ecpm);
            // Written as !(ecpm > 0) so that NaN and negative values both become 0, e.g. -5 or NaN
            // gives 0. The price is set only for client bidding.
            if (!(ecpm > 0)) {
                ecpm = 0;
            }
            setBiddingPrice(ecpm);
        }

        // Every callback here forwards to the matching base-class method, so the mediation layer
        // sees Ks show, click and video events.
        mKsDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
            public void onAdShow() {
                callAdShow();
                Log.d(TAG, "draw Ks --- onADExposed。。。。");
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "draw Ks --- onADClicked。。。。");
                callAdClick();
            }

            @Override
            public void onVideoPlayStart() {
                callVideoStart();
                Log.d(TAG, "draw Ks --- onVideoPlayStart。。。。");
            }

            @Override
            public void onVideoPlayPause() {
                callVideoPause();
                Log.d(TAG, "draw Ks --- onVideoPlayPause。。。。");
            }

            @Override
            public void onVideoPlayResume() {
                callVideoResume();
                Log.d(TAG, "draw Ks --- onVideoPlayResume。。。。");
            }

            @Override
            public void onVideoPlayEnd() {
                callVideoCompleted();
                Log.d(TAG, "draw Ks --- onVideoPlayEnd。。。。");
            }

            @Override
            public void onVideoPlayError() {
                // Ks gives no error code here, so -1 and a fixed message are reported.
                callVideoError(-1,"播放出错");
                Log.d(TAG, "draw Ks --- onVideoPlayError。。。。");
            }
        });

    }

    @Override
    public void render() {
        try {
            mView = mKsDrawAd.getDrawView(mContext);
            // The size reported is the one passed to the constructor, not measured from the view.
            callRenderSuccess(mWidth, mHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getExpressView() {
        // Null until render has succeeded in getting a view.
        return mView;
    }

    @Override
    public void onDestroy() {
        // Only the Ks ad is released; mView stays until the object is dropped.
        mKsDrawAd = null;
    }
}
