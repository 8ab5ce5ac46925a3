/*
 * Callback that lets a caller retry a request that failed.
 */
package com.obnenia.lib_net.network

interface FailCallback {
    // 处理重试
    fun retry()
}
