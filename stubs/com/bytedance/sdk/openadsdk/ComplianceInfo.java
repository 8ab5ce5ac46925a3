// Stand-in for the Pangle/CSJ download-app compliance info (the stand-in's ads download nothing).
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
    public String getAppName() { return null; }
    public String getDeveloperName() { return null; }
    public String getAppVersion() { return null; }
}
