// Stand-in for the GroMore mediation back end and its console (the ad SDKs are not rebuilt).
// SETTINGS is what the console would hold: for each ad type the ADNs tried (pangle itself or a
// custom ADN adapter class of the app, built by reflection), their slot ids and bidding types, the
// ECPM each ADN answers for a slot, and the custom ADN init adapters. A request runs every ADN of
// its type, waits for their answers, tells the bidders the result and hands on the best one.
// Tests may change SETTINGS (e.g. "start.fail", or drop a type's lines for no fill).
package com.bytedance.sdk.openadsdk.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class MediationConsole {
    private static final String TAG = "MediationConsole";
    public static final Properties SETTINGS = new Properties();
    private static final Map<String, Boolean> INIT_DONE = new HashMap<>();

    static {
        try {
            SETTINGS.load(new StringReader(""
                    // type.N = adn | adapter class (empty for pangle) | ADN slot id | bidding type | ad style (1 express, 2 self-render)
                    + "splash.1 = pangle | | 887100001 | 0 | 0\n"
                    + "splash.2 = baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerSplash | 7100001 | 1 | 0\n"
                    + "splash.3 = ks | com.obnenia.lib_ad.bidding.ks.KsCustomerSplash | 9100001 | 1 | 0\n"
                    + "reward.1 = pangle | | 887100002 | 0 | 0\n"
                    + "reward.2 = baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerReward | 7100002 | 1 | 0\n"
                    + "reward.3 = ks | com.obnenia.lib_ad.bidding.ks.KsCustomerReward | 9100002 | 1 | 0\n"
                    + "full.1 = pangle | | 887100003 | 0 | 0\n"
                    + "full.2 = baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerFullVideo | 7100003 | 2 | 0\n"
                    + "full.3 = baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerInterstitial | 7100004 | 1 | 0\n"
                    + "full.4 = ks | com.obnenia.lib_ad.bidding.ks.KsCustomerInterstitial | 9100004 | 1 | 0\n"
                    + "feed.1 = pangle | | 887100005 | 0 | 2\n"
                    + "feed.2 = baidu | com.obnenia.lib_ad.bidding.bd.BdCustomerNative | 7100005 | 1 | 2\n"
                    + "feed.3 = ks | com.obnenia.lib_ad.bidding.ks.KsCustomerNative | 9100005 | 1 | 1\n"
                    // what each ADN's server bids for a slot, in fen per thousand shows
                    + "ecpm.887100001 = 900\n ecpm.7100001 = 1500\n ecpm.9100001 = 1200\n"
                    + "ecpm.887100002 = 1800\n ecpm.7100002 = 1600\n ecpm.9100002 = 2400\n"
                    + "ecpm.887100003 = 1100\n ecpm.7100003 = 1000\n ecpm.7100004 = 900\n ecpm.9100004 = 1300\n"
                    + "ecpm.887100005 = 500\n ecpm.7100005 = 800\n ecpm.9100005 = 600\n"
                    // custom ADN init adapters = class | app id
                    + "init.baidu = com.obnenia.lib_ad.bidding.bd.BdCustomerConfig | b7f1c2d3\n"
                    + "init.gdt = com.obnenia.lib_ad.bidding.ylh.GdtCustomerConfig | 1200000001\n"
                    + "answer.ms = 300\n"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a request gets: the winning ADN's answer (loader null when pangle itself won). */
    public interface Result {
        void won(MediationCustomLoader loader, Object payload, MediationAdEcpmInfo info, int adStyle);

        void failed(int code, String msg);
    }

    private MediationConsole() {
    }

    public static String setting(String key, String def) {
        String v = SETTINGS.getProperty(key);
        return v == null ? def : v.trim();
    }

    /** The ECPM an ADN's server answers for one of its slots. */
    public static double ecpm(String slotId) {
        return Double.parseDouble(setting("ecpm." + slotId, "0"));
    }

    public static void post(long delayMs, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMs);
    }

    public static long answerDelay() {
        return Long.parseLong(setting("answer.ms", "300"));
    }

    /** A plain placeholder standing for an ad's creative. */
    public static TextView placeholder(Context context, String text, int color) {
        TextView v = new TextView(context);
        v.setText("AD " + text);
        v.setGravity(Gravity.CENTER);
        v.setBackgroundColor(color);
        v.setTextColor(0xFFFFFFFF);
        return v;
    }

    /** Runs every custom ADN init adapter of the settings, as the mediation does on start. */
    public static void initAdns(Context context) {
        for (String key : SETTINGS.stringPropertyNames()) {
            if (!key.startsWith("init.")) continue;
            final String adn = key.substring(5);
            final String[] f = setting(key, "").split("\\|");
            try {
                MediationCustomInitLoader loader = (MediationCustomInitLoader) Class.forName(f[0].trim())
                        .getDeclaredConstructor().newInstance();
                loader.setEvents((event, arg) -> {
                    if ("initSuccess".equals(event)) INIT_DONE.put(adn, true);
                });
                loader.initializeADN(context, new MediationCustomInitConfig(f[1].trim()), new HashMap<>());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                Log.w(TAG, "init adapter of " + adn + " not built: " + e);
            }
        }
    }

    /** Runs one request of an ad type over the ADNs of the settings. */
    public static void request(final Context context, final String type, final AdSlot slot, final Result result) {
        final List<String[]> lines = new ArrayList<>();
        for (int i = 1; SETTINGS.getProperty(type + "." + i) != null; i++) {
            lines.add(setting(type + "." + i, "").split("\\|", -1));
        }
        final Object[][] answers = new Object[lines.size()][];
        final int[] pending = {lines.size()};
        final Runnable decide = () -> decide(type, lines, answers, result);
        if (lines.isEmpty()) {
            post(answerDelay(), decide);
            return;
        }
        for (int i = 0; i < lines.size(); i++) {
            final int n = i;
            final String[] f = lines.get(i);
            final String adn = f[0].trim();
            final MediationCustomLoader[] loader = new MediationCustomLoader[1];
            final java.util.function.BiConsumer<String, Object> answer = (event, arg) -> post(0, () -> {
                if (answers[n] != null || pending[0] <= 0) return;
                if ("loaded".equals(event) || "loadFail".equals(event)) {
                    answers[n] = new Object[]{loader[0], "loaded".equals(event) ? arg : null};
                    if (--pending[0] == 0) decide.run();
                }
            });
            if ("pangle".equals(adn)) {
                post(answerDelay(), () -> answer.accept("loaded", ecpm(f[2].trim())));
                continue;
            }
            if (!INIT_DONE.containsKey(adn) && SETTINGS.getProperty("init." + adn) != null) {
                answer.accept("loadFail", null);
                continue;
            }
            try {
                loader[0] = (MediationCustomLoader) Class.forName(f[1].trim()).getDeclaredConstructor().newInstance();
                loader[0].setUp(Integer.parseInt(f[3].trim()), new MediationCustomServiceConfig(f[2].trim(), 4,
                        Integer.parseInt(f[4].trim())), answer);
                loader[0].load(context, slot, loader[0].getServiceConfig());
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                Log.w(TAG, type + " adapter " + f[1] + " not built: " + e);
                answer.accept("loadFail", null);
            }
        }
        // answers later than the request's timeout are dropped
        post(Long.parseLong(setting("timeout.ms", "3000")), () -> {
            if (pending[0] > 0) {
                pending[0] = 0;
                decide.run();
            }
        });
    }

    private static void decide(String type, List<String[]> lines, Object[][] answers, Result result) {
        int best = -1;
        double bestPrice = -1;
        for (int i = 0; i < lines.size(); i++) {
            if (answers[i] == null || answers[i][1] == null) continue;
            double price = price(lines.get(i), answers[i][1]);
            if (price > bestPrice) {
                best = i;
                bestPrice = price;
            }
        }
        for (int i = 0; i < lines.size(); i++) {
            if (answers[i] == null || answers[i][0] == null || answers[i][1] == null) continue;
            MediationCustomLoader loader = (MediationCustomLoader) answers[i][0];
            if (loader.getBiddingType() != 0) {
                loader.receiveBidResult(i == best, i == best ? price(lines.get(i), answers[i][1]) : bestPrice,
                        i == best ? 0 : 1, new HashMap<>());
            }
        }
        if (best < 0) {
            result.failed(20005, "no ad filled for " + type);
            return;
        }
        String[] f = lines.get(best);
        result.won((MediationCustomLoader) answers[best][0], answers[best][1],
                new MediationAdEcpmInfo(f[0].trim(), f[2].trim(), String.valueOf(bestPrice),
                        Integer.parseInt(f[3].trim()), type), Integer.parseInt(f[4].trim()));
    }

    /** A bidder's price is its answer; a waterfall ADN's is its slot's price in the settings. */
    private static double price(String[] line, Object answer) {
        if (answer instanceof Double && (Double) answer > 0) return (Double) answer;
        if (answer instanceof List && !((List<?>) answer).isEmpty()) {
            double p = ((com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd)
                    ((List<?>) answer).get(0)).getBiddingPrice();
            if (p > 0) return p;
        }
        return ecpm(line[2].trim());
    }

    /** Shows a placeholder over an activity's content, as a full-screen ad page would. */
    public static View cover(Context context, String text) {
        if (!(context instanceof android.app.Activity)) return null;
        android.view.ViewGroup content = ((android.app.Activity) context).findViewById(android.R.id.content);
        if (content == null) return null;
        TextView v = placeholder(context, text, 0xFF303F9F);
        content.addView(v, new android.view.ViewGroup.LayoutParams(-1, -1));
        return v;
    }

    public static void uncover(View v) {
        if (v != null && v.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) v.getParent()).removeView(v);
        }
    }
}
