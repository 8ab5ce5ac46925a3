/*
 * Shows a list of withdrawal amount options. Each row is filled through data binding and then
 * styled by hand according to the item's isSelect flag. Selection state lives in the items
 * themselves: the adapter only reads isSelect and turns it into a background, margins and text
 * colours.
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
import com.obnenia.playlet.databinding.ItemRedPaperBinding

class RedPaperAdapter : BaseQuickAdapter<WithDrawModel.Result.LList.UserGold, RedPaperAdapter.VH>() {
    /**
     * The binding defaults to a fresh inflation against parent, so onCreateViewHolder only needs
     * to pass parent.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemRedPaperBinding = ItemRedPaperBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: WithDrawModel.Result.LList.UserGold?) {
        val binding = holder.binding
        if (item==null){
            return
        }
        binding.data = item
        /**
         * Bindings are flushed before the manual styling below, so no pending binding is left to
         * run later and replace the values set by hand.
         */
        binding.executePendingBindings()
        val redPaperItemLayoutParams = binding.tvRandomTips.layoutParams as ConstraintLayout.LayoutParams
        val normalMargin = DensityUtils.dip2px(1f)
        val selectMargin = DensityUtils.dip2px(3f)
        /**
         * Both branches set the background, the margins and both text colours, because a recycled
         * holder keeps whatever the previous item left behind; removing a setter from one branch
         * would carry the other branch's state into reused rows.
         */
        if (item.isSelect) {
            binding.clContent.setBackgroundResource(R.drawable.shape_money_num_select)
            redPaperItemLayoutParams.setMargins(
                selectMargin,
                0,
                selectMargin,
                selectMargin
            )
            binding.tvRandomTips.layoutParams = redPaperItemLayoutParams
            binding.tvMoney.setTextColor(Color.parseColor("#FFFE2C23"))
            binding.tvTextMoney.setTextColor(Color.parseColor("#FFFE2C23"))
        } else {
            binding.clContent.setBackgroundResource(R.drawable.shape_money_num_normal)
            redPaperItemLayoutParams.setMargins(
                normalMargin,
                0,
                normalMargin,
                normalMargin
            )
            binding.tvRandomTips.layoutParams = redPaperItemLayoutParams
            binding.tvMoney.setTextColor(Color.parseColor("#FF141412"))
            binding.tvTextMoney.setTextColor(Color.parseColor("#FF141412"))
        }

        /**
         * These visibility values are forced on every bind, overriding anything the layout or the
         * binding set for these views.
         */
        binding.tvRandomTips.visibility = View.GONE
        binding.tvRandomNum.visibility = View.GONE
        binding.tvMoney.visibility = View.VISIBLE

        binding.tvMoney.text = item.money
        binding.tvTextMoney.text = "元"

        /**
         * TextUtils.isEmpty treats null and an empty string the same way, so the line is hidden in
         * both cases.
         */
        binding.tvContent.visibility = if (TextUtils.isEmpty(item.shengyuNumText)) View.GONE else View.VISIBLE
        binding.tvContent.setText(item.shengyuNumText)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

}
