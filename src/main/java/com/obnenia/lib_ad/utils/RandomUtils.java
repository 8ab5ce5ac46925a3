package com.obnenia.lib_ad.utils;

import java.util.Random;

/**
 * Random values for the catalogue picks and for the bid reports the Baidu / Kuaishou adapters send.
 */
public class RandomUtils {
    private static final Random RANDOM = new Random();
    /** ADN codes reported as the winner when this app's ADN lost ("2" would mean it won). */
    private static final String[] OTHER_PLATFORMS = {"1", "3", "4", "10"};

    /** A number in [0, bound). */
    public static int getRandomNum(int bound) {
        return RANDOM.nextInt(bound);
    }

    public static String randomPlatform() {
        return OTHER_PLATFORMS[RANDOM.nextInt(OTHER_PLATFORMS.length)];
    }

    /** A small amount added to a price. */
    public static int randomInt() {
        return 1 + RANDOM.nextInt(50);
    }
}
