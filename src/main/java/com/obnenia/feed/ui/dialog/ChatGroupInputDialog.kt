/*
 * Shows a bottom input popup for group chat, built and shown through the companion's show(), which
 * keeps at most one instance on screen. Each text change toggles the send button and is forwarded
 * to afterTextChangedListener. Sending, through the keyboard's send action or the send button,
 * trims the bound content, passes it to sendListener, clears it and dismisses the popup. A layout
 * listener on the activity's decor view watches the visible frame: once the keyboard has been seen
 * open, its closing also dismisses the popup.
 */
package com.obnenia.feed.ui.dialog

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import com.example.lib_base.binding.onSingleClick
import com.example.lib_base.ext.pxToDp
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.obnenia.feed.utils.LogUtil
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ChatGroupDialogInputBinding

/**
 * des: 群聊输入弹窗
 */

class ChatGroupInputDialog private constructor(
    private val activity: Activity,
    private val afterTextChangedListener: (String) -> Unit,
    private val sendListener: (String) -> Unit
) : BottomPopupView(activity) {
    /**
     * Stays null until onCreate binds popupImplView, so every later use goes through a safe call.
     */
    private var chatGroupInputBinding: ChatGroupDialogInputBinding? = null
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.chat_group_dialog_input;
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before initEvent, whose run block does nothing while the binding is null.
        chatGroupInputBinding = DataBindingUtil.bind(popupImplView)
        initEvent()
    }

    private fun initEvent() {
        chatGroupInputBinding?.run {
            etInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Activation uses the untrimmed text, so spaces alone light the button even
                    // though sendMessage rejects them.
                    chatGroupInputBinding?.tvSend?.isActivated = !TextUtils.isEmpty(s)
                    afterTextChangedListener.invoke(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }
            })
            etInput.setOnEditorActionListener { _, actionId, _ ->
                LogUtil.d("ChatGroupInputDialog", "actionId_is_$actionId")
                // Returning true consumes the send action. Any other action returns false and gets
                // the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage()
                    return@setOnEditorActionListener true
                }
                false
            }

            tvSend.onSingleClick {
                sendMessage()
            }
        }
        // Starts false, so layouts that happen before the keyboard first opens show a small
        // difference and do not dismiss the popup.
        var keyboardShown = false
        // Listens only while shown (onShow / onDismiss), so a closed dialog is not kept by the window.
        keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            //获取当前界面可视部分
            activity.window.decorView.getWindowVisibleDisplayFrame(r)
            //获取屏幕的高度
            val screenHeight = activity.window.decorView.height
            //此处就是用来获取键盘的高度的，在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
            val heightDifference = screenHeight - (r.bottom - r.top)
            // The difference is compared after pxToDp. Crossing 100 marks the keyboard as shown,
            // and a later layout below 100 means it has closed, which dismisses the popup.
            if (pxToDp(heightDifference) >= 100f) {
                keyboardShown = true
            } else if (keyboardShown) {
                dismiss()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        activity.window.decorView.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
    }

    override fun onDismiss() {
        super.onDismiss()
        activity.window.decorView.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
    }

    private fun sendMessage() {
        // Reads the binding's content variable rather than etInput. A missing binding or missing
        // content becomes "".
        val text = chatGroupInputBinding?.content?.trim() ?: ""
        if (TextUtils.isEmpty(text)) {
            Toaster.show("说点什么……")
        } else {
            sendListener.invoke(text)
            // Clears the text before dismissing, so the bound field is empty after a send.
            chatGroupInputBinding?.content = ""
            dismiss()
        }
    }

    companion object {
        private const val TAG = "ChatGroupInputDialog"
        /**
         * Holds the last popup created by show(), so that a later call can close it.
         */
        private var dialog: BasePopupView? = null

        @JvmStatic
        fun show(
            activity: Activity?,
            afterTextChangedListener: (String) -> Unit,
            sendListener: (String) -> Unit
        ): BasePopupView {
            // Dismisses a popup that is still showing before building a new one, so repeated calls
            // do not stack popups.
            if (dialog != null && dialog!!.isShow) {
                dialog?.dismiss()
            }
            dialog = XPopup.Builder(activity).enableDrag(false).dismissOnBackPressed(true).isLightStatusBar(true)
                .isClickThrough(false).isTouchThrough(false)
                .dismissOnTouchOutside(true).autoFocusEditText(true)
                .autoOpenSoftInput(true).asCustom(
                    ChatGroupInputDialog(
                        activity!!, {
                            afterTextChangedListener.invoke(it)
                        }, {
                            sendListener.invoke(it)
                        }
                    )
                )
            dialog?.show()
            // Returns the popup just built, which the caller can use to dismiss it.
            return dialog!!
        }
    }
}
