/*
 * Shows a group chat as a RecyclerView of text, red-envelope and ad messages, driven by LiveData
 * on ChatGroupViewModel. The first resume loads the page config and history. After that, a chain
 * of delayed single-message requests adds messages one at a time, and a feed ad is requested after
 * every few inserted messages. Tapping an envelope runs availability checks, may play a reward ad
 * and then sends a take request. The take result marks the item's hb_status and either opens a
 * dialog or navigates to a result page. groupType and a set of boolean flags decide when the
 * message stream pauses or resumes, when the next envelope is requested and when the group-3
 * expiry countdown runs.
 */
package com.obnenia.feed.ui.fragment.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.ext.pxToDp
import com.example.lib_base.model.chat_group.ChatGroupPageBean
import com.example.lib_base.model.chat_group.ChatGroupPageRefreshBean
import com.example.lib_base.model.chat_group.ChatGroupResultModel
import com.example.lib_base.model.chat_group.MessageLeftADBean
import com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean
import com.example.lib_base.model.chat_group.MessageLeftTextBean
import com.example.lib_base.model.chat_group.MessageRightTextBean
import com.example.lib_base.model.RedPaperChatListModel
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.click.ClickUtil
import com.example.lib_base.utils.data.MMKVUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.user.UserUtils
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BasePopupView
import com.obnenia.feed.listener.GroupRedEnvelopeListener
import com.obnenia.feed.ui.binder.ChatLeftADViewBinder
import com.obnenia.feed.ui.binder.ChatLeftRedEnvelopeViewBinder
import com.obnenia.feed.ui.binder.ChatLeftTextViewBinder
import com.obnenia.feed.ui.binder.ChatRightTextViewBinder
import com.obnenia.feed.ui.dialog.ADTransitionDialog
import com.obnenia.feed.ui.dialog.ChatGroupInputDialog
import com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog
import com.obnenia.feed.ui.dialog.ChatGroupResultDialog
import com.obnenia.feed.utils.LoadingDialogUtils
import com.obnenia.feed.utils.LogUtil
import com.obnenia.feed.viewmodel.ChatGroupViewModel
import com.obnenia.lib_net.network.FailCallback
import com.obnenia.lib_net.network.Status
import com.obnenia.lib_net.utils.NetworkUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentChatGroupBinding
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.drakeet.multitype.MultiTypeAdapter
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.view.gone

/**
 * Acts as its own FailCallback: retry reloads the full page data, and initData binds this fragment
 * as the layout's callback.
 */
class ChatGroupFragment : BaseFragment<ChatGroupViewModel, FragmentChatGroupBinding>(), FailCallback {

    private val mAdapter by lazy { MultiTypeAdapter() }
    /**
     * Cleared on the first onResume, so the full page load with action type 1 runs only once per
     * fragment instance.
     */
    private var firstLoadPageData: Boolean = true
    /**
     * Read from the arguments or the saved state. It selects the flows: 1 and 2 track an
     * in-progress take, 2 requests the next envelope after each take, and 3 runs a per-envelope
     * expiry countdown.
     */
    var groupType: Int? = -1
    private var groupName: String? = ""
    /**
     * Working message list built up by adapterMessageType and assigned to the adapter after each
     * change.
     */
    private var mItems: MutableList<Any>? = mutableListOf()
    private val gson by lazy { Gson() }
    /**
     * Last page config from the pageData observer. It supplies the timings static_oper_time and
     * ad_msg_rate, the ad interval appear_ad_msg_num and the full-screen ad switches.
     */
    private var mPageBean: ChatGroupPageBean? = null
    /**
     * Balance and withdraw-task info shown in the header. It is replaced by refreshPage results
     * and patched from the page config in handlePageData.
     */
    private var mPageRefreshBean: ChatGroupPageRefreshBean? = ChatGroupPageRefreshBean()
    /**
     * Group-3 countdown that marks the first pending envelope expired.
     * goCountDownForSpellSpeedGroup starts a new one only when this one is absent or complete.
     */
    private var spellSpeedCountDownJob: Job? = null
    /**
     * The currently scheduled delayed random-message request; each startDelayOneRandomMessage
     * cancels it and replaces it.
     */
    private var oneRandomMessageJob: Job? = null
    private var chatInputDialog: BasePopupView? = null
    /**
     * Envelope currently being taken. Take requests send its hongbao_id, and the result observers
     * mark this same object.
     */
    var mRedEnvelopeBean: MessageLeftRedEnvelopeBean? = null
    /**
     * Window y coordinate of the money header, measured on the first arrived dialog while it is
     * zero or less, then reused.
     */
    private var moneyRegionY: Int = 0
    private var resultPageLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Count of non-ad items inserted since the last feed-ad request; it resets to 0 each time the
     * threshold triggers a request.
     */
    private var currentInsertMsgCount: Int = 0
    /**
     * Set when a message is sent with clickFrom 1, so the next showInputDialog builds a fresh
     * dialog instead of reusing the old one.
     */
    private var needClearInputTextOnDialog: Boolean = false
    private var isTabChatGroup: Boolean = false
    /**
     * Set after a newer-envelope take; when the result page returns RESULT_OK, the arrived dialog
     * then resumes messages or requests the next envelope.
     */
    private var needSendNewMsg: Boolean = false
    private var canCountDownForNewerRed: Boolean = false
    /**
     * Gate checked in startDelayOneRandomMessage. It starts false only for group 1 and opens once
     * the newer envelope is taken, expires or its 10-second timer fires.
     */
    private var canStartOneRandomWithNewerRed: Boolean = false
    /**
     * Pending request for the next envelope. getNextRed clears it only when it actually sends, so
     * a blocked attempt stays pending.
     */
    private var needGetNextRed: Boolean = false
    /**
     * Last threshold value seen by showCPBackFromResult; a different value resets the stored
     * back-navigation count.
     */
    private var beforeBackFromResultNum: Int = 0
    /**
     * Set when a take result arrives while the fragment is not resumed; onResume then shows that
     * result.
     */
    private var showRedResultAtResume: Boolean = false
    /**
     * True while a group 1 or 2 take is in progress. During that time random-message requests send
     * "2" instead of "0", and the first tap cancels any random request in flight.
     */
    @Volatile
    private var takingRedEnvelopeForNewerAndSameCity: Boolean = false
    /**
     * Posted 10 seconds after a group-1 full load that contains a newer envelope. If the user has
     * not opened the envelope by then, it opens the random-message stream; opening a newer
     * envelope removes it.
     */
    private val mTakeNewerRedTask: Runnable =
        Runnable { canStartOneRandomWithNewerRed = true;startDelayOneRandomMessage(1);}
    /**
     * False while a finger is on the list, so new messages do not yank the scroll position; the
     * task below sets it back to true.
     */
    @Volatile
    private var canScrollToBottom: Boolean = true

