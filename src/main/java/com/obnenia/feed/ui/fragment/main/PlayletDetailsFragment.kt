/*
 * Plays one short drama whose ID comes from the fragment arguments, with a reward ring and
 * ad-based episode unlocking. The view model first returns the unlocked episode numbers, then
 * DPSdk returns the drama's metadata, and only then is the SDK's detail fragment placed into
 * drama_container. Playback callbacks from that widget record history, keep the overlay text
 * current and drive a timed progress ring. The first full turn of the ring fetches a red packet on
 * its own; later turns only enable a manual claim. Episodes not in the unlocked list are blocked
 * and offered a rewarded-video unlock. The fragment steers the embedded widget only through
 * DramaPageListener, which stays null until the widget exists, so earlier calls through it do
 * nothing.
 */
package com.obnenia.feed.ui.fragment.main

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.model.BackFragmentInfoModel
import com.example.lib_base.utils.image.GlideUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.google.gson.reflect.TypeToken
import com.hjq.toast.Toaster
import com.obnenia.feed.model.AutoTurnInfoModel
import com.obnenia.feed.model.HistoryInfo
import com.obnenia.feed.model.TurnRewardInfoModel
import com.obnenia.feed.ui.dialog.AutoTurnRewardDialog
import com.obnenia.feed.ui.dialog.GetRewardDialog
import com.obnenia.feed.ui.dialog.UnlockDramaDialog
import com.obnenia.feed.ui.widget.DramaPartView
import com.obnenia.feed.viewmodel.DramaDetailsViewModel
import com.obnenia.lib_ad.ad.RewardVideoADUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentPlayletDetailsBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.nav

/**
 * 短剧详情页
 */
class PlayletDetailsFragment : BaseFragment<DramaDetailsViewModel, FragmentPlayletDetailsBinding>() {
    /**
     * Created only inside the getDramaDetailsData callback, then filled from the SDK response and
     * updated by playback callbacks; any read before that callback throws because the property is
     * lateinit.
     */
    private lateinit var showDramaBean: HistoryInfo
    /**
     * Main-thread scope used only to delay the reward notification in switchPart.
     */
    val appScope = CoroutineScope(Dispatchers.Main)

    //已解锁的集数
    private var unLockPartList = mutableListOf<Int>()

    /**
     * Set by initCSJDrawWidget; until then every mDramaPageListener?. call in this fragment is a
     * no-op.
     */
    private var mDramaPageListener: DramaPageListener?=null

    /**
     * Lets dialogs and the part selector move, hide or tear down the embedded widget without
     * holding a reference to it.
     */
    interface DramaPageListener {
        fun switchPart(index:Int)
        fun onHiddenChanged(hide:Boolean)
        fun destroy()
    }

    /**
     * Single animator for the reward ring, built once on the first startTurn and reused for every
     * later turn.
     */
    private var mTurnAnim:ValueAnimator?=null
    /**
     * Number of completed turns, compared with residueTurnNum to decide whether another turn may
     * start.
     */
    private var mTurnNum = 0
    /**
     * Becomes true on the first play callback, so later play callbacks resume the ring instead of
     * restarting it.
     */
    private var mTurnStart = false
    /**
     * True from the end of a turn until the next turn starts; it gates the manual claim in
     * getDramaProgressReward.
     */
    private var isGetAutoRedPacket = false

    private lateinit var mDetailsView:View
    private lateinit var mDetailsDialog:Dialog
    private var mPartView: DramaPartView?=null

    private var isShowPauseLayout = true

    private var redPackageGoSound: MediaPlayer?=null

