/*
 * Wraps a loaded Ks feed ad as a mediation express native ad. The constructor mutes the video,
 * marks the ad as express, and relays show, click and dislike from the Ks listener. Dislike goes
 * to whatever callback setDislikeCallback last stored. render builds the feed view and reports
 * success or a -99999 failure. getExpressView returns the view from the latest render, null before
 * one.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.sdk.api.KsFeedAd;

public class KsNativeExpressAdLoader extends MediationCustomNativeAd {

    private static final String TAG = "KsNativeExpressAdLoader";

    private Context mContext;
    private View mExpressView;
    private KsFeedAd mKsFeedAd;
    /**
     * Null until setDislikeCallback is called; dislike clicks before then are dropped.
     */
    IMediationDislikeCallback mDislikeCallback;

    /**
     * ksFeedAd is dereferenced at once, so it must be non-null.
     */
    public KsNativeExpressAdLoader(Context context, KsFeedAd ksFeedAd) {
        this.mKsFeedAd = ksFeedAd;
        this.mContext = context;
        mKsFeedAd.setVideoSoundEnable(false);
        setExpressAd(true);

        this.mKsFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onDownloadTipsDialogShow() {

            }

            @Override
            public void onDownloadTipsDialogDismiss() {

            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onADExposed");
                callAdShow();
            }

            @Override
            public void onDislikeClicked() {
                if(mDislikeCallback != null) {
                    // Ks gives no dislike reason, so -1 and a fixed message are passed.
                    mDislikeCallback.onSelected(-1, "ks信息流模板dislike接口无关闭原因");
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onADClicked");
                callAdClick();
            }
        });
    }

    @Override
    public void render() {
        // The base render runs before the Ks view is built.
        super.render();
        try {
            if(mKsFeedAd != null) {
                mExpressView = mKsFeedAd.getFeedView(mContext);
                // MATCH_PARENT and WRAP_CONTENT report no fixed size. A null feed ad or null view
                // reports failure with -99999.
                if (mExpressView != null) {
                    //设置模板渲染成功，宽高是View实际的宽高
                    callRenderSuccess(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    callRenderFail(null, -99999, "渲染失败");
                }
            } else {
                callRenderFail(null, -99999, "渲染失败");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the callback is kept; the activity is not used.
     */
    public void setDislikeCallback(Activity activity, IMediationDislikeCallback callback) {
        mDislikeCallback = callback;
    }

    @Override
    public boolean hasDislike() {
        // Always true, so the mediation layer treats every ad of this type as offering dislike.
        return true;
    }

    @Override
    public View getExpressView() {
        return mExpressView;
    }
}
