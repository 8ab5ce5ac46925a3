/*
 * Tracks how many ad-free uses remain, stored in MMKV, separately for normal scans and for AI
 * painting. An ad is skipped while all ads are closed or that feature's count is above zero. Each
 * setter can refill its count from appViewModel and then spend one use.
 */
package com.obnenia.lib_ad.utils

import com.example.lib_base.appViewModel
import com.example.lib_base.utils.data.MMKVUtils

class ScanADConfigUtils {
    val normalIsCloseAD get() = ADCodeUtils.isCloseAllAD
                || (MMKVUtils.getInt("SCAN_NORMAL_FREE_NUM") > 0)

    fun setNormalFreeNum(isAdd: Boolean, isUse: Boolean = true) {
        // 1.解锁免广告权益 -> 设置为配置的解锁次数
        if (isAdd) {
            // Unlocking replaces the count rather than adding to it, with a floor of 1 when the
            // configured value is zero or negative. With the default isUse, one use is spent at
            // once: a configured 3 leaves 2.
            val curNum = appViewModel.unlockingNormalNum.value!!
            val finalNum = if (curNum > 0) curNum else 1
            MMKVUtils.put("SCAN_NORMAL_FREE_NUM", finalNum)
        }
        // 2.非关闭广告的情况下
        //   如果存在免广告次数 -> 使用一次
        if (!ADCodeUtils.isCloseAllAD && isUse) {
            val num = MMKVUtils.getInt("SCAN_NORMAL_FREE_NUM")
            if (num > 0)
                MMKVUtils.put("SCAN_NORMAL_FREE_NUM", num - 1)
        }
    }

    val aIIsCloseAD get() = ADCodeUtils.isCloseAllAD
            || (MMKVUtils.getInt("SCAN_AI_PAINTING_FREE_NUM") > 0)

    fun setAIPaintingFreeNum(isAdd: Boolean, isUse: Boolean = true) {
        // 1.解锁免广告权益 -> 设置为配置的解锁次数
        if (isAdd) {
            // Same steps as setNormalFreeNum, under the AI painting key.
            val curNum = appViewModel.unlockingAIPaintingNum.value!!
            val finalNum = if (curNum > 0) curNum else 1
            MMKVUtils.put("SCAN_AI_PAINTING_FREE_NUM", finalNum)
        }
        // 2.非关闭广告的情况下
        //   如果存在免广告次数 -> 使用一次
        if (!ADCodeUtils.isCloseAllAD && isUse) {
            val num = MMKVUtils.getInt("SCAN_AI_PAINTING_FREE_NUM")
            if (num > 0)
                MMKVUtils.put("SCAN_AI_PAINTING_FREE_NUM", num - 1)
        }
    }

}
