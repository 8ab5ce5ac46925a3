/*
 * Shows a centred popup that collects a phone number and a four-character code, then passes both
 * to the caller's confirm callback. Tapping the countdown checks the trimmed phone, starts the
 * countdown, sets appViewModel.sendPhoneMessage and stores the number in phoneNum. Confirm sends
 * phoneNum, not the current phone field text, so the phone must be sent before confirming. A text
 * watcher copies the code field into four separate boxes, one character each.
 */
package com.obnenia.feed.ui.dialog

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.example.lib_base.appViewModel
import com.example.lib_base.model.BindPhoneModel
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.calculate.RegexUtils
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeTextView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.obnenia.feed.ui.widget.CountdownView
import com.obnenia.playlet.R

@SuppressLint("ViewConstructor")
class CaptchaPhoneDialog(
    context: FragmentActivity,
    private val confirm: (bind: BindPhoneModel) -> Unit
) : CenterPopupView(context) {

    /**
     * Holds the number from the last accepted send and stays empty until a send succeeds. Editing
     * the phone field afterwards does not change it, so confirm pairs the code with the number
     * that was sent.
     */
    private var phoneNum = ""

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_captcha_phone
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        val cvCountdown = findViewById<CountdownView>(R.id.cvCountdown)
        val etPhone = findViewById<ShapeEditText>(R.id.etPhone)
        val etCode = findViewById<EditText>(R.id.etCode)
        val tvCode1 = findViewById<ShapeTextView>(R.id.tvCode1)
        val tvCode2 = findViewById<ShapeTextView>(R.id.tvCode2)
        val tvCode3 = findViewById<ShapeTextView>(R.id.tvCode3)
        val tvCode4 = findViewById<ShapeTextView>(R.id.tvCode4)
        findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        cvCountdown.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            val phone = etPhone.text.toString().trim()
            // If the trimmed text fails the check, the countdown does not start, nothing is set on
            // the view model, and phoneNum keeps its old value.
            if (RegexUtils.isChinaPhone(phone)) {
                cvCountdown.start()
                // Hands the number on by setting this value; its observers act on it.
                appViewModel.sendPhoneMessage.value = phone
                phoneNum = phone
            } else {
                Toaster.show("请输入正确手机号")
            }
        }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener {
            MediaPlayUtils.startClickAudio()
            val code = etCode.text.toString().trim()
            // Only codes shorter than four characters are rejected here. A longer code is sent as
            // it is.
            if (code.length < 4) {
                Toaster.show("请输入验证码")
                return@setOnClickListener
            }
            // The server checks the code when the phone is bound; the caller closes the dialog once it has.
            confirm.invoke(BindPhoneModel(phoneNum, code))
        }
        etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the trimmed field text instead of s, so spaces at either end are never
                // drawn, and " 12" fills boxes one and two with 1 and 2.
                val txt = etCode.text.toString().trim()
                // Each branch fills boxes up to the current length and blanks the rest, so
                // deleting from "123" to "12" clears box three. A length above four matches no
                // branch, and the boxes keep what they last showed.
                when (txt.length) {
                    0 -> {
                        tvCode1.text = ""
                        tvCode2.text = ""
                        tvCode3.text = ""
                        tvCode4.text = ""
                    }

                    1 -> {
                        tvCode1.text = txt[0].toString()
                        tvCode2.text = ""
                        tvCode3.text = ""
                        tvCode4.text = ""
                    }

                    2 -> {
                        tvCode1.text = txt[0].toString()
                        tvCode2.text = txt[1].toString()
                        tvCode3.text = ""
                        tvCode4.text = ""
                    }

                    3 -> {
                        tvCode1.text = txt[0].toString()
                        tvCode2.text = txt[1].toString()
                        tvCode3.text = txt[2].toString()
                        tvCode4.text = ""
                    }

                    4 -> {
                        tvCode1.text = txt[0].toString()
                        tvCode2.text = txt[1].toString()
                        tvCode3.text = txt[2].toString()
                        tvCode4.text = txt[3].toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }
}
