/*
 * Adapts a Baidu template ExpressResponse into a GroMore express native ad that Baidu renders
 * itself. The constructor installs a listener that forwards clicks, exposures and render results.
 * render asks Baidu to draw, and the view delivered on success is kept for getExpressView. Once
 * onDestroy clears the response, a later render reports failure with code -99999 instead.
 */
package com.obnenia.lib_ad.bidding.bd;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

/**
 * 百度模板信息流广告，转换为 GroMore 的自定义 native 广告（快手 KsNativeExpressAdLoader 的百度版）。
 */
public class BdNativeExpressAdLoader extends MediationCustomNativeAd {

    private ExpressResponse mBdExpressAd;
    private Context mContext;
    private View mExpressView;

    public BdNativeExpressAdLoader(ExpressResponse expressResponse, Context context) {
        this.mBdExpressAd = expressResponse;
        this.mContext = context;
        setExpressAd(true);
        // Registered before any render call, so every render result reaches the mediation layer.
        // callRenderFail takes the code before the message, the reverse of Baidu's order.
        mBdExpressAd.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdClick() {
                callAdClick();
            }

            @Override
            public void onAdExposed() {
                callAdShow();
            }

            @Override
            public void onAdRenderFail(View view, String msg, int code) {
                callRenderFail(view, code, msg);
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                mExpressView = view;
                callRenderSuccess(width, height);
            }
        });
    }

    @Override
    public void render() {
        super.render();
        if (mBdExpressAd != null) {
            mBdExpressAd.render();
        } else {
            callRenderFail(null, -99999, "渲染失败");
        }
    }

    @Override
    public View getExpressView() {
        // Prefers the view from onAdRenderSuccess; before that, falls back to Baidu's
        // getExpressAdView. Returns null only when nothing was rendered and the response has been
        // cleared.
        return mExpressView != null ? mExpressView : (mBdExpressAd == null ? null : mBdExpressAd.getExpressAdView());
    }

    @Override
    public void onDestroy() {
        mBdExpressAd = null;
        mContext = null;
        super.onDestroy();
    }
}
