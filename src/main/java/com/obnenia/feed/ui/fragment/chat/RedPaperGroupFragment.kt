/*
 * Lists the groups a user can send a red packet to and opens the chosen group. initData asks the
 * view model to load the groups, and createObserver pushes each emitted groupData list into the
 * adapter. Tapping a row marks it as clicked, redraws only that row and then navigates to the chat
 * group screen with the row's type and name. The light status bar is set again on every resume.
 */
package com.obnenia.feed.ui.fragment.chat

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.model.RedPaperGroupModel
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.obnenia.feed.ui.adapter.RedPaperGroupAdapter
import com.obnenia.feed.viewmodel.RedPaperGroupViewModel
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentRedPaperGrouoBinding
import me.hgj.jetpackmvvm.ext.navigateAction
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述 : 发红包-群名
 */
class RedPaperGroupFragment : BaseFragment<RedPaperGroupViewModel, FragmentRedPaperGrouoBinding>() {

    private val redPaperGroupAdapter:RedPaperGroupAdapter by lazy { RedPaperGroupAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel //通过Databinding 绑定 ViewModel
        mDatabind.click = ProxyClick() //通过DataBinding 绑定 P点击类

        setTranslucent(mDatabind.flTranslucent)

        initAdapter()
    }

    override fun initData() {
        mViewModel.getRedPaperGroup()
    }

    /**
     * The light status bar is set here rather than once in initView, because other screens, such
     * as the claim result page, switch it to dark mode.
     */
    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity)
    }

    private fun initAdapter(){
        // A one-span grid lays the groups out as a single column.
        mDatabind.rvRedPaperGroup.init(
            layoutManager = GridLayoutManager(context, 1),
            adapter = redPaperGroupAdapter,
            isScroll = false
        )

        redPaperGroupAdapter.setOnItemClickListener { adapter, view, position ->
            val data = redPaperGroupAdapter.getItem(position) ?: return@setOnItemClickListener

            // The flag is only ever set, so later taps on the same row skip the redraw.
            if (!data.isClick){
                data.isClick = true
                redPaperGroupAdapter.notifyItemChanged(position)
            }

            // The destination reads these bundle keys by name, so they must match it exactly.
            nav().navigateAction(
                R.id.action_main_to_chat_group,
                bundleOf("CHAT_GROUP_TYPE" to data.type,
                    "CHAT_GROUP_NAME" to data.name,
                    "CHAT_GROUP_IS_LEGAL_JUMP" to true),
            )

        }
    }


    /**
     * 群列表数据
     */
    override fun createObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so a
        // recreated view gets a fresh observer and no stale one.
        mViewModel.groupData.observe(viewLifecycleOwner) { redPaperGroup ->
            redPaperGroupAdapter.submitList(redPaperGroup.list)
        }
    }

    //---------------------------------------------------------------------

    inner class ProxyClick {
    }

}
