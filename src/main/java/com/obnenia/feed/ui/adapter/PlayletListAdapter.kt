/*
 * Feeds one RecyclerView with two kinds of row from a single data list: the itemType stored on
 * each item becomes the view type, and that view type routes creation and binding to one of the
 * two handlers registered in init. Playlet rows are filled by data binding alone. Ad rows hold
 * only an empty container that is passed to a ConvertListener, so any ad content comes from
 * outside the adapter, and ad rows bound before the listener is set stay empty until they are
 * bound again.
 */
package com.obnenia.feed.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.obnenia.feed.model.PlayletInfoModel
import com.obnenia.playlet.databinding.ItemFeedAdBinding
import com.obnenia.playlet.databinding.ItemPlayletListBinding

/**
 * Multi-type feed list: each item's own itemType picks the layout. PLAYLET_TYPE shows a
 * playlet card and AD_TYPE shows an ad slot.
 */
class PlayletListAdapter : BaseMultiItemAdapter<PlayletInfoModel.Result.Data>() {

    /**
     * Receives the ad row's adapter position and its empty container each time an ad row is bound,
     * including after its holder has been recycled.
     */
    interface ConvertListener {
        fun convert(position: Int, view: FrameLayout)
    }

    companion object {
        /**
         * These values must match the itemType carried by each data item, because onItemViewType
         * returns that field unchanged.
         */
        private const val PLAYLET_TYPE = 0
        private const val AD_TYPE = 1
    }

    private var mConvertListener: ConvertListener? = null

    fun setConvertListener(listener: ConvertListener) {
        this.mConvertListener = listener
    }

    init {
        addItemType(
            PLAYLET_TYPE,
            object : OnMultiItemAdapterListener<PlayletInfoModel.Result.Data, PlayletVH> {
                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): PlayletVH {
                    val binding = ItemPlayletListBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                    return PlayletVH(binding)
                }

                override fun onBind(
                    holder: PlayletVH,
                    position: Int,
                    item: PlayletInfoModel.Result.Data?,
                ) {
                    val viewBinding = holder.viewBinding
                    // executePendingBindings applies the new item at once instead of on the next
                    // frame, so a recycled card never briefly shows the previous item's data.
                    viewBinding.data = item
                    viewBinding.executePendingBindings()
                }

            }
        ).addItemType(
            AD_TYPE,
            object : OnMultiItemAdapterListener<PlayletInfoModel.Result.Data, FeedAdVH> {

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int,
                ): FeedAdVH {
                    val binding = ItemFeedAdBinding.inflate(LayoutInflater.from(context), parent, false)
                    return FeedAdVH(binding)
                }

                override fun onBind(
                    holder: FeedAdVH,
                    position: Int,
                    item: PlayletInfoModel.Result.Data?,
                ) {
                    // A null item skips the callback, so the listener never receives a position
                    // that has no data.
                    if (item == null) return
                    val viewBinding = holder.viewBinding
                    // Hand the ad container to the listener so it can render the ad
                    mConvertListener?.convert(position,viewBinding.adContainer)
                }

                // Returning true marks ad rows as full-span, so in a grid or staggered layout they
                // stretch across every column; the playlet handler does not override this.
                override fun isFullSpanItem(itemType: Int): Boolean {
                    return true
                }

            }
        ).onItemViewType { position, list ->
            list[position].itemType
        }

    }

    class PlayletVH(val viewBinding: ItemPlayletListBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class FeedAdVH(val viewBinding: ItemFeedAdBinding) :
        RecyclerView.ViewHolder(viewBinding.root)
}
