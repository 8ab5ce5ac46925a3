/*
 * Null-tolerant string helpers: trimming, equality, and int or float parsing that accepts a
 * leading "0x" as base 16 and falls back to the given default on null, empty or unparsable input.
 */
package com.obnenia.lib_net.utils;

public class StringUtils {
    public static String trimToEmpty(String str) {
        return str == null ? "" : str.trim();
    }

    public static boolean equals(String str1, String str2) {
        return str1 == null ? str2 == null : str1.equals(str2);
    }

    public static int parseInt(String str) {
        return parseInt(str, 0);
    }

    public static int parseInt(String str, int defaultInt) {
        if (str == null || str.length() == 0) {
            return defaultInt;
        }
        int value = defaultInt;
        // Only the lowercase prefix counts, so "0X10" goes to the decimal parser, fails and yields
        // the default.
        boolean isHexNumber = str.startsWith("0x");
        if (isHexNumber) {
            str = str.substring(2);
        }
        try {
            // Hex is read as a long and then narrowed, so "0xFFFFFFFF" becomes -1; a bare "0x"
            // leaves an empty string, which throws and keeps the default.
            value = isHexNumber ? (int) Long.parseLong(str, 16) : Integer.parseInt(str);
        } catch (Exception e) {

        }
        return value;
    }

    public static float parseFloat(String str) {
        return parseFloat(str, 0);
    }

    public static float parseFloat(String str, int defaultInt) {
        if (str == null || str.length() == 0) {
            return defaultInt;
        }
        float value = defaultInt;
        boolean isHexNumber = str.startsWith("0x");
        if (isHexNumber) {
            str = str.substring(2);
        }
        try {
            // Hex input is narrowed to int before it becomes a float, so "0x1F" gives 31.0.
            value = isHexNumber ? (int) Long.parseLong(str, 16) : Float.parseFloat(str);
        } catch (Exception e) {

        }
        return value;
    }
}
