/*
 * Fetches the red paper group list with one POST carrying the default request parameters, then
 * publishes the response's result through a LiveData for observers.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.RedPaperGroupModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 红包群
 */
class RedPaperGroupViewModel : BaseViewModel() {
    val groupData = MutableLiveData<RedPaperGroupModel.Result>()

    fun getRedPaperGroup() {
        scopeNetLife {

            val data = Post<RedPaperGroupModel>("Gift/ddhlHbGroupList") {
                params(NetParams.getDefault())
            }.await()

            // Each call replaces whatever result was published before.
            groupData.value = data.result
        }
    }
}
