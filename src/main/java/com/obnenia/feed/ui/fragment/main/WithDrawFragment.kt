/*
 * Runs a screen that cashes out two balances, red-paper and gold, each offered as a three-column
 * grid of amount options. createObserver takes each server refresh, fills both grids, restores the
 * selected option, and calls updateWithDrawStatus, which chooses whether each button withdraws or
 * plays a reward video. A withdraw tap goes from ProxyClick to withDrawCheck, then to the pay-type
 * dialog and an account binding, captcha or phone step, and ends in withDrawDeposit. The save*
 * fields keep the pending request so that the async captcha and phone callbacks can finish it
 * later.
 */
package com.obnenia.feed.ui.fragment.main

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_base.dialog.BaseDialog
import com.example.lib_base.ext.init
import com.example.lib_base.getAppViewModel
import com.example.lib_base.base.BaseFragment
import com.example.lib_base.model.WithDrawModel
import com.example.lib_base.music.MediaPlayUtils
import com.example.lib_base.utils.qmui.QMUIStatusBarHelper
import com.example.lib_base.web.WebActivity
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BasePopupView
import com.obnenia.feed.ui.adapter.GoldAdapter
import com.obnenia.feed.ui.adapter.RedPaperAdapter
import com.obnenia.feed.ui.dialog.AddWithDrawNumDialog
import com.obnenia.feed.ui.dialog.CaptchaCodeDialog
import com.obnenia.feed.ui.dialog.CaptchaPhoneDialog
import com.obnenia.feed.ui.dialog.WithDrawDialog
import com.obnenia.feed.viewmodel.WithDrawViewModel
import com.obnenia.lib_auth.alipay.AliAuthHelper
import com.obnenia.lib_auth.wechat.WxAuthUtil
import com.obnenia.playlet.R
import com.obnenia.playlet.databinding.FragmentWithDrawBinding
import me.hgj.jetpackmvvm.ext.nav
import me.hgj.jetpackmvvm.ext.navigateAction

