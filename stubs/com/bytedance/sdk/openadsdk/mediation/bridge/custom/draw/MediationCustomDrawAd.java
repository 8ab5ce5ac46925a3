// Stand-in for the GroMore custom draw ad base (an express native ad; no draw request in this app).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.draw;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

public class MediationCustomDrawAd extends MediationCustomNativeAd {
}
