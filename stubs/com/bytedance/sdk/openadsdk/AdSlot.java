// Stand-in for the Pangle/CSJ ad request: code id, sizes, count and the mediation options.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final Builder b;

    private AdSlot(Builder b) {
        this.b = b;
    }

    public String getCodeId() { return b.codeId; }
    public int getAdCount() { return b.adCount; }
    public float getExpressViewAcceptedWidth() { return b.expressWidth; }
    public float getExpressViewAcceptedHeight() { return b.expressHeight; }
    /**
     * Always 0 and an empty name, since this Builder has no setters for them; the Pangle AdSlot
     * returns the amount and name the request set.
     */
    public int getRewardAmount() { return b.rewardAmount; }
    public String getRewardName() { return b.rewardName; }
    public MediationAdSlot getMediationAdSlot() { return b.mediationAdSlot; }

    public static class Builder {
        private String codeId, rewardName = "";
        private int adCount = 1, rewardAmount, imageWidth, imageHeight, orientation;
        private float expressWidth, expressHeight;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String v) { codeId = v; return this; }
        public Builder setImageAcceptedSize(int w, int h) { imageWidth = w; imageHeight = h; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { expressWidth = w; expressHeight = h; return this; }
        public Builder setAdCount(int v) { adCount = v; return this; }
        public Builder setOrientation(int v) { orientation = v; return this; }
        public Builder setMediationAdSlot(MediationAdSlot v) { mediationAdSlot = v; return this; }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
