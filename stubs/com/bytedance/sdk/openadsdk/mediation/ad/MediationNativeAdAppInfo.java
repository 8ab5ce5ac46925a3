// Stand-in for the GroMore download-app compliance info of a native ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.Map;

public class MediationNativeAdAppInfo {
    private String appName;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() { return appName; }
    public String getAuthorName() { return null; }
    public long getPackageSizeBytes() { return 0; }
    public String getPermissionsUrl() { return null; }
    public String getPrivacyAgreement() { return null; }
    public String getVersionName() { return null; }
    public Map<String, String> getPermissionsMap() { return null; }
}
