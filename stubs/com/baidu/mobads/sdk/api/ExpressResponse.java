// Stand-in for a Baidu template feed ad: render makes a placeholder view after a short delay;
// it is exposed once attached, and a tap is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

public class ExpressResponse extends BdStandInAd {
    private ExpressInteractionListener listener;
    private View view;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String msg, int code);

        void onAdRenderSuccess(View view, float width, float height);
    }

    ExpressResponse(Context context, String slotId) {
        super(context, slotId);
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        view = placeholder(context, "信息流");
        view.setOnClickListener(v -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(0, listener::onAdExposed);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        post(1, () -> listener.onAdRenderSuccess(view, -1, -2));
    }

    public View getExpressAdView() {
        return view;
    }
}
