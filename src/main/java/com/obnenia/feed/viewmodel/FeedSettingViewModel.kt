/*
 * Fetches the settings list from the server with default parameters and publishes it to
 * settingData, after replacing the subtitle of any entry whose id is "9".
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.FeedSettingModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FeedSettingViewModel : BaseViewModel() {

    val settingData = MutableLiveData<FeedSettingModel.Result>()

    fun getData() {
        scopeNetLife {
            Post<FeedSettingModel>("/WjDspIndex/tcssmy") {
                params(NetParams.getDefault())
            }.await().result.run {
                val size = this.oneList.size
                // Checks every entry, so each entry with id "9" is changed.
                for (i in 0 until size) {
                    if (this.oneList[i].id == "9") {
                        this.oneList[i].subTitle = "注销后无法恢复"
                    }
                }
                // Assigns the whole result, so observers receive it only after the subtitle edit.
                settingData.value = this
            }
        }
    }
}
