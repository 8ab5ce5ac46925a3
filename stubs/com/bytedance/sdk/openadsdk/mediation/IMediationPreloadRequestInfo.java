// Stand-in for the GroMore preload request type.
package com.bytedance.sdk.openadsdk.mediation;

public interface IMediationPreloadRequestInfo {
    String[] describe();
}
