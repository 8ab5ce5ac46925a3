/*
 * Returns a uniform random int from 0 up to but not including until; until must be positive, or
 * nextInt throws.
 */
package com.example.lib_base.utils.data

import kotlin.random.Random

object RandomUtils {

    fun getRandomInt(until: Int): Int {
        return Random.nextInt(until)
    }

}
