/*
 * Renders a received text message in the group chat. onCreateViewHolder inflates the left-side
 * text layout without attaching it to the parent, and onBindViewHolder only sets the message on
 * the binding.
 */
package com.obnenia.feed.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.lib_base.model.chat_group.MessageLeftTextBean
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupLeftTextViewBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 群消息接收
 */
class ChatLeftTextViewBinder : ItemViewBinder<MessageLeftTextBean, BaseBindingViewHolder<ChatGroupLeftTextViewBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupLeftTextViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupLeftTextViewBinding>(
            inflater,
            R.layout.chat_group_left_text_view,
            parent,
            false
        )
        return BaseBindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupLeftTextViewBinding>, item: MessageLeftTextBean) {
        val binding = holder.itemBinding ?: return
        binding.item = item
        // Running the pending bindings now makes the views show this message before the row is
        // measured, instead of on the next frame.
        binding.executePendingBindings()
    }
}
