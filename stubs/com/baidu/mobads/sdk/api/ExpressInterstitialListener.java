// Stand-in for the Baidu interstitial callbacks.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onAdClick();
    void onADExposed();
    void onADExposureFailed();
    void onAdClose();
    void onAdFailed(int code, String msg);
    void onVideoDownloadSuccess();
    void onVideoDownloadFailed();
    void onLpClosed();
    void onADLoaded();
    void onAdCacheFailed();
    void onAdCacheSuccess();
    void onNoAd(int code, String msg);
}
