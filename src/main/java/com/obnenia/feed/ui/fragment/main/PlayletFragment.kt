/*
 * Shows a paged two-column grid of playlets with feed ads, a flipping list of withdrawal winners,
 * a history bar that slides in after scrolling stops, and a new-user reward flow. initData asks
 * the view model for the first page and the winner list, and the observers in createObserver
 * append each result to the backing lists and refresh the views. The scroll listener and the
 * history observer both go through controlBottomView, which shares the animation flags. The reward
 * flow runs dialog, then rewarded video, then the matching rewardVideoData tag, then
 * getNewUserReward, then newUserResult, then the reward dialog.
 */
package com.obnenia.feed.ui.fragment.main

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_base.base.BaseDialog
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.getAppViewModel
import com.example.lib_base.utils.image.GlideUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.utils.ui.TextSpannableStringUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.feed.model.PlayletInfoModel
import com.obnenia.feed.model.WinnerUserInfo
import com.obnenia.feed.ui.adapter.PlayletListAdapter
import com.obnenia.feed.ui.dialog.GetRewardDialog
import com.obnenia.feed.ui.dialog.NewUserDialog
import com.obnenia.feed.viewmodel.PlayletViewModel
import com.obnenia.lib_ad.ad.FeedADUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentPlayletBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class PlayletFragment : BaseFragment<PlayletViewModel, FragmentPlayletBinding>() {
    
    private val videoAdapter by lazy { PlayletListAdapter() }
    /**
     * This same list instance is handed to the adapter in initView, and new pages are appended to
     * it in place.
     */
    private val showDataList by lazy { mutableListOf<PlayletInfoModel.Result.Data>() }
    private val winnersList by lazy { mutableListOf<WinnerUserInfo.Result.Data>() }
    /**
     * Starts at 0 and is incremented before each request, so the first request asks for page 1.
     */
    private var requestPage = 0
    
    //历史记录底部栏动画
    private var historyOutAnim: ObjectAnimator? = null
    private var historyInAnim: ObjectAnimator? = null
    /**
     * Each flag blocks a second start of its own animation until the opposite animation has run,
     * because starting one clears the other's flag.
     */
    private var isStartInAnim = false   //进入动画开始
    private var isStartOutAnim = false  //退出动画开始
    
    
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        val layoutManager = GridLayoutManager(context, 2)
        // Item type 0 takes one of the two columns; any other type spans the full row.
        layoutManager.spanSizeLookup = onSpanSizeLookup
        
        mDatabind.listView.init(layoutManager, videoAdapter, true)
        // Later pages are added to showDataList and followed by notifyDataSetChanged, without
        // calling submitList again.
        videoAdapter.submitList(showDataList)
        videoAdapter.setOnItemClickListener { _, _, i ->
            nav().navigateAction(
                R.id.action_playlet_to_details, bundleOf("ID" to showDataList[i].id)
            )
        }
        videoAdapter.setConvertListener(object : PlayletListAdapter.ConvertListener {
            override fun convert(position: Int, view: FrameLayout) {
                // The position goes into the ad tag, so each ad slot loads under its own tag.
                FeedADUtils.loadNormal(mActivity, "短剧列表信息流$position", view)
            }
        })
        
        // Pull-to-refresh is off, so the list only grows page by page.
        mDatabind.refreshLayout.setEnableRefresh(false)
        mDatabind.refreshLayout.setEnableLoadMore(true)
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The load-more indicator is closed at once, without waiting for the page to arrive.
            it.finishLoadMore()
            updateListData()
        }
        // Held outside the listener so a later non-idle state can cancel the delayed show.
        var historyScope: CoroutineScope? = null
        mDatabind.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, the bar shows after 1.5 s. Any other scroll state
                    // cancels that pending show and hides the bar at once.
                    historyScope = CoroutineScope(Dispatchers.Main)
                    historyScope?.launch {
                        delay(1500)
                        controlBottomView(View.VISIBLE)
                    }
                } else {
                    historyScope?.cancel()
                    controlBottomView(View.GONE)
                }
            }
        })
        initNewUserAction()
        // Posted so the layout already has its measured height, which sets how far the bar slides.
        // Until then both animators are null, and the ?. calls in controlBottomView do nothing.
        mDatabind.historyBottomLayout.post {
            mDatabind.historyBottomLayout.visibility = View.INVISIBLE //默认隐藏
            historyInAnim = ObjectAnimator.ofFloat(
                mDatabind.historyBottomLayout,
                "translationY",
                mDatabind.historyBottomLayout.height.toFloat(),
                0f
            )
            historyOutAnim = ObjectAnimator.ofFloat(
                mDatabind.historyBottomLayout,
                "translationY",
                0f,
                mDatabind.historyBottomLayout.height.toFloat()
            )
        }
        val appConfig = getAppViewModel().appConfigModel.value
        val tabSize: Int = appConfig?.tabList?.size ?: 0
        // More than three tabs in the app config shows the task button. With a null config,
        // tabSize is 0 and the button keeps its layout visibility.
        if (tabSize > 3) {  //说明有任务
            mDatabind.jumpTaskBtn.visibility = View.VISIBLE
        }
    }
    
    private fun initNewUserAction() {
        if (!UserUtils.isOldUser) {  //新用户
            val isNewUserRewardOpen = UserUtils.newRewardIsOpen //新人红包奖励开启状态
            if (isNewUserRewardOpen) {
                NewUserDialog(requireActivity(), object : BaseDialog.BtnClickListener {
                    override fun okBtn() { //新人红包激励视频
                        // This tag must equal the string checked in the rewardVideoData observer,
                        // or the reward is never requested.
                        mViewModel.showReward(
                            requireActivity(), "新人红包激励视频"
                        )
                    }
                }).showDialog()
            }
        }
    }
    
    //滑动播放提现名单
    @SuppressLint("SetTextI18n")
    private var scrollWinnersAdapter: BaseAdapter = object : BaseAdapter() {
        
        // getItem returns the position rather than the entry; getView reads winnersList directly.
        override fun getCount(): Int {
            return winnersList.size
        }
        
        override fun getItem(i: Int): Any {
            return i
        }
        
        override fun getItemId(i: Int): Long {
            return i.toLong()
        }
        
        override fun getView(i: Int, view: View?, viewgroup: ViewGroup?): View {
            // A new view is inflated on every call; the recycled view argument is not reused.
            val itemView = View.inflate(context, R.layout.item_list_winners_flipper, null)
            val infoTv = itemView.findViewById<TextView>(R.id.winner_info_tv)
            val userHeadIv = itemView.findViewById<ImageView>(R.id.user_head_image)
            if (winnersList.size > i) {
                val bean = winnersList[i]
                GlideUtils.loadRoundImage(context, bean.headImage, userHeadIv, 4f)
                // The index comes from the template before substitution, and replace swaps every
                // %. For a template of length 5 with % at 3 and moneyNum "5.00", showText has
                // length 8, so 3 and 7 are passed.
                val index = bean.withdrawalText.lastIndexOf("%")
                val showText = bean.withdrawalText.replace("%", bean.moneyNum)
                infoTv.text = TextSpannableStringUtils.textColor(showText, "#FA5B04", index, showText.length - 1)
            }
            return itemView
        }
    }
    
    private fun setScrollWinnerList() {
        // The new entry slides up 150 px into place while the old one moves 150 px out, each over
        // 1000 ms.
        mDatabind.listWinnersAvf.setAdapter(scrollWinnersAdapter)
        //动画效果
        mDatabind.listWinnersAvf.setInAnimation(
            ObjectAnimator.ofFloat(
                mDatabind.listWinnersAvf, "translationY", 150.0f, 0f
            ).setDuration(1000)
        )
        mDatabind.listWinnersAvf.setOutAnimation(
            ObjectAnimator.ofFloat(
                mDatabind.listWinnersAvf, "translationY", 0f, -150.0f
            ).setDuration(1000)
        )
        // Runs on each winnerUserResult emission, after that result has been appended to
        // winnersList.
        mDatabind.listWinnersAvf.startFlipping()
    }
    
    override fun initData() {
        updateListData()
        mViewModel.getWinnerUserList()
    }
    
    //隐藏或显示历史观看记录
    fun controlBottomView(type: Int) {
        // With no history entries the bar is GONE whatever type is asked for.
        val hasHistory = mViewModel.historyDataList.size > 0
        if (hasHistory) {
            // Made visible first, because the bar starts INVISIBLE and the animators only move it.
            mDatabind.historyBottomLayout.visibility = View.VISIBLE
            if (View.VISIBLE == type) {
                if (!isStartInAnim) {
                    isStartInAnim = true
                    isStartOutAnim = false
                    historyInAnim?.duration = 800
                    historyInAnim?.start()
                }
            } else {
                if (!isStartOutAnim) {
                    isStartOutAnim = true
                    isStartInAnim = false
                    historyOutAnim?.duration = 800
                    historyOutAnim?.start()
                }
            }
        } else {
            mDatabind.historyBottomLayout.visibility = View.GONE
        }
    }
    
    override fun createObserver() {
        mViewModel.playletDataResult.observe(viewLifecycleOwner) {
            if (it != null) {
                // A null page is ignored, and pages accumulate in request order.
                showDataList.addAll(it)
                videoAdapter.notifyDataSetChanged()
            }
        }
        mViewModel.historyDataResult.observe(viewLifecycleOwner) {
            if (it && mViewModel.historyDataList.size > 0) {
                mDatabind.historyBottomLayout.updateLayout(mViewModel.historyDataList)
                controlBottomView(View.VISIBLE)
            } else {
                controlBottomView(View.GONE)
            }
        }
        mViewModel.winnerUserResult.observe(viewLifecycleOwner) {
            // A null result throws here.
            winnersList.addAll(it!!)
            setScrollWinnerList()
        }
        //刷新历史播放数据和展示插屏广告
        getAppViewModel().backFragmentName.observeInFragment(this) {
            // Acts only while the feed main screen is the current destination. It then reloads
            // history page 0 and may show an interstitial whose tag depends on which screen was
            // left.
            val nowNavId = nav().currentDestination?.id
            if (nowNavId == R.id.feedMainFragment) {
                mViewModel.getHistoryData(0)
                if (it.isShowAd) {  //展示插屏广告
                    val adTitle =
                        if (it.className == HistoryFragment::class.java.name) "历史记录返回展示插屏" else "视频播放详情页返回展示插屏"
                    mViewModel.showFull(requireActivity(), adTitle)
                }
            }
        }
        mViewModel.rewardVideoData.observe(viewLifecycleOwner) {
            // Only status 1 with the new-user tag triggers the reward request; other ad results
            // are ignored here.
            if (it.status == 1) {
                if (it.adType == "新人红包激励视频") {
                    mViewModel.getNewUserReward()
                }
            }
        }
        mViewModel.newUserResult.observe(viewLifecycleOwner) {
            // The arguments "0" and true go straight to GetRewardDialog, and OK refreshes the gold
            // info with true.
            GetRewardDialog(requireActivity(), it.money, "0", true,
            object : BaseDialog.BtnClickListener {
                override fun okBtn() {
                    mDatabind.topView.updateUserGoldInfo(true)
                }
            }).showDialog()
        }
        getAppViewModel().isMainOnResume.observeInFragment(this) {//是否主页面返回可见
            mDatabind.topView.updateUserGoldInfo(false)
        }
    }
    
    override fun onResume() {
        super.onResume()
        // Reloading history here makes historyDataResult fire, which shows or hides the bar.
        mViewModel.getHistoryData(0)
        mDatabind.topView.updateUserGoldInfo()
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Both animators are cancelled, because they hold a reference to the bar view.
        if (null != historyOutAnim) {
            historyOutAnim!!.cancel()
        }
        if (null != historyInAnim) {
            historyInAnim!!.cancel()
        }
    }
    
    private fun updateListData() {
        requestPage += 1
        mViewModel.getPlayletData(requestPage)
    }
    
    private val onSpanSizeLookup: GridLayoutManager.SpanSizeLookup =
    object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // This must agree with the item types the adapter returns, or ads and items get the
            // wrong width.
            return if (videoAdapter.getItemViewType(position) == 0) 1 else 2
        }
    }
    
    inner class ProxyClick {
        //去做任务
        fun toTaskPage() {
            // Posts tab index 2 to the app-wide tab switcher.
            getAppViewModel().intentToMainTab.postValue(2)
        }
        
        //去提现
        fun toWithdrawalPage() {
            val appConfig = getAppViewModel().appConfigModel.value
            // Targets the last tab: five tabs give index 4, and a missing config or tab list gives
            // 0.
            val tabIndex = appConfig?.tabList?.let { it.size - 1 } ?: 0
            getAppViewModel().intentToMainTab.postValue(tabIndex)
        }
        
    }
    
}
