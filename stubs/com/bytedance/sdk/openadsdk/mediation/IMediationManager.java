// Stand-in for the GroMore mediation manager: preload only logs what would be warmed up, since the
// stand-in answers every load within a short delay anyway.
package com.bytedance.sdk.openadsdk.mediation;

import android.app.Activity;
import android.util.Log;

import java.util.List;

public class IMediationManager {
    public void preload(Activity activity, List<IMediationPreloadRequestInfo> infos, int parallelNum, int intervalSec) {
        for (IMediationPreloadRequestInfo info : infos) {
            Log.d("MediationConsole", "preload type " + info.describe()[0] + " codes " + info.describe()[1]);
        }
    }
}