    /**
     * initDetailsView must run before anything calls closeDetailsView or showSelectPartLayout,
     * because both read the lateinit dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        mTurnStart = false
        initDetailsView()
        initSound()
        arguments?.let {
            val id = it.getInt("ID",0)
            // A missing ID yields 0, and then nothing is loaded and the player is never created.
            if (id!=0) {
                //获取短剧详情及已解锁集数
                mViewModel.getDramaDetailsData(id){
                    showDramaBean = HistoryInfo()
                    showDramaBean.dramaId = id
                    // Copied into a mutable list so that later successful unlocks can be appended
                    // locally without another fetch.
                    unLockPartList = it.ji_shu.toMutableList()
                    //获取穿山甲短剧基础数据
                    getCSJDramaDetails()
                }
            }
        }
        mDatabind.topView.updateUserGoldInfo(false)
    }

    private fun initSound() {
        redPackageGoSound = MediaPlayer.create(requireContext(), R.raw.red_go)
    }

    /**
     * Asks DPSdk for exactly one drama; an error, a null list or an empty list all show a toast
     * and leave the screen.
     */
    private fun getCSJDramaDetails() {
        val playletIdList = mutableListOf<Long>()
        playletIdList.add(showDramaBean.dramaId.toLong())
        DPSdk.factory().requestDrama(playletIdList, object : IDPWidgetFactory.DramaCallback {
            override fun onError(code: Int, msg: String?) {
                ToastUtils.showShort("视频播放出错")
                nav().navigateUp()
            }

            override fun onSuccess(dramas: MutableList<out DPDrama>?, map: MutableMap<String, Any>?) {
                dramas?.let {
                    // Round-trips the result through JSON to turn the SDK's MutableList<out
                    // DPDrama> into a plain MutableList<DPDrama>.
                    val newBeanList: MutableList<DPDrama> = GsonUtils.fromJson(GsonUtils.toJson(it), object : TypeToken<List<DPDrama>?>() {}.type)
                    if (newBeanList.size > 0) {
                        // Only the first returned drama is used, since exactly one ID was
                        // requested.
                        val playletBean = newBeanList[0]
                        showDramaBean.apply {
                            title = playletBean.title
                            total = playletBean.total
                            coverImage = playletBean.coverImage
                            indexs = playletBean.index
                            statuss = playletBean.status
                        }
                        //初始化穿山甲短剧播放器
                        initCSJDrawWidget()
                        // Both setup calls read the fields filled just above, so they must follow
                        // the apply block.
                        initDetailsAndPart()
                    } else {
                        ToastUtils.showShort("该剧已经下架")
                        nav().navigateUp()
                    }
                }?: kotlin.run {
                    ToastUtils.showShort("该剧已经下架")
                    nav().navigateUp()
                }
            }
        })
    }

    private fun initCSJDrawWidget() {
        mDatabind.partTotalTv.text = "共${showDramaBean.total}集"
        // Holds the SDK callback saved in showAdIfNeeded until the next play event clears it;
        // switchPart uses it when the same episode is selected again.
        var playingCSJListener:IDPDramaListener.Callback? = null
        val listener: IDPDramaListener = object : IDPDramaListener {
            override fun onDPSeekTo(position: Int, time: Long) {
                //进度条
            }

            override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
                //播放回调
                map?.let {
                    //当前剧集索引
                    showDramaBean.indexs = it["index"].toString().toInt()
                }
                //更新播放记录
                mViewModel.updateHistory(showDramaBean)
                playingCSJListener = null
                // The first play starts the ring; every later play resumes it, which also undoes
                // the pause set in isNeedBlock.
                if (!mTurnStart) {
                    startTurn()
                    mTurnStart = true
                }else {
                    mTurnAnim?.resume()
                }
            }

            // Pausing and continuing the ring with the video means it only counts time that was
            // actually played.
            override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                //暂停播放回调
                mTurnAnim?.pause()
            }

