/*
 * Drives a group-chat red-envelope screen. Each request method posts to a server endpoint inside a
 * Net `scopeNetLife` scope, maps the `result` into a UI bean and publishes it on a
 * `MutableLiveData` that the screen observes. Taking a red envelope, checking newcomer expiry,
 * taking the newcomer envelope and fetching a feed message are each guarded by a volatile busy
 * flag. A 3-second `viewModelScope` timer clears that flag if the response never comes. Their
 * finish helpers dismiss the loading dialog, cancel the timer and clear the flag before the result
 * is posted.
 */
package com.obnenia.feed.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope

import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.example.lib_base.model.RedPaperChatListModel
import com.example.lib_base.model.chat_group.ChatGroupDoubleModel
import com.example.lib_base.model.chat_group.ChatGroupFeedMessageBean
import com.example.lib_base.model.chat_group.ChatGroupGetNextRedBean
import com.example.lib_base.model.chat_group.ChatGroupMessageBackBean
import com.example.lib_base.model.chat_group.ChatGroupNewerRedExpireBean
import com.example.lib_base.model.chat_group.ChatGroupPageBean
import com.example.lib_base.model.chat_group.ChatGroupPageRefreshBean
import com.example.lib_base.model.chat_group.ChatGroupProgressBean
import com.example.lib_base.model.chat_group.ChatGroupRandomMessageBean
import com.example.lib_base.model.chat_group.ChatGroupRefreshPageModel
import com.example.lib_base.model.chat_group.ChatGroupResultModel
import com.example.lib_base.model.chat_group.ChatGroupWithdrawInfoBean
import com.hjq.toast.Toaster
import com.obnenia.feed.utils.LoadingDialogUtils
import com.obnenia.lib_ad.viewmodel.ADViewModel
import com.obnenia.lib_net.network.Resource

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Extends `ADViewModel`, so the ad-related state of that base class lives alongside the chat-group
 * state kept here.
 */
class ChatGroupViewModel : ADViewModel() {


    companion object {
        private const val TAG = "ChatGroupViewModel"
    }

    val inputText = MutableLiveData("")
    val userMoney = MutableLiveData("--")

    /**
     * Wrapped in `Resource` so observers can tell the loading, success and failure states apart,
     * and can read any data carried along with a failure.
     */
    val pageData = MutableLiveData<Resource<ChatGroupPageBean>>()

    /**消息背景 */
    val messageBackData = MutableLiveData<ChatGroupMessageBackBean?>()

    /**领取红包结果 */
    val takeRedResult = MutableLiveData<ChatGroupResultModel.Result?>()
    /**翻倍红包结果 */
    val doubleRedResult = MutableLiveData<ChatGroupDoubleModel.Result?>()

    /**领取红包是否过期了 */
    val takingRedExpire = MutableLiveData<Boolean>()

    val refreshPage = MutableLiveData<ChatGroupPageRefreshBean?>()

    /**新人红包是否过期 */
    val newerRedIsExpire = MutableLiveData<ChatGroupNewerRedExpireBean.Result?>()

    /**领取新人红包结果 */
    val takeNewerRedResult = MutableLiveData<ChatGroupResultModel.Result?>()

    /**后台记录的用户消息 */
    val oneFeedMessage = MutableLiveData<ChatGroupFeedMessageBean?>()
    /**
     * Public and volatile because the guard, the timeout timer and both result blocks all read or
     * clear it.
     */
    @Volatile
    var isRequestOneFeedMessage = false

    /**领取下一个红包*/
    val getNextRed = MutableLiveData<ChatGroupGetNextRedBean?>()

    /**一条后台随机消息 */
    val oneRandomMessage = MutableLiveData<ChatGroupRandomMessageBean?>()

    /**是否正在请求领取红包 */
    @Volatile
    var isRequestTakeRed: Boolean = false
    /**
     * Fallback timer that resets `isRequestTakeRed` after 3 seconds; `finishRequestTakeRedStatus`
     * cancels it once the request ends.
     */
    private var finishTakeRedJob: Job? = null

