/*
 * Dialog base that inflates a data-binding layout, lets the subclass fill it in, then styles the
 * window and wires the shared buttons. onCreate keeps a fixed order: inflate and set content,
 * initView, setWindowSize, then the button hookup, so initView can already use mDatabind. The
 * window's look comes from overridable getters, each with a default. Buttons with the shared
 * confirm, cancel and close ids play the click sound, notify the listener, and close the dialog
 * unless auto-dismiss was turned off.
 */
package com.example.lib_base.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.example.lib_base.R
import com.example.lib_base.music.MediaPlayUtils

abstract class BaseDialog<V : ViewDataBinding> constructor(context: Context, val layoutRes: Int) :
    AppCompatDialog(context) {

    /**
     * Assigned only in onCreate; reading it before the dialog has been created throws.
     */
    lateinit var mDatabind : V
    
    private var isAutoClickDismiss = true
    
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDatabind =  DataBindingUtil.inflate(layoutInflater,layoutRes, null, false)
        setContentView(mDatabind.root)
        //初始化布局
        initView()
        //设置弹框大小
        setWindowSize()
        //初始化按钮监听
        initCommonBtnClickListener()

    }

    /**
     * 子类可以重写此方法自定义window样式
     */
    open fun setWindowSize() {
        window?.setBackgroundDrawableResource(getDialogBg())
        if (getDialogAnimation() != 0) {
            window?.setWindowAnimations(getDialogAnimation())
        }
        this.setCanceledOnTouchOutside(getCanOutsideCloseDialog())
        this.setCancelable(getCanCloseDialog())
        // params is null when there is no window; every setter below and the final assignment are
        // then skipped.
        val params = window?.attributes
        //设置透明度
        params?.dimAmount = getDimAmount()
        //位置
        params?.gravity = getDialogGravity()
        //宽度
        params?.width = getDialogWidth()
        //高度
        params?.height = getDialogHeight()
        //偏移
        params?.y = getDistanceY()
        //偏移
        params?.x = getDistanceX()
        window?.attributes = params
    }

    /**
     * 设置点击完之后是否关闭Dialog
     */
    fun setIsAutoClickDismiss(isAutoClickDismiss: Boolean) {
        this.isAutoClickDismiss = isAutoClickDismiss
    }

    /****************************************通用控件设置*************************************/
    /**
     * 设置弹框动画
     */
    open fun getDialogAnimation(): Int {
        //返回0则不修改
        return 0
    }

    /**
     * 设置弹框背景颜色
     */
    open fun getDialogBg(): Int {
        return android.R.color.transparent
    }

    /**
     * 设置弹框遮罩透明度
     */
    open fun getDimAmount(): Float {
        return 0.5f
    }

    /**
     * 设置弹框位置
     */
    open fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * 设置弹框Y偏移
     */
    open fun getDistanceY(): Int {
        return 0
    }

    /**
     * 设置弹框X偏移
     */
    open fun getDistanceX(): Int {
        return 0
    }

    /**
     * 设置对话框宽度
     */
    open fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 设置对话框高度
     */
    open fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * 是否可以点击外部关闭
     */
    open fun getCanOutsideCloseDialog(): Boolean {
        return true
    }

    /**
     * 设置是否可以关闭Dialog
     */
    open fun getCanCloseDialog(): Boolean {
        return true
    }

    fun showDialog() {
        if (!this.isShowing) {
            this.show()
        }
    }

    fun hideDialog() {
        if (this.isShowing) {
            this.dismiss()
        }
    }

    interface BtnClickListener{
        fun cancelBtn() {}
        fun okBtn() {}
        fun closeBtn() {}
        fun dismiss() {}
    }

    /****************************************通用按钮点击*************************************/
    private fun initCommonBtnClickListener(){

        // If the layout has no view with this id, findViewById gives null and the button stays
        // unwired; the listener may also be null, and then only the sound and the dismiss happen.
        mDatabind.root.findViewById<View>(R.id.btn_dialog_confirm)?.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            listener?.okBtn()
            // The flag is read when the click happens, so setIsAutoClickDismiss still takes effect
            // after the dialog has been created.
            if (isAutoClickDismiss){
                dismiss()
            }
        }

        mDatabind.root.findViewById<View>(R.id.btn_dialog_cancel)?.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            listener?.cancelBtn()
            if (isAutoClickDismiss){
                dismiss()
            }
        }

        mDatabind.root.findViewById<View>(R.id.btn_dialog_close)?.setOnClickListener {
            MediaPlayUtils.startClickAudio()
            listener?.closeBtn()
            if (isAutoClickDismiss){
                dismiss()
            }
        }

        // Set in onCreate, so it replaces any dismiss listener set earlier; it fires on every
        // dismissal, including those caused by the buttons above.
        setOnDismissListener { dialog ->
            listener?.dismiss()
        }

    }

    /**
     * The click lambdas read this field only when clicked, so the listener may be set before or
     * after onCreate.
     */
    private var listener: BtnClickListener? = null

    /**
     * 设置按钮点击监听事件
     */
    fun setCommonBtnClickListener(listener: BtnClickListener):BaseDialog<V>{
        this.listener = listener
        // Returning this lets a call such as showDialog follow in the same chain.
        return this
    }


}
