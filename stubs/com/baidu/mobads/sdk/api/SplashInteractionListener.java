// Stand-in for the Baidu splash callbacks.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdPresent();
    void onAdDismissed();
    void onAdFailed(String msg);
    void onLpClosed();
    void onAdClick();
    void onADLoaded();
    void onAdCacheSuccess();
    void onAdCacheFailed();
}
