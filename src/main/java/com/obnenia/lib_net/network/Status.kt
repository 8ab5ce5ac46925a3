package com.obnenia.lib_net.network

/**请求状态*/
enum class Status(val status: Int) {
    /**
     * Codes 0 to 3 follow declaration order, matching each ordinal.
     */
    LOADING(0),//加载中
    SUCCESS(1),//返回成功
    FAIL(2),//返回失败
    EMPTY(3);//返回空(数据)
}