    /**是否正在查询新人红包是否过期 */
    @Volatile
    var isRequestNewerRedIsExpire: Boolean = false
    private var finishIsRequestNewerRedIsExpireJob: Job? = null

    /**是否正在请求领取新人红包 */
    @Volatile
    var isRequestTakeNewerRed: Boolean = false
    private var finishTakeNewerRedJob: Job? = null

    /**是否正在请求一条随机消息 */
    @Volatile
    var isRequestOneRandomMessage: Boolean = false

    /**页面数据 */
    fun requestChatGroupPageData(
        type: String,
        group_type: String,
        mPullMoreAddPosition: Int? = 1
    ) {
        // The loading state is shown only on the first load; when a page is already present, a
        // refresh keeps the current content on screen instead of blanking it.
        if (pageData.value?.data == null) {
            pageData.value = Resource.load(null)
        }
        scopeNetLife {
            val result = Post<RedPaperChatListModel>("Gift/ddhlGroupIndex") {
                param("type", type)
                param("group_type", group_type)
            }.await().result
            // Any exception thrown while mapping these fields lands in the `catch` below, just
            // like a network failure.
            val chatGroupPageBean = ChatGroupPageBean().apply {
                people_num = result.peopleNum.toInt()
                user_money = result.userMoney
                sy_dk_num = result.syDkNum.toInt()
                video_num = result.videoNum.toInt()
                user_video_num = result.userVideoNum.toInt()
                has_de_tx = result.hasDeTx.toInt()
                cpad_switch_mrscjrhbqym = result.cpadSwitchMrscjrhbqym.toInt()
                cpad_switch_reward_run_view = result.cpadSwitchRewardRunView.toInt()
                finish = result.finish
                static_oper_time = result.staticOperTime.toInt()
                appear_ad_msg_num = result.appearAdMsgNum.toInt()
                ad_msg_rate = result.adMsgRate.toInt()
                // A non-numeric `type` gives null here: "2" becomes 2, but "abc" becomes null.
                pageActionType = type.toIntOrNull()
                // Passed through unchanged so the observer knows where pulled-in messages go; it
                // defaults to 1.
                pullMoreAddPosition = mPullMoreAddPosition
                hb_tx_task = ChatGroupWithdrawInfoBean().apply {
                    total_num = result.hbTxTask.totalNum.toInt()
                    lq_num = result.hbTxTask.lqNum.toInt()
                }
                list = result.list
            }
            pageData.value = Resource.success(chatGroupPageBean)
        }.catch {
            // Errors after a successful load are swallowed, so the old page stays; a fail
            // `Resource` is posted only when there is nothing to show.
            if (pageData.value?.data == null) {
                pageData.value = Resource.fail("网络连接失败", pageData.value?.data, "请检查你的网络")
            }
        }
    }

    /**消息背景 */
    fun requestChatGroupMessageBack(group_type: String) {
        // There is no `catch` here, so a failure leaves `messageBackData` unchanged.
        scopeNetLife {
            val result =
                Post<RedPaperChatListModel>("Gift/ddhlGroupMsgBack") {
                    param("group_type", group_type)
                }.await().result
            messageBackData.value = ChatGroupMessageBackBean().apply {
                list = result.list
            }
        }
    }

    /**刷新进度和余额页面 */
    fun requestChatGroupRefreshPage() {
        // Refreshes only the balance and the two progress blocks, leaving `pageData` untouched.
        scopeNetLife {
            val result = Post<ChatGroupRefreshPageModel>("Gift/ddhlTaskProgress") {
            }.await().result
            refreshPage.value = ChatGroupPageRefreshBean().apply {
                user_money = result.userMoney
                ew_tx_task = ChatGroupProgressBean().apply {

                    sy_dk_num = result.ewTxTask.syDkNum.toInt()
                    video_num = result.ewTxTask.videoNum.toInt()
                    user_video_num = result.ewTxTask.userVideoNum.toInt()
                    has_de_tx = result.ewTxTask.hasDeTx.toInt()
                }
                hb_tx_task = ChatGroupWithdrawInfoBean().apply {
                    total_num = result.hbTxTask.totalNum.toInt()
                    lq_num = result.hbTxTask.lqNum.toInt()
                }
            }
        }
    }

