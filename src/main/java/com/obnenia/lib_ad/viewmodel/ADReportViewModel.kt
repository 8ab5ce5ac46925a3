/*
 * Sends ad reports to the server as POST requests launched in a network scope tied to this view
 * model, with form parameters built by NetParams; neither method returns the response to its
 * caller.
 */
package com.obnenia.lib_ad.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.example.lib_base.model.ADReportModel
import com.example.lib_base.model.BaseRequestModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ADReportViewModel : BaseViewModel() {
    fun reportAD(
        aid: String,
        bigType: String,
        smallType: String,
        eventType: String,
        btnType: String,
        modelType: String,
        ecpm: String
    ) {
        scopeNetLife {
            // The awaited result field is read but discarded, so callers cannot observe success or
            // the server's reply.
            Post<ADReportModel>("Users/advert") {
                params(NetParams.getADReport(aid, bigType, smallType, eventType, btnType, modelType, ecpm))
            }.await().result
        }
    }

    /**自定义事件上报*/
    fun reportADAction(
        aid: String,
        taskID: String,
        eventName: String,
        eventType: String,
        stayTime: String
    ) {
        scopeNetLife {
            // Unlike reportAD, this awaits the response without reading any field from it.
            Post<BaseRequestModel>("Users/actionReport") {
                params(NetParams.getADReportAction(aid, taskID, eventName, eventType, stayTime))
            }.await()
        }
    }
}
