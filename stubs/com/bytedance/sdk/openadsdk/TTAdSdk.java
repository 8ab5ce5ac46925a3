// Stand-in for the Pangle/CSJ SDK entry: init keeps the config, start answers on the main looper
// after a short delay (success, or fail when the mediation console's "start.fail" = "code msg"
// is set) and then runs the custom ADN init adapters, as GroMore does.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.MediationConsole;

public final class TTAdSdk {
    private static Context context;
    private static TTAdConfig config;
    private static volatile boolean initSuccess;
    private static final IMediationManager MEDIATION_MANAGER = new IMediationManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        context = ctx.getApplicationContext();
        config = cfg;
    }

    public static void start(final Callback callback) {
        final String fail = MediationConsole.setting("start.fail", null);
        MediationConsole.post(MediationConsole.answerDelay(), () -> {
            if (config == null || fail != null) {
                String[] f = fail == null ? new String[]{"4000", "init not called"} : fail.split(" ", 2);
                callback.fail(Integer.parseInt(f[0]), f.length > 1 ? f[1] : "");
                return;
            }
            initSuccess = true;
            MediationConsole.initAdns(context);
            callback.success();
        });
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static IMediationManager getMediationManager() {
        return initSuccess ? MEDIATION_MANAGER : null;
    }
}