    /**
     * Id passed back by the group-2 result dialog, used for the double-reward request after the
     * "再领一个" reward ad completes.
     */
    private var doubleDID: String = ""

    /**
     * Posted static_oper_time seconds after the finger lifts. It re-enables auto-scroll and jumps
     * to the newest item, and runCatching absorbs any scroll failure.
     */
    private val mCanScrollToBottomTask: Runnable = Runnable {
        LogUtil.d(TAG, "list_up_count_down_can_scroll")
        canScrollToBottom = true
        val size = mAdapter.items.size
        if (size > 0) {
            runCatching {
                mDatabind.rvGroup.smoothScrollToPosition(size - 1)
            }
        }
    }

    // 存放拉取所有数据时，插入广告的位置，-1 代表最后一条
    private var insertFeedPosition: Int = -1

    /**
     * Entry point for envelope taps from ChatLeftRedEnvelopeViewBinder. It checks availability,
     * records the envelope and marks the take in progress for groups 1 and 2. It stops the
     * group-specific timers, then routes on hb_type to a reward ad, a transition dialog or a
     * direct take.
     */
    private val groupRedEnvelopeListener: GroupRedEnvelopeListener =
        object : GroupRedEnvelopeListener {
            override fun openRedEnvelope(redEnvelopeBean: MessageLeftRedEnvelopeBean) {
                if (isFragmentDestroy()) return
                if (!checkRedIsCanTake(redEnvelopeBean)) return
                mRedEnvelopeBean = redEnvelopeBean
                // Only the first tap of a take cancels the pending random-message request;
                // repeated taps while the flag is set skip the cancel.
                if (groupType == 1 || groupType == 2) {
                    // 首次进入领取状态时，取消随机消息的请求
                    if (!takingRedEnvelopeForNewerAndSameCity) {
                        mViewModel.cancelRequestOneRandomMessage()
                    }
                    takingRedEnvelopeForNewerAndSameCity = true
                }
                val hbType = redEnvelopeBean.hb_type
                // hb_type "3" and "4" count as newer envelopes: "3" goes through a reward ad,
                // while "4" goes straight to the expiry check.
                val isNewer: Boolean = (hbType == "3" || hbType == "4")
                LogUtil.d(TAG, "is_newer:$isNewer  red_type:${redEnvelopeBean.hb_type}")
                when (groupType) {
                    1 -> {
                        // 取消计时
                        if (isNewer) {
                            // Stops the 10-second task so the message stream is not opened while
                            // the newer envelope is being handled.
                            mDatabind.rvGroup.removeCallbacks(mTakeNewerRedTask)
                            if (hbType == "4") {
                                requestCheckNewerRedEnvelope(1)
                                return
                            }
                        }
                    }

                    3 -> {
                        // 取消计时
                        if (!(spellSpeedCountDownJob?.isCancelled == true &&
                                    (spellSpeedCountDownJob?.isCompleted == true) && spellSpeedCountDownJob?.isActive == false)
                        ) {
                            // Cancelling makes the countdown finish with a non-null cause, so
                            // invokeOnCompletion neither marks the envelope expired nor asks for
                            // the next envelope during the take.
                            spellSpeedCountDownJob?.cancel()
                        }
                    }
                }
                when (hbType) {
                    "1", "3" -> {
                        // The ad label chosen here is matched in the rewardVideoData observer,
                        // which picks the follow-up call; the newer label leads to the expiry
                        // check instead of a direct take.
                        ADTransitionDialog.showADTransitionDialog(mActivity) {
                            // 按群类型选择激励视频的广告位
                            val adType = when {
                                isNewer -> "新人好礼群领新人红包"
                                groupType == 1 -> "新人好礼群领红包"
                                groupType == 2 -> "同城红包群领红包"
                                groupType == 3 -> "拼手速群领红包"
                                else -> "拼运气群群领红包"
                            }
                            mViewModel.showReward(mActivity, adType)
                        }
                    }

                    "2" -> {
                        // With ad_status "1", a transition dialog runs before the take. Otherwise
                        // the take starts at once. The numeric arguments only appear in logs.
                        if (redEnvelopeBean.ad_status == "1") {
                            ADTransitionDialog.showADTransitionDialog(mActivity, "观看5s广告即可到账") {
                                requestTakeRedEnvelope(1)
                            }
                            return
                        }
                        requestTakeRedEnvelope(2)
                    }

                    else -> {
                        requestTakeRedEnvelope(2)
                    }
                }
            }
        }


    companion object {
        private const val TAG = "ChatGroupFragment"
        /**
         * Sets the legal-jump flag to true so initArgument does not throw when it reads these
         * arguments.
         */
        fun newInstance(
            groupType: Int, groupName: String, isTabChatGroup: Boolean
        ): ChatGroupFragment {
            val f = ChatGroupFragment()
            val bundle = Bundle()
            bundle.putInt("CHAT_GROUP_TYPE", groupType)
            bundle.putString("CHAT_GROUP_NAME", groupName)
            bundle.putBoolean("CHAT_GROUP_IS_LEGAL_JUMP", true)
            bundle.putBoolean("IS_TAB_CHAT_GROUP", isTabChatGroup)
            f.arguments = bundle
            return f
        }
    }

