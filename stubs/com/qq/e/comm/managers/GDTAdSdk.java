// Stand-in for the Tencent GDT SDK entry: init keeps the app id (no GDT ad is loaded in this app).
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }
}
