/*
 * Two static hooks take a plain or JSON string and return immediately.
 */
package com.obnenia.lib_net.utils;

public class NetLogUtils {

    public static void log(String str) {
    }

    public static void json(String str) {
    }
}
