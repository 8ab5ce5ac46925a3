/*
 * Displays user-center entries through data binding. Each VH inflates its own
 * ItemUserCenterBinding, and binding a row assigns the item to the layout's data variable.
 */
package com.obnenia.szss.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.obnenia.szss.bean.UserCenterItemInfo
import com.obnenia.szss.databinding.ItemUserCenterBinding

class UserCenterAdapter : BaseQuickAdapter<UserCenterItemInfo.Result.ItemInfo, UserCenterAdapter.VH>() {


    override fun onBindViewHolder(holder: VH, position: Int, item: UserCenterItemInfo.Result.ItemInfo?) {
        val binding = holder.binding
        if (item == null) return
        binding.data = item
        // This forces the binding to apply now rather than on the next frame, so the row is
        // measured with the new item's values.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * parent only supplies the inflater context and layout params; attachToParent is false because
     * RecyclerView attaches rows itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemUserCenterBinding = ItemUserCenterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
