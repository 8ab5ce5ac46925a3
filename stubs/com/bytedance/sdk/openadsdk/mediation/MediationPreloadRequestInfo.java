// Stand-in for the GroMore preload request: an ad type, its slot and the code ids to warm up.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.List;

public class MediationPreloadRequestInfo implements IMediationPreloadRequestInfo {
    private final int adType;
    private final List<String> codeIds;

    public MediationPreloadRequestInfo(int adType, AdSlot adSlot, List<String> codeIds) {
        this.adType = adType;
        this.codeIds = codeIds;
    }

    @Override
    public String[] describe() {
        return new String[]{String.valueOf(adType), String.valueOf(codeIds)};
    }
}