    /**领取红包请求 */
    fun requestChatGroupTakeRedEnvelope(hongbao_id: String, group_type: String) {
        // Drops taps while a take is in flight or until the 3-second timer frees the flag.
        if (isRequestTakeRed) return

        // Started before the request, so a response that never arrives still unblocks the user
        // after 3 seconds.
        finishTakeRedJob = viewModelScope.launch {
            delay(3000)
            isRequestTakeRed = false
        }
        isRequestTakeRed = true
        scopeNetLife {
            val result = Post<ChatGroupResultModel>("Gift/ddhlLingquHongBao") {
                param("hongbao_id", hongbao_id)
                param("group_type", group_type)
            }.await().result
            Log.d("requestChatGroupTakeRedEnvelope", ": $result")
            // The flag is cleared before posting, because `setValue` runs observers at once, and
            // an observer that starts another take would otherwise be rejected.
            finishRequestTakeRedStatus()
            takeRedResult.value = result
        }.catch {
            finishRequestTakeRedStatus()
            // Posts true only when the error message exactly matches the server's expiry text; any
            // other failure posts false.
            takingRedExpire.value = TextUtils.equals(it.message,"红包已过期")
        }
    }


    /**
     * Has no busy guard; a failure posts null so the observer can tell it apart from a result.
     */
    fun requestChatGroupDoubleRedPaper(dID:String,groupName:String){
        scopeNetLife {
            val result = Post<ChatGroupDoubleModel>("Users/wgold") {
                param("dID", dID)
                param("groupName", groupName)
            }.await().result
            doubleRedResult.value = result

        }.catch {
            doubleRedResult.value = null
        }
    }

    /**
     * Shared by the success and failure paths. Cancelling the timer stops it from later clearing a
     * flag that belongs to a newer request.
     */
    private fun finishRequestTakeRedStatus() {
        LoadingDialogUtils.dismissLoading()
        // A completed timer also reports `isCancelled` false; cancelling it then has no effect.
        if (finishTakeRedJob?.isCancelled == false) {
            finishTakeRedJob?.cancel()
        }
        isRequestTakeRed = false
    }

    /**查询新人红包是否过期 */
    fun requestChatGroupNewerRedOutDate() {
        // Same guard-and-timer scheme as the red-envelope take, applied to the newcomer expiry
        // check.
        if (isRequestNewerRedIsExpire) return

        finishIsRequestNewerRedIsExpireJob = viewModelScope.launch {
            delay(3000)
            isRequestNewerRedIsExpire = false
        }
        isRequestNewerRedIsExpire = true
        scopeNetLife {
            val result = Post<ChatGroupNewerRedExpireBean>("Tchbq/isExpire") {
            }.await().result
            finishRequestNewerRedIsExpireStatus()
            newerRedIsExpire.value = result
        }.catch {
            // On failure only the busy state is reset; `newerRedIsExpire` keeps its previous
            // value.
            finishRequestNewerRedIsExpireStatus()
        }
    }

    private fun finishRequestNewerRedIsExpireStatus() {
        LoadingDialogUtils.dismissLoading()
        if (finishIsRequestNewerRedIsExpireJob?.isCancelled == false) {
            finishIsRequestNewerRedIsExpireJob?.cancel()
        }
        isRequestNewerRedIsExpire = false
    }

    /**领取新人红包结果 */
    fun requestChatGroupTakeNewerRedResult() {
        // Same guard-and-timer scheme, applied to taking the newcomer red envelope.
        if (isRequestTakeNewerRed) return

        finishTakeNewerRedJob = viewModelScope.launch {
            delay(3000)
            isRequestTakeNewerRed = false
        }
        isRequestTakeNewerRed = true
        scopeNetLife {
            val result = Post<ChatGroupResultModel>("Tchbq/nuserRed") {
            }.await().result
            finishRequestTakeNewerRedStatus()
            takeNewerRedResult.value = result
        }.catch {
            // Failure resets the busy state but posts nothing to `takeNewerRedResult`.
            finishRequestTakeNewerRedStatus()
        }
    }

