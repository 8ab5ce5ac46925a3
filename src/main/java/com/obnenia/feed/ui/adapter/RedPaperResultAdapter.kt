/*
 * Shows one row for each user in a group result, and the layout's data binding draws all of each
 * row's contents.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.chat_group.ChatGroupResultModel
import com.obnenia.playlet.databinding.ItemRedPaperResultBinding

class RedPaperResultAdapter : BaseQuickAdapter<ChatGroupResultModel.Result.User, RedPaperResultAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemRedPaperResultBinding = ItemRedPaperResultBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ChatGroupResultModel.Result.User?) {
        val binding = holder.binding

        // Null items are skipped, so the holder keeps its previous values.
        if (item == null) {
            return
        }
        // Pending bindings run at once, so the row is measured and drawn with this user's values
        // rather than those of a recycled row.
        binding.data = item
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }


}
