package com.example.lib_base.oaid

import android.content.Context
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IdSupplier
import java.io.IOException

/**
 * Asks the MSA OAID device service for this device's OAID. The callback gets the id only when the
 * service supports the device and has one.
 */
class OaidHelper(private val onOaid: (String?) -> Unit) {

    fun getDeviceIds(context: Context) {
        MdidSdkHelper.initSdk(context) { supplier: IdSupplier? ->
            val oaid = supplier?.oaid
            if (supplier != null && supplier.isSupported && !oaid.isNullOrEmpty()) {
                onOaid(oaid)
            }
        }
    }

    companion object {
        /**
         * The text of an asset file, or "" when it is absent.
         */
        @JvmStatic
        fun loadPemFromAssetFile(context: Context, assetFileName: String): String = try {
            context.assets.open(assetFileName).bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            ""
        }
    }
}
