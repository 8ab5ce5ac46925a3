/*
 * Renders a group-chat ad row. onCreateViewHolder inflates the layout into a
 * BaseBindingViewHolder. onBindViewHolder sets the message on the binding, shows or collapses the
 * row from hideAD, and fills the row's container with a banner. The container's tag remembers
 * which message object its banner was loaded for, so rebinding that same object skips the reload.
 */
package com.obnenia.feed.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.model.chat_group.MessageLeftADBean
import com.obnenia.lib_ad.ad.FeedADUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupLeftAdViewBinding
import me.drakeet.multitype.ItemViewBinder
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 群消息广告
 */
class ChatLeftADViewBinder : ItemViewBinder<MessageLeftADBean, BaseBindingViewHolder<ChatGroupLeftAdViewBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupLeftAdViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupLeftAdViewBinding>(
            inflater,
            R.layout.chat_group_left_ad_view,
            parent,
            false
        )
        return BaseBindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupLeftAdViewBinding>, item: MessageLeftADBean) {
        val binding = holder.itemBinding ?: return
        binding.item = item
        // 设置广告是否显示
        val hideAD = item.hideAD ?: false
        setADVisible(holder, !hideAD)
        // 广告位加载广告: once per message in this holder's container, which recycling hands to other messages
        if (binding.flAdContainer.tag !== item) {
            binding.flAdContainer.tag = item
            binding.flAdContainer.removeAllViews()
            // The context is cast to FragmentActivity, so the list must be hosted in one; the
            // banner loads even when the row is hidden.
            FeedADUtils.loadBanner(holder.itemView.context as FragmentActivity, "聊天群消息", holder.itemBinding?.flAdContainer)
        }
        binding.executePendingBindings()
    }

    /**
     * A hidden row is set GONE and its layout params are shrunk to 0 by 0; a shown row gets
     * MATCH_PARENT width and WRAP_CONTENT height back. Each branch returns early when the row
     * already has the target visibility, so rebinding does not reassign the layout params.
     */
    private fun setADVisible(holder: BaseBindingViewHolder<ChatGroupLeftAdViewBinding>, isVisible: Boolean) {
        if (isVisible) {
            if (holder.itemView.visibility == View.VISIBLE) {
                return
            }
            holder.itemView.visible()
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = layoutParams
        } else {
            if (holder.itemView.visibility == View.GONE) {
                return
            }
            holder.itemView.gone()
            val layoutParams = holder.itemView.layoutParams
            layoutParams.width = 0
            layoutParams.height = 0
            holder.itemView.layoutParams = layoutParams
        }
    }
}
