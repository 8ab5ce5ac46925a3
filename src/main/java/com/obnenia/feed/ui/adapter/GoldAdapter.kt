/*
 * RecyclerView adapter for WithDrawModel.Result.LList.UserYb amount tiles. A bind first hands the
 * item to the data-bound layout, then sets views in code. isSelect picks the background, the tip
 * margins and the amount color; the random tip views are hidden; the remaining-count line shows
 * only when its text is non-empty. Both selection branches set the same views, because holders are
 * reused across items.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.model.WithDrawModel
import com.example.lib_base.utils.calculate.DensityUtils
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ItemGoldBinding

class GoldAdapter : BaseQuickAdapter<WithDrawModel.Result.LList.UserYb, GoldAdapter.VH>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: WithDrawModel.Result.LList.UserYb?
    ) {
        holder.binding.apply {
            // Non-local return from onBindViewHolder; a null item leaves the recycled tile
            // unchanged.
            item ?: return

            data = item
            executePendingBindings()

            // This cast throws if tvRandomTips is not a direct child of a ConstraintLayout.
            val layoutParams: ConstraintLayout.LayoutParams =
                tvRandomTips.layoutParams as ConstraintLayout.LayoutParams

            val defaultMargin = DensityUtils.dip2px(1f)
            val selectMargin = DensityUtils.dip2px(3f)
            //选中状态
            if (item.isSelect) {
                clContent.setBackgroundResource(R.drawable.shape_money_num_select)
                // Selected tiles pass 3f for the side and bottom margins, and unselected tiles
                // pass 1f. Both branches set all three margins and both text colors, so a reused
                // holder never keeps the other state's look.
                layoutParams.setMargins(selectMargin, 0, selectMargin, selectMargin)
                // Reassigning the params makes the view take the new margins and request a layout.
                tvRandomTips.layoutParams = layoutParams
                tvMoney.setTextColor(Color.parseColor("#FFFE2C23"))
                tvTextMoney.setTextColor(Color.parseColor("#FFFE2C23"))
            } else {
                clContent.setBackgroundResource(R.drawable.shape_money_num_normal)
                layoutParams.setMargins(defaultMargin, 0, defaultMargin, defaultMargin)
                tvRandomTips.layoutParams = layoutParams
                tvMoney.setTextColor(Color.parseColor("#FF141412"))
                tvTextMoney.setTextColor(Color.parseColor("#FF141412"))
            }

            // These run after executePendingBindings, so they override whatever the layout set on
            // these views during this bind.
            tvRandomTips.visibility = View.GONE
            tvRandomNum.visibility = View.GONE
            tvMoney.visibility = View.VISIBLE
            tvMoney.text = item.money
            tvTextMoney.text = "元"

            //剩余数量
            if (TextUtils.isEmpty(item.shengyuNumText)) {
                tvContent.visibility = View.GONE
            } else {
                tvContent.visibility = View.VISIBLE
            }
            tvContent.text = item.shengyuNumText
        }
    }


    class VH(
        parent: ViewGroup,
        val binding: ItemGoldBinding = ItemGoldBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
