// Stand-in for the Baidu download dialog options (only chained).
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    public static class Builder {
        public Builder setDlDialogType(int v) { return this; }
        public Builder setDlDialogAnimStyle(int v) { return this; }

        public BDDialogParams build() {
            return new BDDialogParams();
        }
    }
}
