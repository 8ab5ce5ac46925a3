/*
 * Opens a full-screen preview of images through the shared ImagePreview instance, either a list
 * starting at a given position or a single image. The download button stays hidden unless
 * requested.
 */
package com.example.lib_base.utils.image

import androidx.fragment.app.FragmentActivity
import cc.shinichi.library.ImagePreview

/**
 * 原图预览
 */
object BigImageUtils {

    /**
     * 预览多张图片，可选显示下载按钮
     */
    fun show(
        activity: FragmentActivity, imageList: MutableList<String?>,
        index: Int = 0, isShowDownLoad: Boolean = false
    ) {
        ImagePreview.getInstance()
            .setContext(activity)
            .setIndex(index)
            .setImageList(imageList)
            .setShowDownButton(isShowDownLoad)
            .start()
    }

    /**
     * 预览单张图片，可选显示下载按钮
     */
    fun show(activity: FragmentActivity, image: String, isShowDownLoad: Boolean = false) {
        // The index is fixed at 0 because only one image is set.
        ImagePreview.getInstance()
            .setContext(activity)
            .setIndex(0)
            .setImage(image)
            .setShowDownButton(isShowDownLoad)
            .start()
    }


}
