// Stand-in for the short-drama content SDK's entry: init reads the drama catalogue from the app's asset file it is
// given (a JSON object {"dramas": [...]}), start answers on the main looper, factory() serves the catalogue and the
// player widget.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final List<DPDrama> CATALOGUE = new ArrayList<>();
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private DPSdk() {
    }

    public static synchronized void init(Context context, String configName, DPSdkConfig config) {
        CATALOGUE.clear();
        try (InputStreamReader in = new InputStreamReader(context.getAssets().open(configName), StandardCharsets.UTF_8)) {
            Gson gson = new Gson();
            CATALOGUE.addAll(Arrays.asList(gson.fromJson(gson.fromJson(in, JsonObject.class).get("dramas"), DPDrama[].class)));
        } catch (Exception e) {
            // No catalogue: every request then finds nothing.
        }
    }

    public static void start(StartListener listener) {
        MAIN.post(() -> {
            started = true;
            if (listener != null) listener.onStartComplete(true, "");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
