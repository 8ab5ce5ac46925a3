/*
 * Converts between dp and px using the current display density, rounding to the nearest integer by
 * adding 0.5 before truncating.
 */
package com.example.lib_base.utils.calculate

import com.example.lib_base.BaseApplication

object DensityUtils {
    /**
     * 根据手机的分辨率从 dp（虚拟像素） 的单位 转成为 px(像素)
     */
    @JvmStatic
    fun dip2px(dpValue: Float): Int {
        val scale = BaseApplication.context.resources.displayMetrics.density
        // For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28px.
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(pxValue: Float): Int {
        val scale = BaseApplication.context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
