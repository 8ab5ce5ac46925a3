// Stand-in for the Kuaishou (KS) ad SDK: what every KS ad of the stand-in shares. Its ECPM is what
// the KS server would bid for the request's slot (posId), read from the stand-in ad world's
// settings (the mediation console's "ecpm.<slot>"); bid results are kept. Helpers post to the main
// looper and make placeholder views.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConsole;
import com.kwad.sdk.api.model.AdExposureFailedReason;

public abstract class KsStandInAd {
    final long posId;
    private int bidEcpm = -1;
    private AdExposureFailedReason lossReason;

    KsStandInAd(long posId) {
        this.posId = posId;
    }

    public int getECPM() {
        return (int) MediationConsole.ecpm(String.valueOf(posId));
    }

    public void setBidEcpm(int ecpm) {
        bidEcpm = ecpm;
    }

    public void reportAdExposureFailed(int status, AdExposureFailedReason reason) {
        lossReason = reason;
    }

    static void post(int steps, Runnable r) {
        MediationConsole.post(steps * MediationConsole.answerDelay(), r);
    }

    static View placeholder(Context context, String text) {
        return MediationConsole.placeholder(context, "快手 " + text, 0xFFFF5000);
    }
}
