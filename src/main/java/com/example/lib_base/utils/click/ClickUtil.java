/*
 * Rate-limits repeated actions using static millisecond timestamps compared against
 * System.currentTimeMillis(), one stamp per action. Most methods are throttles: they return true
 * and record the time only when strictly more than a fixed gap has passed since the last accepted
 * call. Calls inside the gap return false and leave the stamp alone. The isXValid methods work the
 * other way round: they report whether the previous stamp lies inside a freshness window, and all
 * of them except isRewardVideoValid restamp on every call. enableClick(String, int) keeps per-tag
 * stamps in a map created on first use.
 */
package com.example.lib_base.utils.click;

import android.util.Log;

import java.util.HashMap;

public class ClickUtil {
    /**
     * Shared by enableClick() and enableLongClick(). An enableClick accepted at t=0 makes
     * enableLongClick at t=1000 return false, because 1000 is not more than 2000.
     */
    private static long clickTime;
    private static long clickQTime;
    /**
     * showDialogTime and showDialogTime1 through showDialogTime5 are independent, so each
     * enableShowDialog variant throttles only itself.
     */
    private static long showDialogTime;
    private static long showDialogTime1;
    private static long showDialogTime2;
    private static long showDialogTime3;
    private static long showDialogTime4;
    private static long showDialogTime5;
    private static long showTATime;
    private static long showExitAppDialogTime;
    private static long cacheFeedAdTime;//feedAd的广告缓存时间
    private static long cacheTTFullScreenVideo;//全屏视频的广告缓存时间
    /**
     * Written by isTTRewardVideoValid and also read, without being updated, by isRewardVideoValid.
     */
    private static long cacheTTRewardVideo;//激励视频的广告缓存时间
    private static long reloadVideoTime;//是否可以重新加载视频
    private static long showRedPackDialogTime;
    private static long cacheKSRewardVideo;
    private static long activationFullVideoTime;
    private static long enableRewardVideoTime;//激励视频
    private static long addGoldTime;//增加金币
    private static long dpVideoTime;//dp视频
    private static long cacheFullScreenVideo;//通用全屏视频
    private static long showH5AdDialogTime;//展示H5广告Dialog 2.5秒的时间频率
    private static long enableBestAdVideoTime;//是否可以请求
    private static long requestRedVideoTime;
    private static long clickRewardAdTime;
    private static long clickRewardAdDownloadTime;


