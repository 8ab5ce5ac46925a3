/*
 * Reads screen sizes and dp density from the context's display metrics. A null context returns 0
 * for sizes and the unscaled dp value from dp2px, instead of throwing.
 */
package com.obnenia.lib_ad.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Screen sizes and view helpers for the ad layouts.
 */
public class UIUtils {
    public static int getScreenWidthInPx(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context == null ? 0 : context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) return (int) dp;
        // Adding 0.5f rounds to the nearest pixel before the cast truncates: 10 dp at density 2.75
        // is 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void removeFromParent(View view) {
        // instanceof is also false for a null parent, so a detached view is left as it is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
