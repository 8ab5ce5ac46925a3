/*
 * Runs five POST requests in scopeNetLife, each sending parameters built by NetParams and passing
 * any error to handleError. The details request copies counts and a timer from its response into
 * this class's fields before handing the result to the caller. Two reward requests and the auto
 * red-packet request publish their results with postValue on the matching observable fields. The
 * unlock request reports only success or failure through a Boolean callback.
 */
package com.obnenia.feed.viewmodel

import androidx.lifecycle.scopeNetLife
import com.drake.net.Post
import com.obnenia.feed.model.AutoTurnInfoModel
import com.obnenia.feed.model.CommonInfo
import com.obnenia.feed.model.DramaDetailsInfoModel
import com.obnenia.feed.model.SingleLiveData
import com.obnenia.feed.model.TurnRewardInfoModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams

class DramaDetailsViewModel : PlayletViewModel() {

    /**
     * These values are defaults until getDramaDetailsData succeeds and overwrites them.
     */
    var turnNumMax = 5
    var residueTurnNum = 5
    var isShowTurnView = true
    var turnTimer = 20
    var unLockNum = 3
    var autoShowRedPacketResult = SingleLiveData<AutoTurnInfoModel.Result>()
    var autoRedPacketRewardResult = SingleLiveData<TurnRewardInfoModel.Result>()
    var unlockRewardResult = SingleLiveData<TurnRewardInfoModel.Result>()

    fun getDramaDetailsData(dramaId: Int,data:(DramaDetailsInfoModel.Result)->Unit) {
        scopeNetLife {
            val result = Post<DramaDetailsInfoModel>("WjDspIndex/indexnew") {
                params(NetParams.getDramaDetailsInfo(dramaId))
            }.await().result
            turnNumMax = result.circles_num
            // Any non-zero value turns the view on; only 0 hides it.
            isShowTurnView = result.zj_kai_guan != 0
            turnTimer = result.zqj_time
            unLockNum = result.lock_num.toInt()
            // This is reset to the same circles_num as turnNumMax, so each successful details load
            // restores the full remaining count.
            residueTurnNum = result.circles_num
            // The callback runs after the fields are updated, so it can read the new values.
            data(result)
        }.catch {
            handleError(it)
        }
    }

    fun getAutoRedPacket() {
        scopeNetLife {
            val result = Post<AutoTurnInfoModel>("/WjDspIndex/linghongbaotap") {
                params(NetParams.getCommonParam())
            }.await().result
            autoShowRedPacketResult.postValue(result)
        }.catch {
            handleError(it)
        }
    }

    fun getAutoRedPacketReward(ecpm:String) {
        scopeNetLife {
            val result = Post<TurnRewardInfoModel>("WjDspIndex/wjgetZjjl") {
                params(NetParams.getDramaRewardParam(ecpm))
            }.await().result
            autoRedPacketRewardResult.postValue(result)
        }.catch {
            handleError(it)
        }
    }

    fun unlockDrama(dramaId: Int, unlockList:String,result:(Boolean)->Unit) {
        scopeNetLife {
            Post<CommonInfo>("WjDspIndex/jiesuojs") {
               params(NetParams.getUnlockDrama(dramaId,unlockList))
            }.await()
            result(true)
        }.catch {
            handleError(it)
            // On failure, handleError runs before the callback receives false.
            result(false)
        }
    }

    fun getUnlockDramaReward(){
        scopeNetLife {
            val result = Post<TurnRewardInfoModel>("WjDspIndex/wjJiesuoHongbao") {
                params(NetParams.getCommonParam())
            }.await().result
            unlockRewardResult.postValue(result)
        }.catch {
            handleError(it)
        }
    }
}
