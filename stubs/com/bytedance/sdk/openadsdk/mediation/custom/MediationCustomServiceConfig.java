// Stand-in for the GroMore custom ADN slot config: the ADN slot and its style from the console settings.
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;
    private final int subAdtype, adStyleType;

    public MediationCustomServiceConfig(String slotId, int subAdtype, int adStyleType) {
        this.slotId = slotId;
        this.subAdtype = subAdtype;
        this.adStyleType = adStyleType;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public int getSubAdtype() {
        return subAdtype;
    }

    public int getAdStyleType() {
        return adStyleType;
    }
}
