/*
 * Shows the result of claiming a red packet from a group chat. initView reads a JSON string from
 * the arguments under "CHAT_GROUP_TAKE_RED_RESULT" and parses it with Gson into
 * ChatGroupResultModel.Result, kept in redPaperData. setData copies the money, sender avatar and
 * sender name into the view model's live fields for data binding. initAdapter then hands the
 * parsed user list to the adapter. The title bar's left button pops the navigation stack.
 */
package com.obnenia.feed.ui.fragment.chat

import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.model.chat_group.ChatGroupResultModel
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.feed.ui.adapter.RedPaperResultAdapter
import com.obnenia.feed.viewmodel.ChatGroupResultViewModel
import com.obnenia.playlet.databinding.FragmentChatGroupResultBinding
import me.hgj.jetpackmvvm.ext.nav

/**
 * 描述 : 领取结果页
 */
class ChatGroupResultFragment : BaseFragment<ChatGroupResultViewModel, FragmentChatGroupResultBinding>() {

    private var redPaperData: ChatGroupResultModel.Result? = null
    private val redPaperAdapter:RedPaperResultAdapter by lazy { RedPaperResultAdapter() }

    private var redPaperDataString: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel //通过Databinding 绑定 ViewModel
        mDatabind.click = ProxyClick() //通过DataBinding 绑定 P点击类

        setTranslucent(mDatabind.flTranslucent)
        QMUIStatusBarHelper.setStatusBarDarkMode(mActivity)

        mDatabind.include.titleBar.setTitle("恭喜获得")
        mDatabind.include.titleBar.setOnTitleBarListener(object:OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })

        arguments?.run {
            // A missing key yields an empty string rather than null.
            redPaperDataString = getString("CHAT_GROUP_TAKE_RED_RESULT", "")
            redPaperData = GsonUtils.fromJson(redPaperDataString, ChatGroupResultModel.Result::class.java)
            // setData runs only when the fragment has arguments, so without them the view model
            // fields keep their defaults.
            setData()
        }

        // This must come after the parsing above, because initAdapter submits the list from
        // redPaperData.
        initAdapter()
    }

    //红包领取结果
    private fun initAdapter(){
       // A one-span grid lays the records out as a single column.
       mDatabind.rvRedPaperRecord.init(
           layoutManager = androidx.recyclerview.widget.GridLayoutManager(context, 1),
           adapter = redPaperAdapter,
           isScroll = false
       )



        redPaperAdapter.setOnItemClickListener { adapter, view, position ->
            val data = redPaperAdapter.getItem(position) ?: return@setOnItemClickListener

        }

        // When parsing gave no result, nothing is submitted and the list stays empty.
        redPaperData?.let {
            redPaperAdapter.submitList(it.userList)
        }

    }

    //---------------------------------------------------------------------

    private fun setData() {
        // The local copy allows a smart cast of the mutable field, and the early return leaves
        // every bound field untouched when there is no result.
        val redPaperData = redPaperData ?: return
        mViewModel.userMoney.value = redPaperData.userMoney
        mViewModel.redMoney.value = redPaperData.hongbaoMoney
        mViewModel.redHeadImg.value = redPaperData.hongbaoMasterTouxiang
        // The sender name gets a suffix, so a sender named "A" is shown as "A的红包".
        mViewModel.redNickName.value = redPaperData.hongbaoMasterName + "的红包"
    }

    //---------------------------------------------------------------------

    inner class ProxyClick {
    }

}
