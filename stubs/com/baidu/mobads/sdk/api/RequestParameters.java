// Stand-in for the Baidu request options: custom extensions, extras and the download policy.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final Map<String, String> custExt, extras;
    private final int downloadAppConfirmPolicy;

    private RequestParameters(Builder b) {
        custExt = b.custExt;
        extras = b.extras;
        downloadAppConfirmPolicy = b.policy;
    }

    public Map<String, String> getCustExt() {
        return custExt;
    }

    public static class Builder {
        private final Map<String, String> custExt = new HashMap<>(), extras = new HashMap<>();
        private int policy;

        public Builder addCustExt(String k, String v) { custExt.put(k, v); return this; }
        public Builder addExtra(String k, String v) { extras.put(k, v); return this; }
        public Builder downloadAppConfirmPolicy(int v) { policy = v; return this; }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