            override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                //继续播放回调
                mTurnAnim?.resume()
            }

            override fun onDPVideoCompletion(map: MutableMap<String, Any>?) {
                //短剧播放完成回调
            }

            // Keeps the bean and the overlay in step when the user swipes to another episode.
            override fun onDPPageChange(position: Int, map: MutableMap<String, Any>?) {
                //播放的位置发生变更
                map?.let {
                    showDramaBean.indexs = it["index"].toString().toInt()
                    showDramaBean.title = it["title"].toString()
                    refreshDramaInfoLayout()
                }
            }

            override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                //获取数据失败
            }

            // Returns true for any index missing from unLockPartList; the ring is paused while the
            // unlock dialog is open.
            override fun isNeedBlock(drama: DPDrama?, index: Int, map: MutableMap<String, Any>?): Boolean {
                val isNeedShow = checkIsShowUnlockDialog(index)
                if (isNeedShow) {
                    mTurnAnim?.pause()
                }
                return isNeedShow
            }

            // Only stores the callback; it is invoked later from switchPart once an unlock
            // succeeds.
            override fun showAdIfNeeded(
                drama: DPDrama?,
                callback: IDPDramaListener.Callback?,
                map: MutableMap<String, Any>?
            ) {
                //保存回调，解锁后选集时通知奖励到达
                playingCSJListener = callback
            }
        }

        val detailConfig = DPDramaDetailConfig.obtain("specific")
            .bottomOffset(70) // 设置底部间距
            .hideMore(true) //隐藏更多按钮
            .hideLeftTopTips(true,null) // 隐藏左上角提示
            .listener(listener)
        // Playback opens at the episode stored in showDramaBean.indexs, starting from zero
        // duration.
        val params: DPWidgetDramaDetailParams = DPWidgetDramaDetailParams.obtain()
            .id(showDramaBean.dramaId.toLong()) // 传入剧目ID
            .index(showDramaBean.indexs) // 传入当前播放集数
            .currentDuration(0) // 从0开始播放
            .detailConfig(detailConfig)
        //构建视频播放组件
        val widget = DPSdk.factory().createDramaDetail(params)
        //获取Fragment来加载视频
        childFragmentManager.beginTransaction().replace(R.id.drama_container, widget.fragment).commitAllowingStateLoss()
        setDramaPageListener(object : DramaPageListener{
            override fun switchPart(index: Int) {
                // Moves the widget to a different episode. If the widget is already on that
                // episode and an SDK callback is pending, the callback is signalled instead after
                // 500 ms. For example, when episode 5 is blocked and then unlocked, switchPart(5)
                // takes that second branch.
                if (index != widget.currentDramaIndex) {
                    widget.currentDramaIndex = index
                } else {
                    if (playingCSJListener!=null) {
                        appScope.launch {
                            delay(500)
                            playingCSJListener?.onDramaRewardArrived()
                        }
                    }
                }
            }

            override fun onHiddenChanged(hide: Boolean) {
                widget.fragment.onHiddenChanged(hide)
            }

            override fun destroy() {
                if (widget!=null) {
                    childFragmentManager.beginTransaction().remove(widget.fragment).commitAllowingStateLoss()
                    widget.destroy()
                }
            }
        })
    }

    /**
     * Closes the episode sheet first, so the unlock dialog never sits on top of it.
     */
    private fun checkIsShowUnlockDialog(index: Int): Boolean {
        closeDetailsView()
        if (unLockPartList.contains(index)) {
            return false
        }
        //展示解锁集数弹窗
        showUnLockDialog(index)
        return true
    }

    /**
     * Hides the widget while the dialog is up; dismiss shows it again whatever the outcome.
     */
    private fun showUnLockDialog(index: Int) {
        //通知fragment隐藏
        mDramaPageListener?.onHiddenChanged(true)
        UnlockDramaDialog(requireActivity()).setCommonBtnClickListener(object: BaseDialog.BtnClickListener{
            override fun okBtn() {
                RewardVideoADUtils.getInstance(requireActivity()).showRewardVideoAd("看视频解锁短剧") { data ->
                    when (data.status) {
                        -1 -> {
                            Toaster.show("看视频解锁短剧广告展示失败")
                        }
                        0 -> {
                            Toaster.show("看视频解锁短剧广告展示失败")
                        }
                        1 -> {
                            //展示成功
                            val unlockNum = mViewModel.unLockNum
                            // Builds a comma-separated run of unlockNum consecutive episodes
                            // starting at index. For example, index 5 with unlockNum 3 gives
                            // "5,6,7", and unlockNum 0 gives an empty string.
                            val ji:String by lazy {
                                var numStr = ""
                                for (i in 0 until unlockNum) {
                                    numStr = if (i == 0) {
                                        "$index"
                                    } else {
                                        "$numStr,${index + i}"
                                    }
                                }
                                numStr
                            }
                            mViewModel.unlockDrama(showDramaBean.dramaId, ji) { isUnlockSuccess: Boolean ->
                                if (isUnlockSuccess) {
                                    //开始获取解锁奖励
                                    mViewModel.getUnlockDramaReward()
                                    // The local list gets the same numbers as ji, but only after
                                    // the server reports success.
                                    for (i in 0 until unlockNum) {
                                        unLockPartList.add(index + i)
                                    }
                                    // If the widget is already on index, this releases the saved
                                    // SDK callback; otherwise it moves playback to the unlocked
                                    // episode.
                                    mDramaPageListener?.switchPart(index)
                                }else {
                                    Toaster.show("解锁失败,请重试")
                                }
                            }
                        }
                    }
                }
            }

            override fun dismiss() {
                mDramaPageListener?.onHiddenChanged(false)
            }
        }).showDialog()
    }

    /**
     * Runs when autoShowRedPacketResult emits. It closes the sheet, hides the widget, plays the
     * sound and offers the progress red packet; a shown ad forwards its ecpm to
     * getAutoRedPacketReward.
     */
    private fun showProgressRedPacket(bean: AutoTurnInfoModel.Result) {
        closeDetailsView()
        isShowPauseLayout = false
        //通知fragment隐藏
        mDramaPageListener?.onHiddenChanged(true)
        //播放红包音效
        playRedPackageSound()
        AutoTurnRewardDialog(requireActivity(),
                bean.rewardProgressStart,
                bean.rewardProgressEnd,
                bean.rewardMax
        ).setCommonBtnClickListener(object : BaseDialog.BtnClickListener{
            override fun okBtn() {
                RewardVideoADUtils.getInstance(requireActivity()).showRewardVideoAd("视频进度红包"){ data ->
                    when (data.status) {
                        -1 -> {
                            Toaster.show("视频进度红包展示失败")
                        }
                        0 -> {
                            Toaster.show("视频进度红包展示失败")
                        }
                        1 -> {
                            //展示成功
                            mViewModel.getAutoRedPacketReward(data.ecpm)
                        }
                    }
                }
            }

            override fun dismiss() {
                mDramaPageListener?.onHiddenChanged(false)

            }
        }).showDialog()

    }

    /**
     * Click handlers bound into the layout through mDatabind.click.
     */
    inner class ProxyClick {
        //选集按钮
        fun showPartLayout() {
            showSelectPartLayout()
        }

        //领取进度红包
        fun openAutoRedPacket() {
            getDramaProgressReward()
        }
    }

    /**
     * The three observers cover the auto red-packet offer, its reward and the unlock reward; only
     * the red-packet reward restarts the ring and shows the widget again.
     */
    override fun createObserver() {
        mViewModel.autoShowRedPacketResult.observe(viewLifecycleOwner, {
            showProgressRedPacket(it)
        })

        mViewModel.autoRedPacketRewardResult.observe(viewLifecycleOwner, { result ->
            GetRewardDialog(requireActivity(),result.gold,result.ingots,true,object : BaseDialog.BtnClickListener{
                override fun okBtn() {
                    updateUserGoldInfo(result)
                }

            }).showDialog()
            // Starts the next turn, or hides and cancels the ring once mTurnNum has reached
            // residueTurnNum.
            startTurn()
            //通知fragment显示
            mDramaPageListener?.onHiddenChanged(false)
        })

        mViewModel.unlockRewardResult.observe(viewLifecycleOwner, { result ->
            GetRewardDialog(requireActivity(),result.gold,result.ingots,true,object : BaseDialog.BtnClickListener{
                override fun okBtn() {
                    updateUserGoldInfo(result)
                }

            }).showDialog()

        })
    }


    /**
     * 看完视频刷新用户信息
     */
    fun updateUserGoldInfo(bean: TurnRewardInfoModel.Result) {
        mDatabind.topView.updateUserGoldInfo(true)
    }

    private fun refreshDramaInfoLayout() {
        //刷新信息图层
        mDatabind.apply {
            titleTv.text = showDramaBean.title.toString()
            playIndexTv.text = "第${showDramaBean.indexs}集"
        }
    }

    /**
     * A turn runs the animator from 0 to 1 over turnTimer seconds, so turnTimer 30 gives 30000 ms.
     * repeatCount keeps its default, so each start runs exactly one turn. With residueTurnNum 2,
     * the first turn ends with mTurnNum 1 and fetches the packet automatically. The reward then
     * starts a second turn, and after that turn's claim, startTurn finds 2 > 2 false and hides the
     * ring.
     */
    private fun startTurn() {
        if (mViewModel.residueTurnNum > mTurnNum) {
            if (mDatabind.circleProgressLayout.visibility == View.GONE) {
                mDatabind.circleProgressLayout.visibility = View.VISIBLE
            }
            if (mTurnAnim==null) {
                mTurnAnim = ValueAnimator.ofFloat(0.0f,1.0f)
                mTurnAnim?.let {
                    it.duration = mViewModel.turnTimer*1000L
                    it.repeatMode = ValueAnimator.RESTART
                    it.interpolator = LinearInterpolator()
                    it.addUpdateListener { value: ValueAnimator ->
                        val progress = (value.animatedValue as Float)
                        mDatabind.circleProgressView.setProgress(progress)
                    }
                    it.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            isGetAutoRedPacket = false
                            mDatabind.autoHintText.visibility = View.GONE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            mTurnNum += 1
                            isGetAutoRedPacket = true
                            mDatabind.autoHintText.visibility = View.VISIBLE
                            mDatabind.animImageLt.playAnimation()
                            // Only the first completed turn requests the red packet by itself;
                            // later turns wait for the user to tap.
                            showTurnAutoRedPacket(mTurnNum == 1)
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            }
            mTurnAnim?.start()
        } else {
            mDatabind.circleProgressLayout.visibility = View.GONE
            // Listeners are removed before cancel because cancel also reports an end, which would
            // otherwise count a turn and show the hint.
            mTurnAnim?.removeAllUpdateListeners()
            mTurnAnim?.removeAllListeners()
            mTurnAnim?.cancel()
        }

    }

    private fun showTurnAutoRedPacket(isNeedShow:Boolean) {
        if (isNeedShow) {
            //显示红包
            mViewModel.getAutoRedPacket()
        }
    }

    //获取激励视频红包
    private fun getDramaProgressReward() {
        // A claim is accepted only between the end of a turn and the start of the next one.
        if (isGetAutoRedPacket) {
            showTurnAutoRedPacket(true)
        } else {
            ToastUtils.showShort("转满一圈即可领取奖励哦")
        }
    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }

    /**
     * The listeners are stripped before cancel for the same reason as in startTurn. The sound is
     * released, the widget is removed and destroyed, and the back-navigation model is posted with
     * this class name.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTurnAnim?.removeAllUpdateListeners()
        mTurnAnim?.removeAllListeners()
        mTurnAnim?.cancel()
        destroySound()
        mDramaPageListener?.destroy()
        appViewModel.backFragmentName.value = BackFragmentInfoModel(javaClass.name,true)
    }

    private fun setDramaPageListener(listener:DramaPageListener?){
        mDramaPageListener = listener
    }

    /**
     * Builds a bottom-anchored, full-width, undimmed dialog that hosts the details and episode
     * picker.
     */
    private fun initDetailsView() {
        mDetailsView = View.inflate(requireContext(), R.layout.view_playlet_details_layout, null)
        mDetailsDialog = Dialog(requireContext(),R.style.PlayletDetailsDialogTheme).apply {

            setCanceledOnTouchOutside(true)
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(mDetailsView)

            val window = window ?: return@apply
            // 获取屏幕宽度
            val display = window.windowManager.defaultDisplay
            // 获取对话框当前的参数值
            val layoutParams = window.attributes
            // Multiplying by 1.0 keeps the full screen width.
            layoutParams.width = ((display.width * 1.0).toInt()) // 宽度设置为屏幕宽度
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.0f
            window.setWindowAnimations(R.style.dialogBottomStyle)
            window.attributes = layoutParams
        }
    }

    private fun initDetailsAndPart() {
        //初始化短剧详情
        val titleTv = mDetailsView.findViewById<TextView>(R.id.title_tv)
        val partTotalTv = mDetailsView.findViewById<TextView>(R.id.part_total_tv)
        val coverImageView = mDetailsView.findViewById<ImageView>(R.id.cover_iv)
        mPartView = mDetailsView.findViewById(R.id.part_view)

        titleTv.text = showDramaBean.title
        // A status of 0 picks the first prefix, and any other status picks the second.
        val partStr = if (showDramaBean.statuss == 0) "共" else "更新至"
        partTotalTv.text = partStr + "${showDramaBean.total}集"
        GlideUtils.loadRoundImage(requireContext(),showDramaBean.coverImage,coverImageView,8f)

        //初始化选集列表
        mPartView?.initLayout(showDramaBean.total)
        mPartView?.setPartClickListener(object : DramaPartView.PartClickListener{
            // Picking the episode already playing only closes the sheet.
            override fun click(partNum: Int) {
                closeDetailsView()
                if (showDramaBean.indexs != partNum) {
                    mDramaPageListener?.switchPart(partNum)
                }
            }
        })
    }

    private fun showSelectPartLayout() {
        //去选集
        mPartView?.apply {
            // Marks the current episode and the unlocked ones before the sheet is shown.
            refreshPartList(showDramaBean.indexs,unLockPartList)
        }
        //显示
        mDetailsDialog.show()
    }

    private fun closeDetailsView(){
        // Guarded so that calling it when the sheet is not showing does nothing.
        if (mDetailsDialog.isShowing) mDetailsDialog.dismiss()
    }

    private fun playRedPackageSound(){
        redPackageGoSound?.start()
    }

    private fun destroySound() {
        // The player is reset before being released.
        redPackageGoSound?.let {
            it.reset()
            it.release()
        }
    }
}