    /**
     * initArgument has to run first because groupType and isTabChatGroup are read right after it.
     * Pull-to-refresh stays off until handlePageData enables it after a successful load.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initArgument(savedInstanceState)
        LogUtil.d(TAG, "groupType:$groupType  groupName:$groupName")
        if (groupType != 1) {
            // 不是新人群时，没有新人红包时，依然可以开始获取消息
            canStartOneRandomWithNewerRed = true
        }
        mDatabind.pullRefreshLayout.setEnabledRefresh(false)
        if (isTabChatGroup) {
            mDatabind.ivBack.gone()
        }
        initStatusBar()
        initLauncher()
        initNetworkBroadcastReceiver()
        initEvent()
        initRV()
        initRVTouchListener()
    }

    private fun initRVTouchListener() {
        // Returning false leaves scrolling to the RecyclerView. Touching down cancels any pending
        // re-enable. Lifting the finger schedules one, for example 3000 ms when static_oper_time
        // is 3, or immediately when the config is missing.
        mDatabind.rvGroup.setOnTouchListener { v: View, event: MotionEvent ->
            // 手抬起后，延时 static_oper_time 秒可以自动滚动到最底部
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    LogUtil.d(TAG, "list_down_can_not_scroll")
                    mDatabind.root.removeCallbacks(mCanScrollToBottomTask)
                    canScrollToBottom = false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LogUtil.d(TAG, "list_up_can_not_scroll")
                    // 执行时，需要自己从列表中拿数据
                    mDatabind.root.postDelayed(
                        mCanScrollToBottomTask, (mPageBean?.static_oper_time ?: 0) * 1000L
                    )
                }
            }
            // 不拦截事件
            false
        }
    }

    /**
     * Saved state takes precedence over arguments for the group type and name, while
     * isTabChatGroup comes only from the arguments. Throws IllegalAccessError when the legal-jump
     * value resolves to false.
     */
    private fun initArgument(savedInstanceState: Bundle?) {
        groupType = if (savedInstanceState != null) {
            savedInstanceState.getInt("CHAT_GROUP_TYPE", -1)
        } else {
            arguments?.getInt("CHAT_GROUP_TYPE", -1)
        }
        groupName = savedInstanceState?.getString("CHAT_GROUP_NAME", "")
            ?: arguments?.getString("CHAT_GROUP_NAME", "")
        val isValid: Any? = savedInstanceState?.getString("CHAT_GROUP_IS_LEGAL_JUMP", "")
            ?: arguments?.getBoolean("CHAT_GROUP_IS_LEGAL_JUMP", false)
        if (isValid == false) {
            throw IllegalAccessError("Please use 'ChatGroupJumpHelper' to jump!")
        }
        arguments?.let {
            isTabChatGroup = it.getBoolean("IS_TAB_CHAT_GROUP", false)
        }
    }

