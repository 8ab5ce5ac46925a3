/*
 * Renders a group-chat red-envelope row. On bind, hb_status picks the background image, and
 * group_type, expire and hb_title build the tip. hb_status, hb_type and ad_status choose the ad
 * tip. Tapping the background either shows a toast for a finished envelope or passes the message
 * to the listener given to the constructor.
 */
package com.obnenia.feed.ui.binder

import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean
import com.example.lib_base.utils.click.ClickUtil
import com.hjq.toast.Toaster
import com.obnenia.feed.listener.GroupRedEnvelopeListener
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupLeftRedEnvelopeBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * 群消息红包
 */
class ChatLeftRedEnvelopeViewBinder(private val mGroupRedEnvelopeListener: GroupRedEnvelopeListener) :
    ItemViewBinder<MessageLeftRedEnvelopeBean, BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding> {
        val binding = DataBindingUtil.inflate<ChatGroupLeftRedEnvelopeBinding>(
            inflater,
            R.layout.chat_group_left_red_envelope,
            parent,
            false
        )
        return BaseBindingViewHolder(binding!!)
    }

    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ChatGroupLeftRedEnvelopeBinding>,
        item: MessageLeftRedEnvelopeBean
    ) {
        val binding = holder.itemBinding ?: return
        binding.item = item
        // 设置红包背景
        when (item.hb_status) {
            // Status 1 gets the enabled artwork, and statuses 2 to 5 get the disabled one.
            1 -> binding.ivBgRedEnvelope.setImageResource(R.drawable.chat_group_newer_enable_red_packet)
            2, 3, 4, 5 -> binding.ivBgRedEnvelope.setImageResource(R.drawable.chat_group_newer_disable_red_packet)
        }

        // 设置红包提示语
        val expire: Int = if (item.expire == null) {
            0
        } else {
            item.expire!!
        }
        var redEnvelopeContent: String? =""
        // For group_type 3, a null expire counts as 0. A positive expire gives a fixed text when
        // hb_status is 2, and otherwise puts the expire digits in front of hb_title, so 30 and a
        // title T give 30T. Zero or less gives another fixed text. Other group types show hb_title
        // unchanged.
        if (item.group_type == 3) {
            if (expire > 0) {
                redEnvelopeContent = if (item.hb_status == 2) ("\u7ea2\u5305\u5df2\u9886\u53d6") else expire.toString() + (item.hb_title)
            } else {
                redEnvelopeContent = "\u7ea2\u5305\u5df2\u5931\u6548"
            }
        } else {
            redEnvelopeContent = item.hb_title
        }
        // The tip is parsed as HTML, so markup in hb_title is rendered, and a null tip becomes
        // empty.
        binding.tvRedEnvelopeTip.text = Html.fromHtml(redEnvelopeContent ?: "", Html.FROM_HTML_MODE_LEGACY)
        var redEnvelopeADTip: String? = ""
        // Status 5 shows no ad tip for hb_type 3 or 4 and a fixed text otherwise. Any other status
        // shows the video prompt for hb_type 1, for hb_type 3, or for hb_type 2 with ad_status 1,
        // and the direct-claim text for the rest.
        if (item.hb_status == 5) {
            redEnvelopeADTip = if (item.hb_type == "3" || item.hb_type == "4") {
                ""
            } else {
                "\u5df2\u88ab\u9886\u5b8c"
            }
        } else {
            // 直接领取
            redEnvelopeADTip = "直接领取"
            if (item.hb_type == "3" || ((item.hb_type == "2") && (item.ad_status == "1")) || item.hb_type == "1") {
                redEnvelopeADTip = (if (item.group_type?.toInt() == 3) ("") else "") + "看视频领红包，手慢无"
            }
        }
        binding.tvRedEnvelopeAdTip.text = redEnvelopeADTip

        binding.ivBgRedEnvelope.setOnClickListener(View.OnClickListener {
            // The tap goes on only when ClickUtil.enableClick allows the open_red_envelope key
            // with 800.
            if (!ClickUtil.enableClick("open_red_envelope", 800)) {
                return@OnClickListener
            }
            val status = when (item.hb_status) {
                2 -> {
                    "已领取"
                }
                3 -> {
                    "已过期"
                }
                4 -> {
                    "已失效"
                }
                5 -> {
                    "已领完"
                }
                else -> {
                    ""
                }
            }
            // Statuses 2 to 5 end in a toast naming the status. Status 1, null or any other value
            // reaches openRedEnvelope.
            if (!TextUtils.isEmpty(status)) {
                Toaster.show("\u7ea2\u5305$status\uff0c\u6362\u4e2a\u7ea2\u5305\u8bd5\u8bd5\uff01")
                return@OnClickListener
            }
            mGroupRedEnvelopeListener.openRedEnvelope(item)
        })
        binding.executePendingBindings()
    }

    companion object {
        private const val TAG = "ChatLeftRedEnvelopeViewBinder"
    }
}
