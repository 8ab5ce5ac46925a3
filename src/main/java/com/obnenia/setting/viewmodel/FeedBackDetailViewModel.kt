/*
 * Loads one feedback entry's detail. requestFeedBackDetail posts the id to
 * CustomerService/feedbackDetail and publishes the response's result through feedBackDetailData
 * for observers.
 */
package com.obnenia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.FeedBackDetailModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Description: 意见反馈详情
 */
class FeedBackDetailViewModel : BaseViewModel() {
    val feedBackDetailData: MutableLiveData<FeedBackDetailModel.Result?> =
        MutableLiveData<FeedBackDetailModel.Result?>()

    fun requestFeedBackDetail(id: String) {
        scopeNetLife {
            // The await runs inside scopeNetLife, and the result, which may be null, replaces the
            // LiveData value when the request completes.
            feedBackDetailData.value = Post<FeedBackDetailModel>("CustomerService/feedbackDetail") {
                params(NetParams.getFeedBackDetail(id))
            }.await().result
        }
    }
}
