// Stand-in for the content SDK's player parameters: which drama, from which episode and second.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaDetailParams {
    long id;
    int index = 1;
    int currentDuration;
    DPDramaDetailConfig config;

    private DPWidgetDramaDetailParams() {
    }

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams id(long id) {
        this.id = id;
        return this;
    }

    public DPWidgetDramaDetailParams index(int index) {
        this.index = index;
        return this;
    }

    /**
     * Never read here, so the stub's player starts each episode at zero, unlike the SDK's.
     */
    public DPWidgetDramaDetailParams currentDuration(int seconds) {
        currentDuration = seconds;
        return this;
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
