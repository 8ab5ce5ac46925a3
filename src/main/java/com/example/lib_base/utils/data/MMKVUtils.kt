package com.example.lib_base.utils.data

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings store, kept in Android's SharedPreferences. BaseApplication calls
 * init before anything reads or writes.
 */
object MMKVUtils {

    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    /**
     * Stores String, Boolean, Int, Long and Float values under their own type; null removes the key.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getBool(key: String, defValue: Boolean = false): Boolean = prefs.getBoolean(key, defValue)

    fun getInt(key: String, defValue: Int = 0): Int = prefs.getInt(key, defValue)

    fun getLong(key: String, defValue: Long = 0L): Long = prefs.getLong(key, defValue)

    fun getString(key: String, defValue: String = ""): String = prefs.getString(key, defValue) ?: defValue
}
