// Stand-in for the Baidu mobads SDK: what every Baidu ad of the stand-in shares. Its ECPM level is
// what the Baidu server would bid for the request's slot, read from the stand-in ad world's
// settings (the mediation console's "ecpm.<slot>", or the text of "ecpmLevel.<slot>" where a test
// sets one); bid results are kept. Helpers post to the main looper and make placeholder views.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

import java.util.Map;

public abstract class BdStandInAd {
    final Context context;
    final String slotId;
    RequestParameters parameters;
    private String bidResult;

    BdStandInAd(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setRequestParameters(RequestParameters parameters) {
        this.parameters = parameters;
    }

    public String getECPMLevel() {
        return MediationConsole.setting("ecpmLevel." + slotId, String.valueOf((int) MediationConsole.ecpm(slotId)));
    }

    public void biddingSuccess(String price) {
        bidResult = "win " + price;
    }

    public void biddingFail(String reason, Map<String, Object> info) {
        bidResult = "loss " + reason + " " + info;
    }

    static void post(int steps, Runnable r) {
        MediationConsole.post(steps * MediationConsole.answerDelay(), r);
    }

    static View placeholder(Context context, String text) {
        return MediationConsole.placeholder(context, "百度 " + text, 0xFF2932E1);
    }
}
