// Stand-in for the GroMore ECPM info of a shown ad: the winning ADN, its slot and its price.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class MediationAdEcpmInfo {
    private final String sdkName, slotId, ecpm, ritType;
    private final int reqBiddingType;
    private final String requestId = UUID.randomUUID().toString();

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, int reqBiddingType, String ritType) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.reqBiddingType = reqBiddingType;
        this.ritType = ritType;
    }

    public String getSdkName() { return sdkName; }
    public String getCustomSdkName() { return "pangle".equals(sdkName) ? "" : sdkName; }
    public String getSlotId() { return slotId; }
    public String getEcpm() { return ecpm; }
    public int getReqBiddingType() { return reqBiddingType; }
    public String getErrorMsg() { return ""; }
    public String getRequestId() { return requestId; }
    public String getRitType() { return ritType; }
    public String getAbTestId() { return ""; }
    public String getScenarioId() { return ""; }
    public String getSegmentId() { return ""; }
    public String getChannel() { return ""; }
    public String getSubChannel() { return ""; }
    public Map<String, String> getCustomData() { return Collections.emptyMap(); }
}
