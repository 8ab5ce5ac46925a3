/*
 * Carries page state, data, and the message and placeholder image the UI shows, with factories
 * that fill in defaults for each status.
 */
package com.obnenia.lib_net.network

import com.obnenia.lib_net.R

/**页面数据状态*/
data class Resource<T>(val status: Status, var data: T?, val message: String?,val tipDes: String?,var noDataImg: Int?) {
    companion object {

        /**加载中*/
        fun <T> load(data: T?, msg: String = "加载中"): Resource<T> {
            return Resource(Status.LOADING, data, msg,"",null)
        }

        /**返回成功*/
        fun <T> success(data: T?): Resource<T> {
            // Success carries no message and no placeholder image.
            return Resource(Status.SUCCESS, data, null,"",null)
        }

        /**返回失败*/
        fun <T> fail(msg: String = "网络异常，请检查网络配置", data: T? = null, tipDes: String = "", noDataImg: Int = R.drawable.ic_fail_img_gray): Resource<T> {
            return Resource(Status.FAIL, data, msg,tipDes,noDataImg)
        }

        /**返回空(数据)*/
        fun <T> empty(data: T?, msg: String = "暂无数据" , tipDes: String = "", noDataImg: Int = 0): Resource<T> {
            // Empty defaults the image to 0, while fail defaults to the gray failure drawable.
            return Resource(Status.EMPTY, data, msg,tipDes,noDataImg)
        }
    }
}
