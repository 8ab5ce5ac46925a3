/*
 * Fetches the feedback history with a POST to "CustomerService/feedbackRecord" using default
 * parameters, and publishes the response's result through LiveData for observers.
 */
package com.obnenia.setting.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.FeedBackHistoryModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FeedBackHistoryViewModel : BaseViewModel() {
    val feedBackHistoryData = MutableLiveData<FeedBackHistoryModel.Result>()

    fun requestFeedBackHistory() {
        scopeNetLife {
            // The assignment runs only after await returns, so if the request throws, observers
            // keep the previous value.
            feedBackHistoryData.value = Post<FeedBackHistoryModel>("CustomerService/feedbackRecord") {
                this.params(NetParams.getDefault())
            }.await().result
        }
    }
}
