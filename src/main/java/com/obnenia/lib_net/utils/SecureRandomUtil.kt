package com.obnenia.lib_net.utils

import java.security.SecureRandom

object SecureRandomUtil {
    private const val CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    private val random = SecureRandom()

    /**
     * A random string of letters and digits, [length] characters long.
     */
    fun getRandom(length: Int): String {
        val sb = StringBuilder(length)
        repeat(length) { sb.append(CHARS[random.nextInt(CHARS.length)]) }
        return sb.toString()
    }
}
