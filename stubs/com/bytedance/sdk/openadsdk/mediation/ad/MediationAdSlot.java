// Stand-in for the GroMore slot options an AdSlot carries (kept, read by nobody but the caller's logs).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extras;

    private MediationAdSlot(Map<String, Object> extras) {
        this.extras = extras;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();

        public Builder setBidNotify(boolean v) {
            extras.put("bidNotify", v);
            return this;
        }

        public Builder setExtraObject(String key, Object v) {
            extras.put(key, v);
            return this;
        }

        public Builder setMuted(boolean v) {
            extras.put("muted", v);
            return this;
        }

        public Builder setVolume(float v) {
            extras.put("volume", v);
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(extras);
        }
    }
}