    private fun initLauncher() {
        // Registered during initView, which registerForActivityResult requires. Only RESULT_OK
        // results show the arrived dialog, and a missing amount extra is treated as "0.00".
        resultPageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    // 避免以科学计数法显示金额
                    val getMoney =
                        BigDecimal(it.data?.getStringExtra("CHAT_GROUP_GET_MONEY") ?: "0.00")
                            .toPlainString()
                    if (needSendNewMsg) {
                        needSendNewMsg = false
                        showRedArrivedDialog(getMoney, true, true)
                    } else {
                        showRedArrivedDialog(getMoney, false, true)
                    }
                }
            }
    }

    /**
     * 在从结果页返回群聊页面的时候调用
     */
    private fun showCPBackFromResult() {
        // The count is kept in MMKV, so it survives across visits. With a threshold of 3, the
        // first two returns only store 1 and 2, and the third shows a full-screen ad and stores 0.
        // A threshold of 0 or less skips the counting.
        val curBackFromResultNum = mPageBean?.cpad_switch_reward_run_view ?: 0
        if (curBackFromResultNum > 0) {
            var backFromCount =
                MMKVUtils.getInt("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", 0)
            if (beforeBackFromResultNum != curBackFromResultNum) {
                beforeBackFromResultNum = curBackFromResultNum
                backFromCount = 0
            }
            backFromCount++
            LogUtil.d(TAG, "back_from_count=$backFromCount  curBackFromResultNum=$curBackFromResultNum")
            if (backFromCount >= curBackFromResultNum) {
                backFromCount = 0
                mViewModel.showFull(
                    mActivity, "从奖励结果页返回群聊页面"
                )
            }
            MMKVUtils.put("KEY_CHAT_GROUP_BACK_FROM_RESULT_COUNT", backFromCount)
        }
    }


    private fun initEvent() {
        // Pull-to-refresh requests page action 2, which handlePageData merges into the existing
        // list instead of replacing it.
        mDatabind.pullRefreshLayout.setOnRefreshListener {
            if (isFragmentDestroy()) return@setOnRefreshListener
            getPageData(2)
        }

        // The input dialog opens only once page data has loaded, because send and the reply
        // request depend on that state.
        mDatabind.includeChatInput.root.setOnClickListener {
            val value = mViewModel.pageData.value?.data
            if (value == null) {
                Toaster.show("请耐心等待页面数据加载完成！")
                return@setOnClickListener
            }
            showInputDialog()
        }
    }

    override fun initData() {
        mDatabind.let {
            // The layout calls into this fragment for retry and into Controller for back, send and
            // withdraw.
            it.setCallback(this)
            it.setController(Controller())
            it.vm = mViewModel
            it.tvTitle.text = groupName
        }
    }

    private fun initStatusBar() {
        QMUIStatusBarHelper.translucent(activity)
        mDatabind.let {
            setTranslucent(it.flStatusBar)
        }
    }

    private fun initRV() {
        // Each bean class produced by adapterMessageType has to be registered here so the adapter
        // can pick its binder.
        mAdapter.register(MessageLeftTextBean::class.java, ChatLeftTextViewBinder())
        mAdapter.register(MessageRightTextBean::class.java, ChatRightTextViewBinder())
        mAdapter.register(
            MessageLeftRedEnvelopeBean::class.java,
            ChatLeftRedEnvelopeViewBinder(groupRedEnvelopeListener)
        )
        mAdapter.register(MessageLeftADBean::class.java, ChatLeftADViewBinder())

        // Counts items that arrive through notifyItemInserted-style calls; notifyDataSetChanged
        // does not call onItemRangeInserted, so full reloads do not count. With the default
        // threshold of 3, a third single insert at position 10 sets insertFeedPosition to 11 and
        // requests one feed ad.
        mAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                LogUtil.d(
                    TAG,
                    "has_data_insert:itemCount=$positionStart  itemCount=$itemCount currentInsertMsgCount=$currentInsertMsgCount appear_ad_msg_num=${mPageBean?.appear_ad_msg_num}"
                )
                // 插入的广告消息不计入消息数
                if (mAdapter.items[positionStart] is MessageLeftADBean) {
                    return
                }
                currentInsertMsgCount += itemCount
                LogUtil.d(TAG, "final_currentInsertMsgCount=$currentInsertMsgCount")
                if (currentInsertMsgCount >= (mPageBean?.appear_ad_msg_num ?: 3)) {
                    LogUtil.d(TAG, "final_current_insert_position=$currentInsertMsgCount")
                    insertFeedPosition = positionStart + 1
                    requestOneFeedMessage()
                    currentInsertMsgCount = 0
                }
            }
        })
        mDatabind.rvGroup.run {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // 去掉条目动画
            itemAnimator = null
            adapter = mAdapter
        }
    }

    /**
     * 检查红包是否可以领取，以下的情况不可以：
     * 传入红包的id 和 当前红包的id相等，且当前红包 已领取||已领完||已过期||已失效
     */
    fun checkRedIsCanTake(redEnvelopeBean: MessageLeftRedEnvelopeBean?): Boolean {
        // The status check applies only when the tapped envelope has the same id as the one last
        // taken, and it reads the status of that stored object. Status 1 or any other unlisted
        // value lets the tap through.
        if (redEnvelopeBean?.hongbao_id == mRedEnvelopeBean?.hongbao_id) {
            val tip = when (mRedEnvelopeBean?.hb_status) {
                2 -> "该红包已领取！"
                3 -> "该红包已过期！"
                4 -> "该红包已失效！"
                5 -> "该红包已领完！"
                else -> {
                    ""
                }
            }
            if (!TextUtils.isEmpty(tip)) {
                Toaster.show(tip)
                return false
            }
        }
        val hbType = redEnvelopeBean?.hb_type
        // Newer envelopes are blocked while an expiry check is in flight; any take request in
        // flight blocks every envelope type.
        if (hbType == "3" || hbType == "4") {
            if (mViewModel.isRequestNewerRedIsExpire) {
                Toaster.show("该红包检测中，请勿重复操作！")
                return false
            }
        }
        if (mViewModel.isRequestTakeNewerRed || mViewModel.isRequestTakeRed) {
            Toaster.show("该红包领取中，请勿重复领取！")
            return false
        }
        return true
    }

    /**
     * 先检测新人红包是否过期，然后再领取
     */
    private fun requestCheckNewerRedEnvelope(position: Int) {
        // The check result arrives in the newerRedIsExpire observer, which either takes the
        // envelope or marks it expired.
        LogUtil.d(TAG, "check_newer_red_expire:call_position=$position")
        LoadingDialogUtils.showLoading(mActivity, "检测中")
        mViewModel.requestChatGroupNewerRedOutDate()
    }

    fun requestTakeRedEnvelope(position: Int) {
        LogUtil.d(TAG, "get_one_random_msg222:$position  ${mRedEnvelopeBean?.hongbao_id}")
        LoadingDialogUtils.showLoading(mActivity, "正在领取中")
        // Sends an empty id when no envelope is recorded, and groupType as text, for example "2".
        // The result arrives in takeRedResult or takingRedExpire.
        mViewModel.requestChatGroupTakeRedEnvelope(mRedEnvelopeBean?.hongbao_id ?: "", "$groupType")
    }

    override fun onResume() {
        super.onResume()
        // Scheduling on every resume restarts the message chain after the fragment comes back; the
        // gates inside startDelayOneRandomMessage decide whether it actually runs.
        startDelayOneRandomMessage(2)
        if (firstLoadPageData) {
            firstLoadPageData = false
            getPageData(1)
        }
        if (showRedResultAtResume) {
            showRedResultAtResume = false
            showRedResult(mViewModel.takeRedResult.value)
        }
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    override fun onDestroyView() {
        LoadingDialogUtils.dismissLoading()
        // Cancelling the countdown here ends it with a cause, so its completion handler does not
        // ask for the next envelope after the view is gone.
        if (spellSpeedCountDownJob?.isCancelled == false) {
            spellSpeedCountDownJob?.cancel()
        }
        if (oneRandomMessageJob?.isCancelled == false) {
            oneRandomMessageJob?.cancel()
        }
        super.onDestroyView()
    }

    override fun createObserver() {
        mViewModel.rewardVideoData.observe(viewLifecycleOwner) { bean ->
            if (bean.status == 1) {
                when (bean.adType) {
                    "拼运气群群领红包" -> {
                        requestTakeRedEnvelope(4)
                    }
                    "拼手速群领红包" -> {
                        requestTakeRedEnvelope(4)
                    }
                    "同城红包群领红包" -> {
                        requestTakeRedEnvelope(4)
                    }
                    "新人好礼群领新人红包" -> {
                        requestCheckNewerRedEnvelope(2)
                    }
                    "新人好礼群领红包" -> {
                        requestTakeRedEnvelope(3)
                    }
                    "聊天群红包再领一个" -> {
                        mViewModel.requestChatGroupDoubleRedPaper(doubleDID,"群视频红包奖励")
                    }
                }
            }
        }
        mViewModel.doubleRedResult.observe(viewLifecycleOwner) {
            LogUtil.d(TAG, "double_red_result:$it")
            // The balance is refreshed whether or not the double request returned data.
            if (it != null) Toaster.show("翻倍奖励领取成功")
            refreshUserInfo()
        }

        /**
         * 获取页面所有后台配置
         */
        mViewModel.pageData.observe(this) {
            // setResource runs before the null check so the layout can show the load state even
            // when no data arrived. The header balance is taken from mPageRefreshBean before
            // handlePageData updates it, so the refreshPage result supplies the current value.
            mDatabind.setResource(it)
            if (isFragmentDestroy() || it == null) return@observe
            mPageBean = it.data
            refreshUserInfo()
            mViewModel.userMoney.value = (mPageRefreshBean?.user_money).toString()
            when (it.status) {
                Status.SUCCESS -> {
                    handlePageData()
                }

                else -> {}
            }
            // Runs for every emission, so a feed ad can be requested after a successful load once
            // the list has items.
            requestOneFeedMessage()
        }

        /**
         * 拉取服务器留言
         */
        mViewModel.messageBackData.observe(this) { messageBack ->
            if (isFragmentDestroy() || messageBack == null) return@observe
            // Server replies to a sent message. They are all appended and the list is fully
            // redrawn, so they do not count toward the feed-ad threshold.
            val list = messageBack.list
            val redIndex = messageBack.list?.indexOfFirst {
                it.type == "1"
            }
            // indexOfFirst gives -1 when no item has type "1"; a null list is handled like one
            // that holds an envelope.
            if (redIndex == null || redIndex != -1) {
                // 如果拉取到的数据包含红包，则把之前待领取的红包切换成已领完
                tryFinishTookLastRed()
            }
            if (!list.isNullOrEmpty()) {
                for (i in list) {
                    // Each item goes through adapterMessageType, which drops items that fail to
                    // parse.
                    mItems = adapterMessageType(i, mItems!!)
                }
            }
            mAdapter.items = mItems!!
            mAdapter.notifyDataSetChanged()
            mDatabind.rvGroup.scrollToPosition((mItems?.size ?: 0) - 1)
            if (groupType == 3 && (redIndex == null || redIndex != -1)) {
                // 拼手速群一直走计时
                goCountDownForSpellSpeedGroup()
            }
        }

        /**
         * 领红包的结果返回之后
         */
        mViewModel.takeRedResult.observe(this) {
            // Marks the recorded envelope as taken, with status 2, both on the object and in the
            // list. The result is shown now if the fragment is resumed, otherwise on the next
            // onResume.
            if (isFragmentDestroy() || it == null) return@observe
            // The take credited the balance: the header shows it.
            refreshUserInfo()
            // 置为已领取
            mRedEnvelopeBean?.hb_status = 2
            updateRedEnvelopeStatus(mRedEnvelopeBean, 2)
            if (isResumed) {
                showRedResult(it)
            } else {
                showRedResultAtResume = true
            }
            if (groupType == 1 || groupType == 2) {
                takingRedEnvelopeForNewerAndSameCity = false
            }
            // Group 2 asks for its next envelope immediately; group 3 waits for the arrived dialog
            // or the countdown to finish.
            if (groupType == 2) {
                // 只有同城群的红包，才需要在领取完之后，主动通知服务器，拉取新的
                mViewModel.requestChatGroupGetNextRed("$groupType")
            }
        }

        /**
         * 领取的红包过期了，将待领取的红包切换成已领完
         */
        mViewModel.takingRedExpire.observe(this) {
            // Only a true value for groups 1 and 2 has any effect: the first pending envelope
            // becomes status 5 and the in-progress flag clears.
            if (isFragmentDestroy() || it != true) return@observe
            LogUtil.d(TAG, "get_one_random_msg333:expire")
            when (groupType) {
                1, 2 -> {
                    tryFinishTookLastRed()
                    takingRedEnvelopeForNewerAndSameCity = false
                }

                else -> {
                    return@observe
                }
            }
        }

        // The latest balance and task info replace mPageRefreshBean and feed the header through
        // userMoney.
        mViewModel.refreshPage.observe(this) {
            if (isFragmentDestroy() || it == null) return@observe
            mPageRefreshBean = it
            mViewModel.userMoney.value = it.user_money
        }

        /**
         * 新人红包是否过期的检测结果，未过期则去领取
         */
        mViewModel.newerRedIsExpire.observe(this) {
            if (isFragmentDestroy() || it == null) return@observe
            // Not expired: the newer envelope is taken and the result goes to takeNewerRedResult.
            // Expired: the envelope is marked status 3 and the message stream opens.
            if (it.is_expire == false) {
                // 执行领取，领取成功后数据返回给 takeNewerRedResult 接收
                activity?.let { act ->
                    LoadingDialogUtils.showLoading(act, "正在领取中")
                }
                mViewModel.requestChatGroupTakeNewerRedResult()
            } else {
                takingRedEnvelopeForNewerAndSameCity = false
                updateRedEnvelopeStatus(
                    mRedEnvelopeBean, 3
                )
                canStartOneRandomWithNewerRed = true
                startDelayOneRandomMessage(9)
            }
        }

        /**
         * 检测之后，执行的领取红包的结果
         */
        mViewModel.takeNewerRedResult.observe(this) {
            if (isFragmentDestroy() || it == null) return@observe
            // Marks the envelope taken and sets needSendNewMsg, so the arrived dialog shown after
            // the result page resumes the stream.
            takingRedEnvelopeForNewerAndSameCity = false
            mRedEnvelopeBean?.hb_status = 2
            updateRedEnvelopeStatus(mRedEnvelopeBean, 2)
            needSendNewMsg = true
            it.is_newer_red = true
            jumpToResultPage(it)
        }

        /**
         * 插入一条信息流广告消息
         */
        mViewModel.oneFeedMessage.observe(this) {
            if (isFragmentDestroy() || it == null) return@observe
            // Only the first returned item is used, and it is appended to the end of mItems. The
            // notified position is insertFeedPosition when it is set, otherwise the last index,
            // and only when that position lies within the list.
            if ((it.list?.size ?: 0) <= 0) return@observe
            val msgItem = it.list?.get(0)
            mItems = adapterMessageType(msgItem, mItems!!)
            mAdapter.items = mItems!!
            mAdapter.run {
                val size = mItems?.size ?: 0
                if (size > 1) {
                    var appearPosition: Int = size - 1
                    if (insertFeedPosition != -1) {
                        appearPosition = insertFeedPosition
                    }
                    // 保证只要插入position < item的上限即可
                    if (appearPosition < mAdapter.items.size) {
                        mAdapter.notifyItemInserted(appearPosition)
                        mAdapter.notifyItemRangeChanged(appearPosition - 1, size - 1)
                    }
                    if (canScrollToBottom) {
                        mDatabind.rvGroup.smoothScrollToPosition(size - 1)
                    }
                }
            }
        }

        /**
         * 收到一条随机消息，追加到列表后继续延时请求下一条
         */
        mViewModel.oneRandomMessage.observe(this) {
            if (isFragmentDestroy()) return@observe
            var appearPosition: Int = 0
            // Only the first returned message is appended. Both branches schedule the next
            // request, which keeps the chain going at ad_msg_rate intervals, for example one
            // request every 5 seconds by default.
            val messageLength = it?.list?.size ?: 0
            if (it != null && messageLength > 0) {
                val redIndex = it.list?.indexOfFirst { it1 ->
                    it1?.type == "1"
                }
                if (redIndex == null || redIndex != -1) {
                    // 如果拉取到的数据包含红包，则把之前待领取的红包切换成已领完
                    tryFinishTookLastRed()
                }
                val msg = it.list?.get(0)
                mItems = adapterMessageType(msg, mItems!!)
                mAdapter.items = mItems!!
                val size = mItems?.size ?: 0
                if (size > 1) {
                    appearPosition = size - 1
                    mAdapter.notifyItemInserted(appearPosition)
                    mAdapter.notifyItemRangeChanged(appearPosition - 1, appearPosition)
                    if (canScrollToBottom) {
                        mDatabind.rvGroup.smoothScrollToPosition(appearPosition)
                    }
                }
                // A new envelope in group 3 starts its expiry countdown if none is running.
                if (groupType == 3 && (redIndex == null || redIndex != -1)) {
                    // 拼手速群一直走计时
                    goCountDownForSpellSpeedGroup()
                }
                startDelayOneRandomMessage(4)
            } else {
                // 服务器返回无数据，延时后继续请求
                startDelayOneRandomMessage(3)
            }
        }

        /**
         * 接收下一环节的取红包消息
         */
        mViewModel.getNextRed.observe(this) {
            if (isFragmentDestroy()) return@observe
            // finish means no envelopes are left, so the user sees a toast and no further request
            // is scheduled here.
            if (it?.finish == true) {
                Toaster.show(getString(R.string.chat_group_tip_red_run_out))
                return@observe
            }
            val messageLength = it?.list?.size ?: 0
            if (it != null && messageLength > 0) {
                val msgItem = it.list?.get(0)
                mItems = adapterMessageType(msgItem, mItems!!)
                mAdapter.items = mItems!!
                val size = mItems?.size ?: 0
                if (size > 1) {
                    mAdapter.notifyItemInserted(size - 1)
                    mAdapter.notifyItemRangeChanged(size - 2, size - 1)
                    if (canScrollToBottom) {
                        mDatabind.rvGroup.smoothScrollToPosition(size - 1);
                    }
                }
                val redIndex = it.list?.indexOfFirst { it1 ->
                    it1.type == "1"
                }
                if (groupType == 3 && (redIndex == null || redIndex != -1)) {
                    goCountDownForSpellSpeedGroup()

                }
            } else {
                // An empty reply leaves the request pending; the next getNextRed call with the
                // other conditions met retries it.
                needGetNextRed = true
            }
        }
    }

    private fun showRedResult(result: ChatGroupResultModel.Result?) {
        if (result == null) return
        // Balance envelopes (hb_type "2") show the arrived dialog in place, and group 3 then
        // requests the next envelope when it closes. Other types go to the result page, and for
        // group 3 needSendNewMsg is set first.
        val isBalanceRed = mRedEnvelopeBean?.hb_type == "2"
        if (isBalanceRed) {
            // 避免以科学计数法显示金额
            val getMoney = BigDecimal(result.hongbaoMoney).toPlainString()
            showRedArrivedDialog(getMoney, groupType == 3)
        } else {
            if (groupType == 3) {
                needSendNewMsg = true
            }
            jumpToResultPage(result)
        }
    }

    /**
     * 新人群和同城群：将第一个待领取的红包切换成已领完
     */
    private fun tryFinishTookLastRed() {
        // Only groups 1 and 2. Only the first pending (status 1) envelope in list order becomes
        // status 5; later pending ones are left unchanged.
        if (groupType != 1 && groupType != 2) return
        LogUtil.d(TAG, "finish_took_last_red start")
        val size = mAdapter.items.size
        for (position in 0 until size) {
            val obj = mAdapter.items[position]
            if (obj is MessageLeftRedEnvelopeBean) {
                if (obj.hb_status == 1) {
                    LogUtil.d(TAG, "finish_took_last_red position=$position")
                    updateRedEnvelopeStatus(obj, 5)
                    break
                }
            }
        }
    }

    /**
     * 需要时请求下一个红包
     */
    @Synchronized
    private fun getNextRed() {
        // needGetNextRed is cleared only when the request is actually sent. When the fragment is
        // hidden, destroyed or offline, the flag stays set for a later attempt.
        if (needGetNextRed
            && !isFragmentDestroy()
            && isVisible
            && NetworkUtils.isNetworkAvailable(mActivity)
        ) {
            needGetNextRed = false
            mViewModel.requestChatGroupGetNextRed("$groupType")
        }
    }

    private fun jumpToResultPage(data: ChatGroupResultModel.Result) {
        // Group 2 shows the result in a dialog whose callback can start the double-reward ad with
        // the returned id. Other groups navigate to the result page with the result as JSON, and
        // the action depends on whether the fragment sits in the main tabs.
        data.group_type = groupType
        if (groupType != 2) {
            val action = if (isTabChatGroup) {
                R.id.action_main_to_chat_result
            } else {
                R.id.action_chat_group_to_chat_result
            }
            nav().navigateAction(
                action,
                bundleOf("CHAT_GROUP_TAKE_RED_RESULT" to gson.toJson(data))
            )
        } else {
            BaseDialog.get(mActivity).asCustom(
                ChatGroupResultDialog(
                    mActivity,
                    gson.toJson(data)
                ) {
                    if (!TextUtils.isEmpty(it)) {
                        doubleDID = it
                        mViewModel.showReward(mActivity, "聊天群红包再领一个")
                    }
                }
            ).show()
            MediaPlayUtils.startRedPaperAudio()
        }
    }

    /**
     * 更新列表中指定红包的状态并刷新该项
     */
    fun updateRedEnvelopeStatus(redEnvelopeBean: MessageLeftRedEnvelopeBean?, status: Int) {
        // Looks the bean up with ==. Since list items are non-null, a null bean matches nothing
        // and nothing changes.
        val position = mAdapter.items.indexOfFirst {
            it == redEnvelopeBean
        }
        if (position != -1) {
            val obj = mAdapter.items[position]
            if (obj is MessageLeftRedEnvelopeBean) {
                obj.hb_status = status
                mAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * 处理页面数据拉取成功的结果
     */
    private fun handlePageData() {
        // Action 1 replaces the list with the page messages. Action 2 inserts them at index 0 when
        // pullMoreAddPosition is 1, otherwise at the end. With 4 new messages at the top, the list
        // scrolls to index 3, the last new one.
        mDatabind.pullRefreshLayout.run {
            setEnabledRefresh(true)
            setRefreshing(false)
        }
        mDatabind.tvTitle.text = "$groupName(${mPageBean?.people_num})"
        // Copies the balance and withdraw-task fields from the page config so the header and
        // withdraw use the fresh values before any refreshPage result.
        mPageRefreshBean?.let {
            it.user_money = mPageBean?.user_money
            it.ew_tx_task?.let { it1 ->
                it1.sy_dk_num = mPageBean?.sy_dk_num
                it1.user_video_num = mPageBean?.user_video_num
                it1.video_num = mPageBean?.video_num
                it1.has_de_tx = mPageBean?.has_de_tx
            }
            it.hb_tx_task = mPageBean?.hb_tx_task
        }
        var scrollToPosition = 0
        if (mPageBean?.pageActionType == 1) {
            mItems?.clear()
            val list = mPageBean?.list
            if (list != null && list.isNotEmpty()) {
                for (i in list) {
                    mItems = adapterMessageType(i, mItems!!)
                }
            }
        } else if (mPageBean?.pageActionType == 2) {
            val list = mPageBean?.list
            val redIndex = list?.indexOfFirst {
                it.type == "1"
            }
            if (redIndex == null || redIndex != -1) {
                // 如果拉取到的数据包含红包，则把之前待领取的红包切换成已领完
                tryFinishTookLastRed()
            }
            // Built separately so the new page can be inserted as one block at the chosen
            // position.
            var payloadMessage: MutableList<Any>? = mutableListOf()
            val pageMessages = mPageBean?.list
            if (!pageMessages.isNullOrEmpty()) {
                for (i in pageMessages) {
                    payloadMessage = adapterMessageType(i, payloadMessage!!)
                }
                val payloadSize = payloadMessage?.size ?: 0
                if (payloadSize > 0) {
                    // 滚动到新加入数据的最后一条
                    scrollToPosition = payloadSize - 1
                    val isInsertAtStart = mPageBean?.pullMoreAddPosition == 1
                    val insertPos = when {
                        isInsertAtStart -> 0
                        else -> mAdapter.items.size
                    }
                    mItems?.addAll(insertPos, payloadMessage!!)
                }
            }
        }
        mAdapter.items = mItems!!
        mAdapter.notifyDataSetChanged()
        if (mPageBean?.pageActionType == 1) {
            if (mPageBean?.finish == true) {
                Toaster.show(getString(R.string.chat_group_tip_red_run_out))
            }
            mDatabind.rvGroup.smoothScrollToPosition((mItems?.size ?: 0) - 1)
            // After a full load, group 1 holds the stream for 10 seconds when a newer envelope
            // (hb_type 3 or 4) is present and otherwise starts it at once; other groups start it
            // right away.
            if (groupType == 1) {
                // 新人群有新人红包时，延时10秒后再开始请求消息
                if (checkHasRed(intArrayOf(3, 4))) {
                    canCountDownForNewerRed = true
                } else {
                    canStartOneRandomWithNewerRed = true
                    startDelayOneRandomMessage(5)
                }
                if (canCountDownForNewerRed) {
                    canCountDownForNewerRed = false
                    mDatabind.rvGroup.postDelayed(mTakeNewerRedTask, 10 * 1000L)
                }
            } else {
                startDelayOneRandomMessage(6)
            }
        } else if (mPageBean?.pageActionType == 2) {
            mDatabind.rvGroup.scrollToPosition(scrollToPosition)
        }

        val list = mPageBean?.list
        val redIndex = list?.indexOfFirst {
            it.type == "1"
        }
        if (groupType == 3 && (redIndex == null || redIndex != -1)) {
            // 拼手速群一直走计时
            goCountDownForSpellSpeedGroup()
        }
        // A switch value of 1 shows the full-screen ad for the first daily entry.
        if (mPageBean?.cpad_switch_mrscjrhbqym == 1) {
            mViewModel.showFull(mActivity, "每日首次进入任一红包群页面")
        }
    }

    private fun goCountDownForSpellSpeedGroup() {
        LogUtil.d(
            TAG, "spell_speed_group_count_down_job:${
                spellSpeedCountDownJob?.isCompleted
            }  ${spellSpeedCountDownJob?.isCancelled} ${spellSpeedCountDownJob?.isActive}"
        )
        // 如果之前的延时任务没走完，则调用的话也不会去做新的延时任务
        if (!(spellSpeedCountDownJob?.isCompleted == false)) {
            var pendingRed: MessageLeftRedEnvelopeBean? = null
            val size = mAdapter.items.size
            for (position in 0 until size) {
                val obj = mAdapter.items[position] as? MessageLeftRedEnvelopeBean
                if (obj != null) {
                    // 找到第一个待领取的红包
                    if (obj.hb_status == 1) {
                        pendingRed = obj
                        break
                    }
                }
            }
            var countTime: Int = pendingRed?.expire ?: 0
            LogUtil.d(TAG, "spell_speed_group_count_down:${countTime}")
            if (pendingRed != null && countTime > 0) {
                spellSpeedCountDownJob = lifecycleScope.launch(Dispatchers.Default) {
                    // 倒计时结束后将红包置为已过期
                    while (countTime > 0) {
                        delay(1000L)
                        countTime--
                    }
                    withContext(Dispatchers.Main) {
                        updateRedEnvelopeStatus(pendingRed, 3)
                    }
                }
                spellSpeedCountDownJob?.invokeOnCompletion { cause: Throwable? ->
                    LogUtil.d(TAG, "start_next_red:${cause?.localizedMessage}  ${cause?.message}")
                    // 正常结束时cause = null, 被cancel时为异常Throwable
                    if (cause == null) {
                        needGetNextRed = true
                        getNextRed()
                    }
                }
            }
        }
    }

    @Synchronized
    private fun checkHasRed(hbTypes: IntArray): Boolean {
        var hasRed: Boolean = false
        val size = mAdapter.items.size
        for (position in 0 until size) {
            val obj = mAdapter.items[position] as? MessageLeftRedEnvelopeBean
            if (obj != null) {
                for (hbType in hbTypes) {
                    if (obj.hb_type == "$hbType") {
                        hasRed = true
                    }
                }
            }
        }
        return hasRed
    }

    /**
     * Converts a server item into the bean class for its type by serialising it with Gson and
     * parsing it back. Envelopes always start as pending (status 1). Unknown types parse as Any. A
     * failed parse is swallowed by runCatching and the item is dropped. The list passed in is
     * returned.
     */
    private fun adapterMessageType(
        element: RedPaperChatListModel.Result.MyList?, items: MutableList<Any>
    ): MutableList<Any>? {
        // A null element is skipped and the list returned as it is.
        if (element == null) return items
        // 红包消息初始为待领取
        if (element.type == "1") {
            element.hb_status = 1
        }
        element.group_type = groupType
        val gsonEle = gson.toJson(element)
        val targetImpl = when (element.type) {
            "2" -> {
                MessageLeftTextBean::class.java
            }

            "3" -> {
                MessageRightTextBean::class.java
            }

            "1" -> {
                MessageLeftRedEnvelopeBean::class.java
            }

            "4" -> {
                MessageLeftADBean::class.java
            }

            else -> {
                Any::class.java
            }
        }
        runCatching {
            items.add(gson.fromJson(gsonEle, targetImpl)!!)
        }
        return items
    }

    /**
     * 显示聊天输入弹窗，已存在时复用
     */
    private fun showInputDialog() {
        chatInputDialog?.requestFocus()
        // The existing dialog is reused and reshown unless a send from clickFrom 1 asked for a
        // fresh one. The text callback stores the trimmed input and toggles the send button; the
        // send callback calls Controller.send with 2.
        if (chatInputDialog == null || needClearInputTextOnDialog) {
            needClearInputTextOnDialog = false
            chatInputDialog = ChatGroupInputDialog.show(
                activity,
                { input ->
                    mDatabind.includeChatInput.tvSend.run {
                        isActivated = !TextUtils.isEmpty(input)
                    }
                    mViewModel.inputText.value = input.trim()
                },
                { msg ->
                    mDatabind.controller?.send(2)
                    LogUtil.d(TAG, "send_content:$msg")
                })
        } else {
            if (chatInputDialog?.isDismiss == true) {
                chatInputDialog?.show()
            }
        }
    }


    private fun showRedArrivedDialog(
        getMoney: String,
        sendNewMsg: Boolean? = false,
        backFromResultPage: Boolean? = false
    ) {
        // The header position is measured once and saved in MMKV under the region-top key, then
        // passed to the dialog.
        if (moneyRegionY <= 0) {
            // 获取view相对于整个窗口的坐标
            val location = IntArray(2)
            mDatabind.clMoney.root.getLocationInWindow(location)
            moneyRegionY = location[1]
            MMKVUtils.put("KEY_CHAT_GROUP_MONEY_REGION_TOP", moneyRegionY)
            LogUtil.d(TAG, "money_region_x:${location[0].pxToDp()},y:${location[1].pxToDp()}")
        }
        ChatGroupRedArrivedDialog.show(mActivity,
            mPageRefreshBean?.user_money ?: "0.00",
            getMoney,
            moneyRegionY,
            {
                // On close the balance is refreshed. Returns from the result page may show the
                // back-navigation full-screen ad. With sendNewMsg, group 1 resumes the stream and
                // group 3 requests the next envelope; the second callback opens withdraw.
                refreshUserInfo()
                if (backFromResultPage == true) {
                    showCPBackFromResult()
                }
                if (sendNewMsg == true) {
                    when (groupType) {
                        1 -> {
                            // 新人群恢复拉取随机消息
                            canStartOneRandomWithNewerRed = true
                            startDelayOneRandomMessage(7)
                        }
                        3 -> {
                            needGetNextRed = true
                            getNextRed()
                        }
                    }
                }
            }, {
                mDatabind.controller?.withdraw()
            })
    }

    private fun refreshUserInfo() {
        // The result arrives in the refreshPage observer, which updates mPageRefreshBean and the
        // header balance.
        mViewModel.requestChatGroupRefreshPage()
    }

    private fun getPageData(pageDataActionType: Int, pullMoreAddPosition: Int? = 1) {
        // Action 1 is a full load and 2 a pull-more merge; pullMoreAddPosition 1 makes
        // handlePageData insert at the top.
        mViewModel.requestChatGroupPageData(
            "$pageDataActionType", "$groupType", pullMoreAddPosition
        )
    }

    override fun retry() {
        getPageData(1)
    }

    /**
     * Skipped when the list is empty or already ends with an ad, when page data is missing, when
     * the fragment is hidden or offline, or when a request is in flight.
     */
    private fun requestOneFeedMessage() {
        if (mActivity == null || mAdapter.items.isEmpty()) return
        if (mAdapter.items[mAdapter.items.size - 1] is MessageLeftADBean) {
            return
        }
        LogUtil.d(
            TAG,
            "request_one_feed_message:${mViewModel.isRequestOneFeedMessage} ${mViewModel.pageData.value?.data != null}   $isVisible  ${
                NetworkUtils.isNetworkAvailable(
                    mActivity
                )
            }"
        )
        if (isFragmentDestroy() || mViewModel.isRequestOneFeedMessage) return
        if (mViewModel.pageData.value?.data == null) return
        if (!isVisible) return
        if (!NetworkUtils.isNetworkAvailable(mActivity)) return
        if (!isVisible || isFragmentDestroy()) return
        mViewModel.requestChatGroupOneFeedMessage()
    }


    /**
     * 延时 ad_msg_rate 秒（默认5秒）后请求一条随机消息
     *
     * @param position 调用位置，仅用于日志
     */
    @Synchronized
    private fun startDelayOneRandomMessage(position: Int) {
        // Synchronized, and each call cancels the pending job, so at most one delayed request is
        // scheduled. The delay is ad_msg_rate seconds, 5 by default, and visibility is checked
        // again after it. The second argument is "2" during a group 1 or 2 take or in group 3,
        // otherwise "0".
        if (mActivity == null) return
        LogUtil.d(TAG, "start_one_random_message_call_position:$position")
        LogUtil.d(
            TAG,
            "start_one_random_message:${mViewModel.isRequestOneRandomMessage} ${mViewModel.pageData.value?.data != null}   isVisible=$isVisible  isResumed=$isResumed isHidden=$isHidden${
                NetworkUtils.isNetworkAvailable(
                    mActivity
                )
            }  $canStartOneRandomWithNewerRed"
        )
        if (isFragmentDestroy() || mViewModel.isRequestOneRandomMessage) return
        if (mViewModel.pageData.value?.data == null) return
        if (!isVisible) return
        if (!NetworkUtils.isNetworkAvailable(mActivity)) return
        // 新人群需等新人红包处理后才可开始
        if (!canStartOneRandomWithNewerRed) return
        if (oneRandomMessageJob?.isCancelled == false) {
            oneRandomMessageJob?.cancel()
        }
        oneRandomMessageJob = lifecycleScope.launch {
            delay((mPageBean?.ad_msg_rate ?: 5) * 1000L)
            if (!isVisible || isFragmentDestroy()) return@launch
            mViewModel.requestChatGroupOneRandomMessage(
                "$groupType", if (takingRedEnvelopeForNewerAndSameCity) {
                    "2"
                } else {
                    when (groupType) {
                        3 -> {
                            "2"
                        }
                        else -> {
                            "0"
                        }
                    }
                }
            )
        }
    }

    private fun initNetworkBroadcastReceiver() {}

    /**
     * Bound through setController; the layout calls these methods on user clicks.
     */
    inner class Controller {
        fun back() {
            LogUtil.d(TAG, "click_back")
            nav().navigateUp()
        }

        fun withdraw() {
            LogUtil.d(TAG, "click_withdraw")
            // Does nothing without withdraw-task info; with it, only logs the task and shows a
            // toast.
            if (mPageRefreshBean?.hb_tx_task == null) return
            LogUtil.d(
                TAG, "withdraw_info_json:${gson.toJson(mPageRefreshBean?.hb_tx_task)}"
            )
            Toaster.show("提现")
        }

        fun send(clickFrom: Int) {
            // Clicks within 800 ms under the "send_msg" key are ignored. The message is added as a
            // right-side text bean of type 3, and the input and send button are reset. The notify,
            // scroll and server-reply request run only when the list then holds more than one
            // item.
            if (!ClickUtil.enableClick("send_msg", 800)) return
            LogUtil.d(TAG, "click_send")
            val input = mViewModel.inputText.value?.trim()
            if (TextUtils.isEmpty(input)) {
                Toaster.show("说点什么……")
                return
            }
            if (mItems == null || isFragmentDestroy()) return
            val message = MessageRightTextBean()
            message.msg = input
            val name = UserUtils.userName
            message.name = if (TextUtils.isEmpty(name)) "我" else name
            message.touxiang = UserUtils.userHead
            message.type = 3
            if (clickFrom == 1) needClearInputTextOnDialog = true
            mViewModel.inputText.setValue("")
            mDatabind.includeChatInput.tvSend.let {
                it.isActivated = false
            }
            mItems?.add(message)
            val size = mItems?.size ?: 0
            if (size > 1) {
                mAdapter.run {
                    notifyItemInserted(size - 1)
                    notifyItemRangeChanged(size - 2, size - 1)
                }
                mDatabind.rvGroup.scrollToPosition(size - 1)
                mViewModel.requestChatGroupMessageBack("$groupType")
            }
        }
    }
}
