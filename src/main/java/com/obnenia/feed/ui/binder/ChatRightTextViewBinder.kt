/*
 * Renders a message the user sent in the group chat. It works like the received-text binder, but
 * it inflates the right-side text layout into a BaseBindingViewHolder and sets the message as the
 * binding's item.
 */
package com.obnenia.feed.ui.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.lib_base.model.chat_group.MessageRightTextBean
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupRightTextViewBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 群消息发送
 */
class ChatRightTextViewBinder : ItemViewBinder<MessageRightTextBean, BaseBindingViewHolder<ChatGroupRightTextViewBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindingViewHolder<ChatGroupRightTextViewBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupRightTextViewBinding>(
            inflater,
            R.layout.chat_group_right_text_view,
            parent,
            false
        )
        return BaseBindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ChatGroupRightTextViewBinding>, item: MessageRightTextBean) {
        // itemBinding returns the holder's non-null binding, so this early return does not trigger
        // for holders built by onCreateViewHolder.
        val binding = holder.itemBinding ?: return
        binding.item = item
        binding.executePendingBindings()
    }
}
