// Stand-in for the Kuaishou bid-loss report: the price that won.
package com.kwad.sdk.api.model;

public class AdExposureFailedReason {
    public int winEcpm;
}
