// Stand-in for the GroMore dislike dialog type (no adapter here returns one).
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationAdDislike {
}
