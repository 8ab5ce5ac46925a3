/*
 * Requests runtime permissions through PermissionX for the camera and for reading or writing
 * storage, picking the storage permissions by SDK level. Each method builds its own permission
 * list and shows a rationale dialog with its own text before the system prompt. It then reports
 * one boolean to the caller. readFile and writeFile request the same set, in a different order and
 * with different explanation text.
 */
package com.example.lib_base.utils.permission

import android.annotation.SuppressLint
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.R
import com.permissionx.guolindev.PermissionX

/**
 *
 * Title:权限请求工具类
 *
 */

object PermissionUtils {
    /**
     * NewApi is suppressed because READ_MEDIA_IMAGES is referenced; it is only added inside the
     * TIRAMISU check.
     */
    @SuppressLint("NewApi")
    fun camera(context: FragmentActivity, onCallBack: (allowed: Boolean) -> Unit) {
        // On API 28 the list is CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE; on API
        // 29 to 32 it is CAMERA and READ_EXTERNAL_STORAGE; on API 33 it is CAMERA and
        // READ_MEDIA_IMAGES.
        val list = arrayListOf<String>()
        list.add(android.Manifest.permission.CAMERA)
        //是否小于api 29
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            list.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //android 13
            list.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            //android 12及以下
            list.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // explainReasonBeforeRequest shows the rationale dialog before asking, passing only the
        // permissions still denied to the dialog.
        PermissionX.init(context)
            .permissions(list)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = context.getString(R.string.main_scan_permissions_tips)
                val ok = context.getString(R.string.main_ok)
                val cancel = context.getString(R.string.main_cancel)
                scope.showRequestReasonDialog(deniedList, message, ok, cancel)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    // Any denial, even with some permissions granted, gives false; grantedList and
                    // deniedList are not passed to the caller.
                    onCallBack(true)
                } else {
                    onCallBack(false)
                }
            }
    }

    /**
     * Builds the same list as camera without CAMERA, and explains the request with the feedback
     * text.
     */
    fun readFile(context: FragmentActivity, onCallBack: (allowed: Boolean) -> Unit) {
        val list = arrayListOf<String>()
        //是否小于api 29
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            list.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //android 13
            list.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            //android 12及以下
            list.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        PermissionX.init(context)
            .permissions(list)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = context.getString(R.string.main_feed_back_permissions_tips)
                val ok = context.getString(R.string.main_ok)
                val cancel = context.getString(R.string.main_cancel)
                scope.showRequestReasonDialog(deniedList, message, ok, cancel)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onCallBack(true)
                } else {
                    onCallBack(false)
                }
            }

    }

    /**
     * 写入存储,相册的写权限，sd卡写权限
     */
    fun writeFile(context: FragmentActivity, onCallBack: (allowed: Boolean) -> Unit) {
        val list = arrayListOf<String>()
        // The read permission is added before the write one here, but the resulting set equals the
        // one readFile requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            //android 13
            list.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            //android 12及以下
            list.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        //是否小于api 29
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            list.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionX.init(context)
            .permissions(list)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                val message = context.getString(R.string.scan_save_permissions_tips)
                val ok = context.getString(R.string.main_ok)
                val cancel = context.getString(R.string.main_cancel)
                scope.showRequestReasonDialog(deniedList, message, ok, cancel)
            }
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    onCallBack(true)
                } else {
                    onCallBack(false)
                }
            }


    }
}