class WithDrawFragment :
    BaseFragment<WithDrawViewModel, FragmentWithDrawBinding>() {

    private val redPaperAdapter: RedPaperAdapter by lazy { RedPaperAdapter() }
    private val goldAdapter: GoldAdapter by lazy { GoldAdapter() }
    /**
     * Assigned only in showAddWithDrawNumDialog, with a new dialog on each call; it must not be
     * read before that call.
     */
    private lateinit var addWithdrawNumDialog: AddWithDrawNumDialog// 提现次数弹窗
    private var isBindWechat: Boolean = false //是否绑定微信
    private var isBindALiPay: Boolean = false //是否绑定支付宝
    /**
     * Balance in yuan, taken from goldToYuan on every refresh and compared with the selected
     * option's money.
     */
    private var userRedPaperMoney: Double = 0.0
    /**
     * Gold balance in yuan, taken from ybToYuan and compared with goldWithdrawMoney.
     */
    private var userGoldMoney: Double = 0.0
    /**
     * initData already makes the first request, so the first onResume skips its refresh and later
     * resumes reload the data.
     */
    private var isFirstRun = true //是否第一次
    /**
     * Kept across refreshes so createObserver can reselect the same grid cell after the list is
     * replaced.
     */
    internal var redPaperSelectPosition = 0
    internal var redPaperWithdrawId = ""
    internal var redPaperWithdrawMoney = 0.0
    internal var goldSelectPosition = 0
    internal var goldWithdrawId = ""
    internal var goldWithdrawMoney = 0.0
    private var tipsUrl = ""
    /**
     * The save* fields hold the arguments of the last withDrawCheck so that captcha and phone
     * verification can resume the same withdrawal.
     */
    private var saveWithDrawID = ""
    private var saveType = 0
    private var saveMoney = 0.0
    internal var redPaperIsVerifyCaptcha = false
    internal var redPaperIsVerifyPhone = false
    internal var goldIsVerifyCaptcha = false
    internal var goldIsVerifyPhone = false
    /**
     * Copied from the selected red-paper option; the red-paper withdraw tap compares the two to
     * decide whether more videos are needed.
     */
    internal var dayVideoNum = 0
    internal var needVideoNum = 0
    private var saveIsVerifyCaptcha = false
    private var saveIsVerifyPhone = false
    /**
     * Starts at 1 and changes only when a bound account is chosen in the pay-type dialog; the
     * captcha and phone resume paths send this value.
     */
    private var savePayType = 1

    override fun initView(savedInstanceState: Bundle?) {
        // The layout reads state from vm and calls the ProxyClick methods through click.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        setTranslucent(mDatabind.flTranslucent)
        initAdapter()
    }

    // 刷新当前界面数据
    override fun initData() {
        mViewModel.getWithDrawData()
    }

    override fun onResume() {
        super.onResume()
        QMUIStatusBarHelper.setStatusBarDarkMode(mActivity)

        if (isFirstRun) {
            isFirstRun = false
        } else {
            mViewModel.getWithDrawData()
        }
    }

    private fun initAdapter() {
        mDatabind.rvRedPaper.init(GridLayoutManager(context, 3), redPaperAdapter, false).let {
            //添加点击事件
            redPaperAdapter.setOnItemClickListener(object :
                BaseQuickAdapter.OnItemClickListener<WithDrawModel.Result.LList.UserGold> {
                override fun onClick(
                    adapter: BaseQuickAdapter<WithDrawModel.Result.LList.UserGold, *>,
                    view: View,
                    position: Int,
                ) {
                    // A null item ends the click; otherwise the option's id, amount, verification
                    // flags and video counts become the current red-paper selection.
                    val item = redPaperAdapter.getItem(position) ?: kotlin.run { return }
                    redPaperSelectPosition = position
                    redPaperWithdrawId = item.withdrawId
                    redPaperWithdrawMoney = item.money.toDouble()
                    redPaperIsVerifyCaptcha = item.isVerifyCaptcha
                    redPaperIsVerifyPhone = item.isVerifyPhone
                    dayVideoNum = item.dayVideo.toInt()
                    needVideoNum = item.needVideo.toInt()
                    // Runs before the grid is redrawn, so the button state follows the newly
                    // chosen amount.
                    updateWithDrawStatus()
                    // 单选置位
                    for (info in redPaperAdapter.items) {
                        info.isSelect = false
                    }
                    item.isSelect = true
                    redPaperAdapter.notifyDataSetChanged()
                }
            })
        }
        mDatabind.rvGold.init(GridLayoutManager(context, 3), goldAdapter, false).let {
            //添加点击事件
            goldAdapter.setOnItemClickListener(object :
                BaseQuickAdapter.OnItemClickListener<WithDrawModel.Result.LList.UserYb> {
                override fun onClick(
                    adapter: BaseQuickAdapter<WithDrawModel.Result.LList.UserYb, *>,
                    view: View,
                    position: Int,
                ) {
                    // Gold options take their id from item.id and carry no video counts, so the
                    // video gate stays tied to the red-paper selection.
                    val item = goldAdapter.getItem(position) ?: kotlin.run { return }
                    goldSelectPosition = position
                    goldWithdrawId = item.id
                    goldWithdrawMoney = item.money.toDouble()
                    goldIsVerifyCaptcha = item.isVerifyCaptcha
                    goldIsVerifyPhone = item.isVerifyPhone
                    updateWithDrawStatus()
                    // 单选置位
                    for (info in goldAdapter.items) {
                        info.isSelect = false
                    }
                    item.isSelect = true
                    goldAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun createObserver() {
        mViewModel.withDrawData.observe(viewLifecycleOwner) {
            // Only the exact string "true" counts as bound; any other value leaves the account
            // unbound.
            isBindWechat = it.wxIsBn == "true"
            isBindALiPay = it.zfIsBn == "true"
            this.userRedPaperMoney = it.goldToYuan.toDouble()
            this.userGoldMoney = it.ybToYuan.toDouble()
            this.tipsUrl = it.gZeUrl
            mViewModel.redPaperNum.value = it.userGold
            mViewModel.redPaperMoney.value = it.goldToYuan
            // After the list is replaced, the old position is kept if it still fits, otherwise 0
            // is used. For example, a saved position of 4 with 3 new items selects 0. An empty
            // list skips the block and leaves the previous selection fields as they were.
            redPaperAdapter.submitList(it.lList.userGold)
            ((if (redPaperAdapter.items.size > redPaperSelectPosition) redPaperSelectPosition else 0).takeIf { redPaperAdapter.items.isNotEmpty() }?.let { position ->
                // 默认勾选位置
                redPaperAdapter.items[position].isSelect = true
                // Only the restored cell is redrawn, and its values are copied back into the
                // selection fields as in a tap.
                redPaperAdapter.notifyItemChanged(position)
                redPaperSelectPosition = position
                redPaperWithdrawId = redPaperAdapter.items[position].withdrawId
                redPaperWithdrawMoney = redPaperAdapter.items[position].money.toDouble()
                redPaperIsVerifyCaptcha = redPaperAdapter.items[position].isVerifyCaptcha
                redPaperIsVerifyPhone = redPaperAdapter.items[position].isVerifyPhone
                dayVideoNum = redPaperAdapter.items[position].dayVideo.toInt()
                needVideoNum = redPaperAdapter.items[position].needVideo.toInt()
                updateWithDrawStatus()
            })
            mViewModel.goldNum.value = it.userYb
            mViewModel.goldMoney.value = it.ybToYuan
            // Restores the gold selection the same way as the red-paper grid, including the
            // fall-back to 0 and the skip on an empty list.
            goldAdapter.submitList(it.lList.userYb)
            ((if (goldAdapter.items.size > goldSelectPosition) goldSelectPosition else 0).takeIf { goldAdapter.items.isNotEmpty() }?.let { position ->
                // 默认勾选位置
                goldAdapter.items[position].isSelect = true
                goldAdapter.notifyItemChanged(position)
                goldSelectPosition = position
                goldWithdrawId = goldAdapter.items[position].id
                goldWithdrawMoney = goldAdapter.items[position].money.toDouble()
                goldIsVerifyCaptcha = goldAdapter.items[position].isVerifyCaptcha
                goldIsVerifyPhone = goldAdapter.items[position].isVerifyPhone
                updateWithDrawStatus()
            })
        }

        mViewModel.rewardVideoData.observe(viewLifecycleOwner) {
            // Only status 1 is handled. The adType tags match the strings passed to showReward, so
            // each finished video goes back to the flow that started it.
            if (it.status == 1) {
                when (it.adType) {
                    "激励视频_新人提现任务" -> {
                        // 播放成功
                        dayVideoNum += 1
                        showAddWithDrawNumDialog()
                        // 播放+1
                        MediaPlayUtils.startAddWithDrawNumAudio()
                        mViewModel.getWithDrawData() //刷新界面
                    }
                    "红包提现马上赚钱" -> {
                        mViewModel.requestRedPaperReward()
                    }
                    "元宝提现马上赚钱" -> {
                        // Only the gold reward request receives the ecpm of the finished video.
                        mViewModel.requestGoldReward(it.ecpm)
                    }
                }
            }
        }
        // After either reward request completes, balances and options are reloaded so the button
        // state follows the new balance.
        mViewModel.requestRedPaperData.observe(viewLifecycleOwner) {
            mViewModel.getWithDrawData()
        }
        mViewModel.requestGoldData.observe(viewLifecycleOwner) {
            mViewModel.getWithDrawData()
        }

        //监听微信授权
        getAppViewModel().sendAuthCode.observeInFragment(this) {
            mViewModel.getWechatAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", it!!, "authorization_code")
        }
        mViewModel.aLiPayAuth.observe(viewLifecycleOwner) {
            // The server-supplied auth string starts the Alipay login; on success the returned ids
            // and code bind the account, and on failure only a toast is shown.
            AliAuthHelper.authV2(mActivity, it, { event ->
                mViewModel.bindALiPay(event.userId, event.aLiPayOpenId, event.authCode)
            }, {
                Toaster.show("授权失败！")
            })
        }
        // A refresh after binding sets isBindWechat or isBindALiPay, so the next withdraw tap
        // passes the binding check.
        mViewModel.bindWechatData.observe(viewLifecycleOwner) {
            mViewModel.getWithDrawData()
            Toaster.show("微信绑定成功")
        }
        mViewModel.bindALiPayData.observe(viewLifecycleOwner) {
            mViewModel.getWithDrawData()
            Toaster.show("支付宝绑定成功")
        }

        mViewModel.withDrawDepositData.observe(viewLifecycleOwner) {
            mViewModel.getWithDrawData()
            Toaster.show("提现成功")
        }
        // Shows the captcha image from the returned url; the text the user types is sent to be
        // checked.
        mViewModel.withDrawCaptchaData.observe(viewLifecycleOwner) {
            BaseDialog.get(mActivity, false)
                .asCustom(
                    CaptchaCodeDialog(
                        mActivity,
                        it.url
                    ) { inputText -> mViewModel.requestCheckCaptcha(inputText) })
                .show()
        }
        mViewModel.checkCaptcha.observe(viewLifecycleOwner) {
            // Resumes the saved withdrawal with isShowSelectPayType false, which skips the
            // pay-type dialog and deposits at once with savePayType.
            withDrawCheck(saveWithDrawID, saveType, saveMoney, false, saveIsVerifyPhone, false)
        }

        // 监听电话发送验证码
        // The code goes to the phone only; the server checks the one typed in when binding the phone.
        getAppViewModel().sendPhoneMessage.observeInFragment(this) {
            mViewModel.getPhoneMessage(it!!)
        }
    }

    // 刷新提现状态
    private fun updateWithDrawStatus() {
        // Example: a balance of 0.3 against a 0.5 option shows the ad flag and the earn-now label,
        // and a tap then plays a video instead of withdrawing. Equal amounts count as enough.
        if (this.userRedPaperMoney >= redPaperWithdrawMoney) {
            mViewModel.isShowRedPaperAD.value = false
            mViewModel.redPaperTips.value = "立即提现"
        } else {
            mViewModel.isShowRedPaperAD.value = true
            mViewModel.redPaperTips.value = "马上赚钱"
        }
        if (this.userGoldMoney >= goldWithdrawMoney) {
            mViewModel.isShowGoldAD.value = false
            mViewModel.goldTips.value = "立即提现"
        } else {
            mViewModel.isShowGoldAD.value = true
            mViewModel.goldTips.value = "马上赚钱"
        }
    }

    /**
     * 手机验证码验证
     */
    private fun verifyPhone() {
        // Declared before it is assigned so that the bind callback can dismiss the popup it was
        // created in; show() has returned by the time that callback runs.
        lateinit var dialog: BasePopupView
        // The dialog stays for another try until the server has bound the phone by the code typed in.
        dialog = BaseDialog.get(mActivity, false)
            .asCustom(CaptchaPhoneDialog(mActivity) {
                mViewModel.requestBindPhone(it.phone, it.code) {
                    dialog.dismiss()
                    withDrawDeposit(saveWithDrawID, saveType, savePayType, false) }
            }).show()
    }

    /**
     * @param withDrawID 提现id
     * @param type 1|红包提现 2|元宝提现
     * @param money 提现金额
     * @param isVerifyCaptcha 是否开启打码
     * @param isVerifyPhone 是否开启验证码验证
     */
    private fun withDrawCheck(withDrawID: String, type: Int, money: Double, isVerifyCaptcha: Boolean, isVerifyPhone: Boolean, isShowSelectPayType: Boolean = true) {
        // Saved before any branch, because the captcha and phone paths complete asynchronously and
        // read these fields later.
        this.saveWithDrawID = withDrawID
        this.saveType = type
        this.saveMoney = money
        this.saveIsVerifyCaptcha = isVerifyCaptcha
        this.saveIsVerifyPhone = isVerifyPhone

        // The resume path skips the dialog and deposits with the last chosen pay type.
        if (!isShowSelectPayType) {
            withDrawDeposit(withDrawID, type, savePayType, false)
            return
        }

        // 提现前显示（微信|支付宝）弹窗
        BaseDialog.get(mActivity, false)
            .asCustom(WithDrawDialog(mActivity, money) { payType ->
                when (payType) {
                    // Pay type 1 is WeChat and any other value is Alipay; each branch first
                    // requires a bound account.
                    1 -> {
                        if (isBindWechat) {
                            savePayType = 1
                            // Phone verification takes precedence: captcha is requested only when
                            // phone verification is off. With both flags true, verifyPhone runs.
                            if (isVerifyCaptcha && !isVerifyPhone) {
                                mViewModel.getCaptchaData(withDrawID)
                                return@WithDrawDialog
                            }
                            if (isVerifyPhone) {
                                verifyPhone()
                                return@WithDrawDialog
                            }
                            withDrawDeposit(withDrawID, type, 1, false)
                        } else {
                            // Without a binding, only authorization starts and the withdrawal is
                            // dropped; the user taps again after the bind refresh.
                            WxAuthUtil.getInstance().authWx(mActivity)
                        }
                    }
                    else -> {
                        if (isBindALiPay) {
                            savePayType = 2
                            if (isVerifyCaptcha && !isVerifyPhone) {
                                mViewModel.getCaptchaData(withDrawID)
                                return@WithDrawDialog
                            }
                            if (isVerifyPhone) {
                                verifyPhone()
                                return@WithDrawDialog
                            }
                            withDrawDeposit(withDrawID, type, 2, false)
                        } else {
                            mViewModel.requestGetALiPayAuth()
                        }
                    }
                }
            }).show()
    }

    /**
     * @param withDrawID 提现id
     * @param type 1|红包提现 2|元宝提现
     * @param payType 1|微信 2|支付宝
     */
    private fun withDrawDeposit(withDrawID: String, type: Int, payType: Int, isRandom: Boolean) {
        // Type and pay type are sent as strings, for example type 2 with Alipay becomes "2" and
        // "2".
        mViewModel.requestWithdrawDeposit(withDrawID, type.toString(), payType.toString(), if (isRandom) "random" else "")
    }

    /**
     * 显示增加提现次数弹窗
     */
    private fun showAddWithDrawNumDialog() {
        // The callback flag selects the action: false plays another task video, and true withdraws
        // the currently selected red-paper option.
        addWithdrawNumDialog = AddWithDrawNumDialog(mActivity, dayVideoNum, needVideoNum) {
            if (!it) {
                mViewModel.showReward(mActivity, "激励视频_新人提现任务")
            } else withDrawCheck(redPaperWithdrawId, 1, redPaperWithdrawMoney, redPaperIsVerifyCaptcha, redPaperIsVerifyPhone)
        }
        BaseDialog.get(mActivity, false).asCustom(addWithdrawNumDialog).show()
    }

    /**
     * Its methods are called from the layout through the click binding set in initView.
     */
    inner class ProxyClick {
        fun toSetting() {
            nav().navigateAction(R.id.action_main_to_setting)
        }

        fun toTips() {
            WebActivity().start(mActivity, "收益说明", tipsUrl)
        }

        fun toRedPaperWithDraw() {
            if (userRedPaperMoney >= redPaperWithdrawMoney) {
                if (TextUtils.isEmpty(redPaperWithdrawId)) {
                    Toaster.show("数据错误")
                    return
                }
                // Integer division makes this a quota check. With needVideoNum 3, a dayVideoNum of
                // 2 gives 0 and opens the video dialog, while 3 gives 1 and proceeds. A
                // needVideoNum of 0 skips the check and avoids dividing by zero.
                if (needVideoNum != 0 && dayVideoNum / needVideoNum < 1) {
                    showAddWithDrawNumDialog()
                    return
                }
                withDrawCheck(redPaperWithdrawId, 1, redPaperWithdrawMoney, redPaperIsVerifyCaptcha, redPaperIsVerifyPhone)
            } else {
                mViewModel.showReward(mActivity, "红包提现马上赚钱")
            }
        }

        fun toGoldWithDraw() {
            // Gold withdrawals have no video quota; an insufficient balance plays a reward video
            // instead.
            if (userGoldMoney >= goldWithdrawMoney) {
                if (TextUtils.isEmpty(goldWithdrawId)) {
                    Toaster.show("数据错误")
                    return
                }
                withDrawCheck(goldWithdrawId, 2, goldWithdrawMoney, goldIsVerifyCaptcha, goldIsVerifyPhone)
            } else {
                mViewModel.showReward(mActivity, "元宝提现马上赚钱")
            }
        }
    }
}
