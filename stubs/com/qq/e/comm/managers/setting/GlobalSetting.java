// Stand-in for the Tencent GDT global settings (kept; the stand-in reads no device data).
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    private static Map<String, String> extraUserData;
    private static boolean agreeReadDeviceId, agreeReadAndroidId;
    private static int personalizedState;

    private GlobalSetting() {
    }

    public static void setExtraUserData(Map<String, String> v) { extraUserData = v; }
    public static void setAgreeReadDeviceId(boolean v) { agreeReadDeviceId = v; }
    public static void setAgreeReadAndroidId(boolean v) { agreeReadAndroidId = v; }
    public static void setPersonalizedState(int v) { personalizedState = v; }
}