    private fun finishRequestTakeNewerRedStatus() {
        LoadingDialogUtils.dismissLoading()
        if (finishTakeNewerRedJob?.isCancelled == false) {
            finishTakeNewerRedJob?.cancel()
        }
        isRequestTakeNewerRed = false
    }

    /**获取后台一条消息 */
    private var finishOneFeedMessageJob: Job? = null
    /**
     * Here the flag is set before the timer starts, and the finish work is done inline rather than
     * through a helper.
     */
    fun requestChatGroupOneFeedMessage() {
        if (isRequestOneFeedMessage) return

        isRequestOneFeedMessage = true
        // Cancels any earlier timer that is still pending, so it cannot clear the flag in the
        // middle of this request.
        finishOneFeedMessageJob?.run {
            if (!isCancelled || !isCompleted || isActive) {
                cancel()
            }
        }
        finishOneFeedMessageJob = viewModelScope.launch {
            delay(3000)
            isRequestOneFeedMessage = false
        }
        scopeNetLife {
            val result = Post<RedPaperChatListModel>("Gift/ddhlGetXxlMsg") {
            }.await().result
            // Cleared directly on success; a failure clears it too and posts null.
            isRequestOneFeedMessage = false
            oneFeedMessage.value = ChatGroupFeedMessageBean().run {
                list = result.list
                this
            }
        }.catch {
            isRequestOneFeedMessage = false
            oneFeedMessage.value = null
        }
    }

    fun requestChatGroupGetNextRed(group_type: String) {
        scopeNetLife {
            val result = Post<RedPaperChatListModel>("Gift/ddhlGroupHbMsg") {
                param("group_type", group_type)
            }.await().result
            // `run` returns `this`, so the filled bean is what gets posted.
            getNextRed.value = ChatGroupGetNextRedBean().run {
                list = result.list
                this
            }
        }.catch {
            // Only a failure with a non-blank message shows a toast and posts null. A message of "
            // " trims to empty, so nothing is shown and `getNextRed` keeps its value.
            if (!TextUtils.isEmpty(it.message?.trim())){
                Toaster.show(it.message)
                getNextRed.value = null
            }
        }
    }

    /**请求随机消息的作用域，取消时用 */
    private var oneRandomMessageScope: AndroidScope? = null

    /**
     * Clears the flag along with the cancel, because otherwise only the request's own result
     * blocks reset it, and later calls would be refused.
     */
    fun cancelRequestOneRandomMessage() {
        oneRandomMessageScope?.cancel()
        isRequestOneRandomMessage = false
    }

    /**一条后台随机消息；msg_type "2" 时不要红包（正在领取红包或拼手速群） */
    fun requestChatGroupOneRandomMessage(group_type: String, msg_type: String = "0") {
        // This flag has no timeout timer; it is cleared only by the request's blocks or by
        // `cancelRequestOneRandomMessage`.
        if (isRequestOneRandomMessage) return
        isRequestOneRandomMessage = true
        // The scope is kept so that `cancelRequestOneRandomMessage` can stop this request.
        oneRandomMessageScope = scopeNetLife {
            val result = Post<RedPaperChatListModel>("Gift/ddhlGroupRandomMsg") {
                param("group_type", group_type)
                param("msg_type", msg_type)
            }.await().result
            isRequestOneRandomMessage = false
            // The list is handed to the bean's constructor rather than assigned afterwards as in
            // the other beans.
            oneRandomMessage.value = ChatGroupRandomMessageBean(result.list)
        }.catch {
            isRequestOneRandomMessage = false
            // Null tells the fragment to wait and ask again.
            oneRandomMessage.value = null
        }
    }
}
