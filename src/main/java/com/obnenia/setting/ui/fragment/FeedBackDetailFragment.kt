/*
 * Shows one feedback entry's detail. The fragment reads an int "ID" argument, asks the view model
 * to load that entry, then observes the result to set the status label and fill a single-column
 * reply list. Each of three image views in a row opens the first, second or third image of that
 * row in a big-image viewer.
 */
package com.obnenia.setting.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.ext.init
import com.example.lib_base.model.FeedBackDetailModel
import com.example.lib_base.utils.image.BigImageUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.obnenia.setting.R
import com.obnenia.setting.databinding.FragmentFeedBackDetailBinding
import com.obnenia.setting.ui.adapter.FeedBackDetailAdapter
import com.obnenia.setting.viewmodel.FeedBackDetailViewModel
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * @Description: 反馈详情
 *
 */
class FeedBackDetailFragment : BaseFragment<FeedBackDetailViewModel, FragmentFeedBackDetailBinding>() {
    /**
     * Created on first access in initAdapter; the observer's submitList and all three click
     * listeners share this same instance.
     */
    private val feedBackDetailAdapter by lazy {
        FeedBackDetailAdapter()
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        //状态栏沉浸
        setTranslucent(mDatabind.flTranslucent)
        mDatabind.include.titleBar.title = "反馈详情"
        mDatabind.include.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                nav().navigateUp()
            }
        })

        // With no arguments, no request is made. Bundle.getInt returns 0 for a missing key, so a
        // bundle without "ID" requests "0".
        arguments?.let {
            val feedBackId = it.getInt("ID")
            mViewModel.requestFeedBackDetail(feedBackId.toString())
        }

        initAdapter()
    }

    override fun createObserver() {
        mViewModel.feedBackDetailData.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the previous label and list stay as they were.
            it ?: return@observe
            // Only status 4 gets the first label and color; any other value, including an
            // unexpected one, gets the second.
            if (it.status == 4) {
                mDatabind.tvStatus.text = "已处理"
                mDatabind.tvStatus.setTextColor(Color.parseColor("#FF59BA14"))
            } else {
                mDatabind.tvStatus.text = "进行中"
                mDatabind.tvStatus.setTextColor(Color.parseColor("#FFFA5B04"))
            }
            // A null or empty list shows tvReply and skips submitList, so the adapter keeps
            // whatever it held; nothing here hides tvReply again.
            if (it.list.isNullOrEmpty()) {
                mDatabind.tvReply.visible()
            } else {
                feedBackDetailAdapter.submitList(it.list)
            }
        }
    }

    private fun initAdapter() {
        // A span count of 1 lays the rows out as a single vertical column.
        mDatabind.rvDetail.init(GridLayoutManager(context, 1), feedBackDetailAdapter, false)

        feedBackDetailAdapter.addOnItemChildClickListener(R.id.ivDetail1, object :
            BaseQuickAdapter.OnItemChildClickListener<FeedBackDetailModel.Result.MyList> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<FeedBackDetailModel.Result.MyList, *>,
                view: View,
                position: Int
            ) {
                // A position with no item at it is ignored rather than failing.
                val item = feedBackDetailAdapter.getItem(position) ?: return
                val imageList = item.imgJson
                if (!imageList.isNullOrEmpty()) {
                    BigImageUtils.show(mActivity, imageList[0]) //查看大图
                }
            }
        })

        feedBackDetailAdapter.addOnItemChildClickListener(R.id.ivDetail2, object :
            BaseQuickAdapter.OnItemChildClickListener<FeedBackDetailModel.Result.MyList> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<FeedBackDetailModel.Result.MyList, *>,
                view: View,
                position: Int
            ) {
                val item = feedBackDetailAdapter.getItem(position) ?: return
                val imageList = item.imgJson
                if (!imageList.isNullOrEmpty()) {
                    // Each listener needs more images than its index: with 2 images, ivDetail2
                    // opens the second one, but ivDetail3 does nothing.
                    if (imageList.size >= 2) {
                        BigImageUtils.show(mActivity, imageList[1]) //查看大图
                    }
                }
            }
        })

        feedBackDetailAdapter.addOnItemChildClickListener(R.id.ivDetail3, object :
            BaseQuickAdapter.OnItemChildClickListener<FeedBackDetailModel.Result.MyList> {
            override fun onItemClick(
                adapter: BaseQuickAdapter<FeedBackDetailModel.Result.MyList, *>,
                view: View,
                position: Int
            ) {
                val item = feedBackDetailAdapter.getItem(position) ?: return
                val imageList = item.imgJson
                if (!imageList.isNullOrEmpty()) {
                    if (imageList.size >= 3) {
                        BigImageUtils.show(mActivity, imageList[2]) //查看大图
                    }
                }
            }
        })
    }

    /**
     * Has no members; it is only bound to the layout's click variable.
     */
    inner class ProxyClick {

    }
}
