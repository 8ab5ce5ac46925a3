/*
 * Shows a captcha popup in which AgentWeb loads the given url into a frame above a text field.
 * Refresh loads the page again, close only dismisses, and confirm passes the trimmed code to the
 * callback before closing. The current AgentWeb instance is kept in one field, which is destroyed
 * both when it is replaced and when the popup is dismissed.
 */
package com.obnenia.feed.ui.dialog

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.click.ClickUtil
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.just.agentweb.AgentWeb
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.playlet.R
import android.widget.TextView

class CaptchaCodeDialog(
    context: FragmentActivity,
    private var url: String,
    private val confirm: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Holds only the instance that is currently attached to flWeb.
     */
    private var agentWeb: AgentWeb? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_captcha_code
    }

    override fun onCreate() {
        super.onCreate()
        val etInput = findViewById<ShapeEditText>(R.id.etInput)
        val flWeb = findViewById<FrameLayout>(R.id.flWeb)
        initWeb(url, flWeb)
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            dismiss()
        }
        findViewById<TextView>(R.id.tvRefresh).setOnClickListener {
            // Refresh rebuilds the page only when ClickUtil.enableClick returns true.
            if (ClickUtil.enableClick()) {
                MediaPlayUtils.startClickAudio()
                // Each refresh builds a new AgentWeb in flWeb in place of the one before, which is destroyed.
                initWeb(url, flWeb)
            }
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            val code = etInput.text.toString().trim()
            // Blank or whitespace-only input shows a toast, leaves the popup open, and never calls
            // confirm.
            if (TextUtils.isEmpty(code)) {
                Toaster.show("请输入验证码")
                return@setOnClickListener
            }
            // The callback runs before dismiss.
            confirm(code)
            dismiss()
        }
    }

    private fun initWeb(url: String, flWeb: FrameLayout) {
        // On the first call the field is null, so nothing is destroyed.
        agentWeb?.webLifeCycle?.onDestroy()
        // The constructor takes a FragmentActivity, so this cast holds. The web view fills flWeb
        // in both width and height.
        agentWeb = AgentWeb.with(context as Activity)
            .setAgentWebParent(flWeb, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    override fun onDismiss() {
        super.onDismiss()
        agentWeb?.webLifeCycle?.onDestroy()
        // Clearing the field means a dismissed popup keeps no reference to the destroyed instance.
        agentWeb = null
    }
}