    /**
     * @return 0.7s 内只执行一次
     */
    public static boolean enableClick() {
        // Every stamp starts at 0, so the first call passes. Example: accepted at t=1000, t=1500
        // gives 500 and is rejected with the stamp kept, and t=1701 gives 701 and is accepted. A
        // gap of exactly 700 is rejected because the test is strict.
        long currentTime = System.currentTimeMillis();

        if (currentTime - clickTime > 700) {
            clickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 2s 内只执行一次
     */
    public static boolean enableLongClick() {
        long currentTime = System.currentTimeMillis();

        // Shares clickTime with enableClick, so an accepted long click also blocks short clicks
        // for 700 ms, and the reverse.
        if (currentTime - clickTime > 2000) {
            clickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 1s 内只执行一次
     */
    public static boolean enableRequestRedVideo() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - requestRedVideoTime > 1000) {
            requestRedVideoTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 一分种
     *
     * @return 一分种内只执行一次
     */
    public static boolean enableRewardAdClick() {
        long currentTime = System.currentTimeMillis();

        // 60 * 1000 is 60000 ms. The stamp moves only on acceptance, so at most one call passes
        // per minute.
        if (currentTime - clickRewardAdTime > 60 * 1000) {
            clickRewardAdTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 一分种
     *
     * @return 一分种内只执行一次
     */
    public static boolean enableClickRewardAdDownloadTips() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - clickRewardAdDownloadTime > 60 * 1000) {
            clickRewardAdDownloadTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 0.7s 内只执行一次
     */
    public static boolean enableQuestion() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - clickQTime > 700) {
            clickQTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 弹窗
     *
     * @return 1s 内只执行一次
     */
    public static boolean enableShowDialog() {
        long currentTime = System.currentTimeMillis();
        // Logs the elapsed time at error level on every call, before the decision is made.
        Log.e("ClickUtil", "enableShowDialog  currentTime - showDialogTime   nn ==" + (currentTime - showDialogTime));
        if (currentTime - showDialogTime > 1000) {
            showDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Same 1000 ms throttle as enableShowDialog, but with its own stamp.
     */
    public static boolean enableShowDialog1() {
        long currentTime = System.currentTimeMillis();
        Log.e("ClickUtil", "enableShowDialog1  currentTime - showDialogTime1   nn ==" + (currentTime - showDialogTime1));
        if (currentTime - showDialogTime1 > 1000) {
            showDialogTime1 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean enableShowDialog2() {
        long currentTime = System.currentTimeMillis();
        Log.e("ClickUtil", "enableShowDialog2  currentTime - showDialogTime2   nn ==" + (currentTime - showDialogTime2));
        if (currentTime - showDialogTime2 > 1000) {
            showDialogTime2 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean enableShowDialog3() {
        long currentTime = System.currentTimeMillis();
        Log.e("ClickUtil", "enableShowDialog3  currentTime - showDialogTime3   nn ==" + (currentTime - showDialogTime3));
        if (currentTime - showDialogTime3 > 1000) {
            showDialogTime3 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean enableShowDialog4() {
        long currentTime = System.currentTimeMillis();
        Log.e("ClickUtil", "enableShowDialog4  currentTime - showDialogTime4   nn ==" + (currentTime - showDialogTime4));
        if (currentTime - showDialogTime4 > 1000) {
            showDialogTime4 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean enableShowDialog5() {
        long currentTime = System.currentTimeMillis();
        Log.e("ClickUtil", "enableShowDialog5  currentTime - showDialogTime5   nn ==" + (currentTime - showDialogTime5));
        if (currentTime - showDialogTime5 > 1000) {
            showDialogTime5 = currentTime;
            return true;
        }
        return false;
    }

    public static boolean enableShowTA() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - showTATime > 1000) {
            showTATime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 弹窗
     *
     * @return 1s 内只执行一次
     */
    public static boolean enableShowExitAppDialog() {
        long currentTime = System.currentTimeMillis();
        // Tracked apart from the other dialog stamps, so other dialogs do not block the exit
        // dialog.
        if (currentTime - showExitAppDialogTime > 1000) {
            showExitAppDialogTime = currentTime;
            return true;
        }
        return false;
    }


    /**
     * 判断Feed广告是否在有效时间内
     *
     * @return 1小时内只执行一次
     */
    public static boolean isFeedAdValid() {
        long currentTime = System.currentTimeMillis();
        // Returns true when the previous call was under 3600000 ms ago. With the stamp starting at
        // 0, the first call returns false. Example: call at T gives false; call at T+10 min gives
        // true and restamps; call at T+80 min gives true again, because only 70 minutes passed
        // since the last call.
        if (currentTime - cacheFeedAdTime < 3600 * 1000) {//1小时
            cacheFeedAdTime = currentTime;
            return true;
        }
        // The stamp moves on the false path as well, so a call within the next hour after a false
        // result returns true.
        cacheFeedAdTime = currentTime;//重置缓存事件
        return false;
    }

    /**
     * 判断全屏视频广告是否在有效时间内
     *
     * @return 1小时内只执行一次
     */
    public static boolean isTTFullScreenVideoValid() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - cacheTTFullScreenVideo < 3600 * 1000) {//1小时
            cacheTTFullScreenVideo = currentTime;
            return true;
        }
        cacheTTFullScreenVideo = currentTime;//重置缓存事件
        return false;
    }

    /**
     * 判断激励视频广告是否在有效时间内
     *
     * @return 1小时内只执行一次
     */
    public static boolean isTTRewardVideoValid() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - cacheTTRewardVideo < 3600 * 1000) {//1小时
            cacheTTRewardVideo = currentTime;
            return true;
        }
        cacheTTRewardVideo = currentTime;//重置缓存事件
        return false;
    }
    /**
     * 判断激励视频广告是否在有效时间内
     *
     * @return 1小时内只执行一次
     */
    public static boolean isRewardVideoValid() {
        // Read-only: the window counts from the last isTTRewardVideoValid call. If that method
        // never ran, the stamp is 0 and this returns false.
        long currentTime = System.currentTimeMillis();
        if (currentTime - cacheTTRewardVideo < 3600 * 1000) {//1小时
            return true;
        }
        return false;
    }

    /**
     * 判断激励视频广告是否可以重置
     *
     * @return 20s内只执行一次
     */
    public static boolean enableReloadVideo() {
        long currentTime = System.currentTimeMillis();
        // 1000 * 20 is 20000 ms between accepted reloads.
        if (currentTime - reloadVideoTime > 1000 * 20) {
            reloadVideoTime = currentTime;
            return true;
        }
        return false;
    }


    /**
     * @return 1s 内只执行一次
     */
    public static boolean enableShowRedPackDialog() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - showRedPackDialogTime > 1000) {
            showRedPackDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 判断激励视频广告是否在有效时间内
     *
     * @return 15分钟内只执行一次
     */
    public static boolean isKSRewardVideoValid() {
        long currentTime = System.currentTimeMillis();
        // 15 * 60 * 1000 is 900000 ms. The restamping works the same way as in isFeedAdValid, only
        // with a shorter window.
        if (currentTime - cacheKSRewardVideo < 15 * 60 * 1000) {//15分钟
            cacheKSRewardVideo = currentTime;
            return true;
        }
        cacheKSRewardVideo = currentTime;//重置缓存事件
        return false;
    }

    /**
     * 开屏全屏视频
     *
     * @return 5s 内只执行一次
     */
    public static boolean activationFullVideo() {
        long currentTime = System.currentTimeMillis();

        // 5 * 1000 is 5000 ms. This stamp is separate from enableRewardVideoTime, so the two 5 s
        // limits do not block each other.
        if (currentTime - activationFullVideoTime > 5 * 1000) {
            activationFullVideoTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 5s 内只执行一次
     */
    public static boolean enableRewardVideo() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - enableRewardVideoTime > 5 * 1000) {
            enableRewardVideoTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * 增加金币
     * @return 1s 内只执行一次
     */
    public static boolean enableAddGold() {
        long currentTime = System.currentTimeMillis();

        if (currentTime - addGoldTime > 1 * 1000) {
            addGoldTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 2.5s 内只执行一次
     */
    public static boolean enableDpVideo() {
        long currentTime = System.currentTimeMillis();

        // 2500 ms. enableShowH5AdDialog and enableBestAdVideo use the same gap but keep separate
        // stamps.
        if (currentTime - dpVideoTime > 2500) {
            dpVideoTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 30分钟内只执行一次
     */
    public static boolean isFullScreenVideoValid() {
        long currentTime = System.currentTimeMillis();
        // 30 * 60 * 1000 is 1800000 ms. Both paths restamp, as in the other isXValid methods.
        if (currentTime - cacheFullScreenVideo < 30 * 60 * 1000) {//30分钟
            cacheFullScreenVideo = currentTime;
            return true;
        }
        cacheFullScreenVideo = currentTime;//重置缓存事件
        return false;
    }

    /**
     * 展示H5广告Dialog 2.5秒的时间频率
     * @return 2.5s 内只执行一次
     */
    public static boolean enableShowH5AdDialog() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - showH5AdDialogTime > 2500) {
            showH5AdDialogTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * @return 2.5s 内只执行一次
     */
    public static boolean enableBestAdVideo() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - enableBestAdVideoTime > (2500)) {
            enableBestAdVideoTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Created lazily by enableClick(String, int). Keys are caller-chosen tags and values are the
     * last call time for each tag.
     */
    private static HashMap<String, Long> timeCacheMap;

    public static boolean enableClick(String tag, int timeDel) {
        if (timeCacheMap == null)
            timeCacheMap = new HashMap<>();
        long currentTime = System.currentTimeMillis();
        // An unseen tag counts as last called at 0, so its first call passes for any positive
        // timeDel.
        Long lastTime = timeCacheMap.get(tag);
        if (lastTime == null)
            lastTime = 0L;
        // The stamp is written before the comparison and on every call, including rejected ones.
        // With timeDel 500: calls at t=1000, 1400 and 1800 give true, then false (gap 400), then
        // false again (gap 400 from 1400). Steady calls closer together than timeDel therefore
        // keep being rejected.
        timeCacheMap.put(tag, currentTime);
        if (currentTime - lastTime > timeDel) {
            return true;
        }
        return false;
    }
}
