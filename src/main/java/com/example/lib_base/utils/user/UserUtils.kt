/*
 * Exposes the current user's profile and several switch and countdown settings as properties
 * backed by MMKV keys, so every read goes to storage and every write persists at once. Unset keys
 * fall back to the defaults passed to each getter, for example a guest name, 5 and 3 second
 * timers, and true for the display switches. The JvmName annotations shape the Java-visible
 * accessor names.
 */
package com.example.lib_base.utils.user

import com.example.lib_base.utils.data.MMKVUtils

object UserUtils {
    var userID: String
        /**
         * Renaming the getter stops its default JVM name getUserID from clashing with the explicit
         * getUserID function below.
         */
        @JvmName("userID") get() = MMKVUtils.getString("USER_ID")
        set(id) = MMKVUtils.put("USER_ID", id)
    /**
     * Delegates to the property, so Java callers still get a getUserID method.
     */
    fun getUserID(): String = userID

    var userName: String
        get() = MMKVUtils.getString("USER_NAME", "游客")
        set(name) = MMKVUtils.put("USER_NAME", name)

    var userHead: String
        get() = MMKVUtils.getString("USER_HEAD")
        set(head) = MMKVUtils.put("USER_HEAD", head)


    var isOldUser: Boolean
        get() = MMKVUtils.getBool("IS_OLD_USER")
        /**
         * Without this, Kotlin would name the setter of an is-prefixed property setOldUser.
         */
        @JvmName("setIsOldUser")
        set(isOldUser) = MMKVUtils.put("IS_OLD_USER", isOldUser)


    /**
     * Overwrites only the id and name with empty strings instead of removing the keys, and
     * userHead and the flags keep their stored values.
     */
    fun clearUser() {
        MMKVUtils.put("USER_ID", "")
        MMKVUtils.put("USER_NAME", "")
    }


    var isTool: Boolean
        get() = MMKVUtils.getBool("IS_TOOL")
        @JvmName("setIsTool")
        set(isTool) = MMKVUtils.put("IS_TOOL", isTool)


    /**
     * 新版激励开关
     */
    var newRewardIsOpen = false
        get() = MMKVUtils.getBool("NEW_REWARD_SWITCH", false)
        set(value) {
            // The getter reads MMKV rather than this field, so the value written on the next line
            // is what later reads return.
            field = value
            MMKVUtils.put("NEW_REWARD_SWITCH", field)
        }

    /**
     * 红包弹窗倒计时
     */
    var redPackageCountTimer = 5
        get() = MMKVUtils.getInt("RED_PACKAGE_COUNT_TIMER", 5)
        set(value) {
            // The stored value is returned as is, with no range check, and 5 is used until a value
            // is first written.
            field = value
            MMKVUtils.put("RED_PACKAGE_COUNT_TIMER", field)
        }

    /**
     * 关闭弹窗倒计时
     */
    var closeDialogTimer = 3
        get() = MMKVUtils.getInt("CLOSE_DIALOG_TIMER", 3)
        set(value) {
            field = value
            MMKVUtils.put("CLOSE_DIALOG_TIMER", field)
        }

    /**
     * 是否可以自动领取红包
     */
    var isCanAutoGetRedPackage = true
        get() = MMKVUtils.getBool("AUTO_GET_RED_PACKAGE", true)
        set(value) {
            field = value
            MMKVUtils.put("AUTO_GET_RED_PACKAGE", field)
        }

    /**
     * 是否显示客服入口
     */
    var isShowCustomerEntrance = true
        get() = MMKVUtils.getBool("SHOW_CUSTOMER_ENTRANCE", true)
        set(value) {
            field = value
            MMKVUtils.put("SHOW_CUSTOMER_ENTRANCE", field)
        }

    /**
     * 是否显示退出弹窗
     */
    var isShowExitDialog = true
        get() = MMKVUtils.getBool("SHOW_EXIT_DIALOG", true)
        set(value) {
            field = value
            MMKVUtils.put("SHOW_EXIT_DIALOG", field)
        }
}
