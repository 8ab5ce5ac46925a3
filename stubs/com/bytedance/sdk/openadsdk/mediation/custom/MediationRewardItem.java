// Stand-in for the GroMore reward item a custom reward adapter hands over.
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
