/*
 * Checks the JVM proxy property first, then the transports of the active network.
 */
package com.obnenia.lib_net.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils

object VpnUtils {
    /**
     * True when the active network is a VPN or an HTTP proxy is set.
     */
    fun hasUseVpnProxy(context: Context): Boolean {
        if (!TextUtils.isEmpty(System.getProperty("http.proxyHost"))) return true
        // Below API 23, activeNetwork is not available, so only the proxy check counts there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // No active network, or no capabilities for it, gives false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
