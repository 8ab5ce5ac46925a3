/*
 * Shows a shared top bar with two balance counters (red and gold), a back button and a
 * customer-service button, and keeps the counters in sync with the server. XML attributes decide
 * which buttons appear when the view is inflated. updateUserGoldInfo fetches the balances on a
 * main-thread coroutine, then either animates each counter through updateGold/updateMoney or sets
 * it directly. After that it records the icons' screen points in the companion fields, which every
 * instance shares. ProxyClick is handed to the binding so the layout's click handlers can reach
 * navigation and the app-wide ViewModel.
 */
package com.obnenia.feed.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.drake.net.Post
import com.example.lib_base.appViewModel
import com.example.lib_base.base.BaseConstrainLayout
import com.example.lib_base.utils.data.MathUtils
import com.example.lib_base.utils.user.UserUtils
import com.obnenia.feed.model.UserGoldInfoModel
import com.obnenia.lib_net.ext.params
import com.obnenia.lib_net.param.NetParams
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.ViewTopCommonBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

/**
 * 用于需要公用顶部的页面
 * 在这边统一更新头部的红包数量和金币数量
 */
class TopCommonView : BaseConstrainLayout<ViewTopCommonBinding> {
    /**
     * SupervisorJob keeps one failed balance request from cancelling later launches in this scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * This code-only constructor skips initAttr, so the back and service buttons keep their layout
     * defaults.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttr(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttr(attrs, defStyleAttr)
    }

    companion object {
        //记录动画的坐标
        var MoneyPointF: PointF? = null
        /**
         * Both points are shared by every TopCommonView and are set only once, by the first
         * instance that finishes loading.
         */
        var GoldPointF: PointF? = null
    }

    override fun getLayoutId(): Int = R.layout.view_top_common

    private fun initAttr(attrs: AttributeSet?, style: Int) {
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.TopCommonView, 0,
            0
        )
        val isShowBack =
            typedArray.getBoolean(R.styleable.TopCommonView_isShowBack, false)
        // If the attribute is missing, the id is 0, so setBackgroundResource clears the button's
        // background.
        val keFuRes = typedArray.getResourceId(R.styleable.TopCommonView_keFuRes, 0)
        mDatabind.keFuBtn.setBackgroundResource(keFuRes)


        mDatabind.backBtn.isVisible = isShowBack

        // The service button shows only when the entrance is enabled and the back button is
        // hidden.
        if (UserUtils.isShowCustomerEntrance) {
            //根据判断是否需要显示客服查看
            if (isShowBack) {
                mDatabind.keFuBtn.visibility = View.GONE
            } else {
                mDatabind.keFuBtn.visibility = View.VISIBLE
            }
        } else {
            mDatabind.keFuBtn.visibility = View.GONE
        }
        typedArray.recycle()
    }

    override fun init(context: Context, attrs: AttributeSet?) {
        mDatabind.click = ProxyClick()
    }

    /**
     * Parses the shown text as a Float and adds num, so the text must be numeric; "10" plus 5
     * becomes "15.0".
     */
    fun updateRedNum(num: Int) {
        var oldNum = mDatabind.redNum.text.toString()
        mDatabind.redNum.text = (oldNum.toFloat() + num).toString()
    }

    fun updateGoldNum(num: Int) {
        var oldNum = mDatabind.goldNum.text.toString()
        mDatabind.goldNum.text = (oldNum.toFloat() + num).toString()
    }

    /**
     * Stores the bottom-left corner of each icon (x, y plus height), in the parent's coordinates.
     */
    private fun initRewardFlyPoint() {
        if (MoneyPointF == null) {
            MoneyPointF = PointF(
                mDatabind.image1.x,
                mDatabind.image1.y + mDatabind.image1.height
            )
        }
        if (GoldPointF == null)
            GoldPointF = PointF(
                mDatabind.image2.x,
                mDatabind.image2.y + mDatabind.image2.height
            )
    }

    /**
     * redNum shows result.gold and goldNum shows result.money; an empty value counts as 0.
     */
    fun updateUserGoldInfo(isNeedAnim: Boolean = false) {
        // Errors from the request or parsing are only printed, and the counters keep their old
        // text.
        appScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            val data = Post<UserGoldInfoModel>("/WjDspIndex/userGoldAndYuanbao") {
                params(NetParams.getCommonParam())
            }.await()
            // Posting to the view's queue runs this after the current layout pass, so the icon
            // sizes read by initRewardFlyPoint are set.
            mDatabind.redNum.post {
                if (isNeedAnim) {
                    // A counter animates only when its text differs from the server string; its
                    // current text must also parse as a Float.
                    if (mDatabind.goldNum.text != data.result.money)
                        updateGold(
                            mDatabind.goldNum,
                            mDatabind.goldNum.text.toString().toFloat(),
                            data.result.money.ifEmpty { "0" }.toFloat()
                        )
                    if (mDatabind.redNum.text != data.result.gold)
                        updateMoney(
                            mDatabind.redNum, mDatabind.redNum.text.toString().toFloat(),
                            data.result.gold.ifEmpty { "0" }.toFloat()
                        )
                } else {
                    if (data.result.money.isEmpty()) {
                        data.result.money = "0"
                    }
                    if (data.result.gold.isEmpty()) {
                        data.result.gold = "0"
                    }
                    mDatabind.redNum.text =
                        MathUtils.getDecimalFormat(
                            data.result.gold.toDouble(),
                            MathUtils.FormatNumType.num_00
                        )
                    mDatabind.goldNum.text = MathUtils.getDecimalFormat(
                        data.result.money.toDouble(),
                        MathUtils.FormatNumType.num_
                    )
                }
                // This runs on both paths, but only the first call ever stores the points.
                initRewardFlyPoint()
            }
        }
    }

    inner class ProxyClick {
        fun back() {
            //返回
            findNavController().navigateUp()
        }

        fun toKeFuPage(view: View) {
            //打开客服页面
            view.nav().navigateAction(R.id.action_main_to_feedBackFragment)
        }

        /**
         * From the details page, pops back to feedMainFragment and keeps it, then selects the last
         * tab.
         */
        fun toWithdrawalPage(view: View) {
            //提现
            if (view.nav().currentDestination?.id == R.id.playletDetailsFragment) {
                view.nav().popBackStack(R.id.feedMainFragment, false)
            }
            // The tab index is the tab count minus one, so 4 tabs gives 3; without a loaded config
            // it falls back to 1 - 1 = 0.
            appViewModel.intentToMainTab.postValue((appViewModel.appConfigModel.value?.tabList?.size
                ?: (1)) - (1))
        }
    }

    /** 1. 定义一个函数，传入目标TextView、起始数字和结束数字 */
    private fun updateGold(textView: TextView, startNumber: Float, endNumber: Float) {
        //第一步：创建ValueAnimator对象，并设置起始和结束数字
        val valueAnimator = ValueAnimator.ofFloat(startNumber, endNumber)
        //第二步：设置动画的持续时间
        valueAnimator.duration = 500
        //第三步：添加动画监听器，在动画更新时更新View的显示内容
        valueAnimator.addUpdateListener { animation ->
            textView?.text =
                MathUtils.getDecimalFormat(
                    animation.animatedValue.toString().toDouble(),
                    MathUtils.FormatNumType.num_
                )
        }
        //第四步：启动动画
        valueAnimator.start()
    }

    /**
     * Same as updateGold except for the num_00 format. For example, 10 to 20 steps through the
     * values between them over 500 ms, and each frame reformats the text.
     */
    private fun updateMoney(textView: TextView, startNumber: Float, endNumber: Float) {
        //第一步：创建ValueAnimator对象，并设置起始和结束数字
        val valueAnimator = ValueAnimator.ofFloat(startNumber, endNumber)
        //第二步：设置动画的持续时间
        valueAnimator.duration = 500
        //第三步：添加动画监听器，在动画更新时更新View的显示内容
        valueAnimator.addUpdateListener { animation ->
            textView?.text =
                MathUtils.getDecimalFormat(
                    animation.animatedValue.toString().toDouble(),
                    MathUtils.FormatNumType.num_00
                )
        }
        //第四步：启动动画
        valueAnimator.start()
    }
}
