/*
 * Loads feed ads through the ad SDK's TTAdNative and shows them inside a caller-supplied
 * FrameLayout in two styles, "normal" (type 1) and "banner" (type 2), each with its own loader,
 * AdSlot, sizes and cache list. A load call stores the activity, shows a cached ad if one remains,
 * and otherwise requests a batch and shows its first ad. Showing takes the head of the cache and
 * renders it either as an express template or through FeedADWidget. It then wraps the view in a
 * decorating layout and resizes the container. When the SDK reports a show, the eCPM info is
 * logged and reported through ADReportViewModel. The shared activity field feeds the lazy loaders,
 * sizes and inflaters, so a load call has to set it before any of them is first read.
 */
package com.obnenia.lib_ad.ad

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.baidu.mobads.sdk.api.RequestParameters
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager
import com.example.lib_base.ext.pxToDp
import com.example.lib_base.utils.log.LogUtils
import com.example.lib_base.utils.ui.LayoutParamsUtils
import com.qq.e.ads.cfg.DownAPPConfirmPolicy
import com.qq.e.ads.cfg.VideoOption
import com.obnenia.lib_ad.config.TTAdManagerHolder
import com.obnenia.lib_ad.constant.ADKeys
import com.obnenia.lib_ad.databinding.AddFeedBannerAdLayoutBinding
import com.obnenia.lib_ad.databinding.AddFeedNormalAdLayoutBinding
import com.obnenia.lib_ad.utils.ADCodeUtils
import com.obnenia.lib_ad.utils.UIUtils
import com.obnenia.lib_ad.viewmodel.ADReportViewModel
import com.obnenia.lib_ad.widget.FeedADWidget

object FeedADUtils {

    /**
     * Overwritten by every load call and read later from SDK callbacks; the report methods return
     * early while it is null.
     */
    private var activity: FragmentActivity? = null
    /**
     * Holds the ads left from the last successful normal request; each show removes the head, and
     * a new request is sent only once it is empty.
     */
    private val feedNormalList = mutableListOf<TTFeedAd>()
    /**
     * Evaluated once, so its sizes come from the activity set at first access; later load calls
     * with another activity reuse this same slot.
     */
    private val normalAdSlot by lazy { getAdSlot(1) }
    /**
     * Banner counterpart of feedNormalList, with the same consume-from-head rule.
     */
    private val feedBannerList = mutableListOf<TTFeedAd>()
    private val bannerAdSlot by lazy { getAdSlot(2) }

    /**
     * 加载器只创建一次，后续加载复用
     */
    private val normalNativeLoader: TTAdNative by lazy {
        // Receives whatever activity is stored when the loader is first used.
        TTAdManagerHolder.get().createAdNative(activity)
    }
    private val bannerNativeLoader: TTAdNative by lazy {
        TTAdManagerHolder.get().createAdNative(activity)
    }

    /**
     * Screen width minus 32dp, in pixels; at density 3 on a 1080px screen this is 1080 - 96 =
     * 984px.
     */
    private val normalWidth by lazy {
        UIUtils.getScreenWidthInPx(activity) - UIUtils.dp2px(activity, 32f)
    }

    /**
     * 260dp in pixels, used both as the requested image height and as the container height set for
     * type 1.
     */
    private val normalHeight by lazy {
        UIUtils.dp2px(activity, 260f)
    }

    /**
     * Screen width minus 16dp; at density 3 on a 1080px screen this is 1080 - 48 = 1032px.
     */
    private val bannerWidth by lazy {
        UIUtils.getScreenWidthInPx(activity) - UIUtils.dp2px(activity, 16f)
    }

    /**
     * 116dp in pixels, requested for banner images and applied to the container for type 2.
     */
    private val bannerHeight by lazy {
        UIUtils.dp2px(activity, 116f)
    }

    /**
     * Nothing is stored or requested while ADCodeUtils.isCloseAllAD is true; adModel is only
     * passed through to the show report.
     */
    fun loadNormal(activity: FragmentActivity?, adModel: String, frameLayout: FrameLayout?) {
        if (ADCodeUtils.isCloseAllAD) {
            return
        }
        FeedADUtils.activity = activity
        // A leftover ad from an earlier batch is shown at once without a network request.
        if (feedNormalList.isNotEmpty()) {
            readyShowNormal(frameLayout, adModel, 1)
            return
        }
        // On error only a log line is written; the container keeps whatever it already shows.
        normalNativeLoader.loadFeedAd(normalAdSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                LogUtils.ad("FeedAD onError code = $code msg = $msg")
            }

            override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
                if (list != null && list.size > 0) {
                    LogUtils.ad("feed load success,normal size:${list.size}")
                    // The cache is cleared before adding, so it holds only the newest batch before
                    // the first ad is shown from it.
                    feedNormalList.clear()
                    feedNormalList.addAll(list)
                    readyShowNormal(frameLayout, adModel, 1)
                } else {
                    LogUtils.ad("feed load success, but list is null")
                }
            }
        })
    }

    /**
     * Same flow as loadNormal, but with the banner loader, slot and cache, and with type 2 for
     * showing.
     */
    fun loadBanner(activity: FragmentActivity?, adModel: String, frameLayout: FrameLayout?) {
        if (ADCodeUtils.isCloseAllAD) {
            return
        }
        FeedADUtils.activity = activity
        if (feedBannerList.isNotEmpty()) {
            readyShowBanner(frameLayout, adModel, 2)
            return
        }
        bannerNativeLoader.loadFeedAd(bannerAdSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                LogUtils.ad("FeedAD onError code = $code msg = $msg")
            }

            override fun onFeedAdLoad(list: MutableList<TTFeedAd>?) {
                if (list != null && list.size > 0) {
                    LogUtils.ad("feed load success,banner size:${list.size}")
                    feedBannerList.clear()
                    feedBannerList.addAll(list)
                    readyShowBanner(frameLayout, adModel, 2)
                } else {
                    LogUtils.ad("feed load success, but list is null")
                }
            }
        })
    }

    /**
     * A viewType of 1 selects the normal sizes, and any other value selects the banner sizes. The
     * image size is given in pixels and the express size in dp via pxToDp; for example, 984px at
     * density 3 becomes about 328dp. Reading these sizes triggers their lazy initialisation, so
     * the activity must already be set. Each request asks for three ads, and the mediation slot
     * carries per-network extras keyed by string names.
     */
    private fun getAdSlot(viewType: Int): AdSlot {
        val adWidth = if (viewType == 1) normalWidth else bannerWidth
        val adHeight = if (viewType == 1) normalHeight else bannerHeight
        val widthDp = adWidth.pxToDp()
        val heightDp = adHeight.pxToDp()
        return AdSlot.Builder()
            .setCodeId(ADCodeUtils.feedADCode)
            .setImageAcceptedSize(adWidth, adHeight)
            .setExpressViewAcceptedSize(widthDp, heightDp) // feed广告支持自渲染和模板渲染，若使用模板渲染需要设置size
            .setAdCount(3)

            // 各平台的额外参数
            .setMediationAdSlot(MediationAdSlot.Builder().apply {

                // 腾讯视频参数
                setExtraObject(
                    "key_gdt_video_option", VideoOption.Builder()
                        .setAutoPlayMuted(true)
                        .setAutoPlayPolicy(1)
                        .build()
                )

                // 百度请求参数
                setExtraObject(
                    "key_baidu_request_parameters",
                    RequestParameters.Builder()
                        .downloadAppConfirmPolicy(2)
                        .build()
                )

                // 百度：设定是否仅在wifi下缓存视频，参数类型为 Boolean
                setExtraObject("key_baidu_cache_video_only_wifi", true)

                // 投放腾讯广告，Integer类型
                setExtraObject("key_gdt_min_video_duration", 1000)
                // These duration extras are passed as Integer values, as the comment above says
                // the network expects.
                setExtraObject("key_gdt_max_video_duration", 2000)

                // 配置GDTSDK下载类广告二次确认弹窗的策略，参数类型为 DownAPPConfirmPolicy。
                setExtraObject(
                    "key_gdt_down_app_config_policy",
                    DownAPPConfirmPolicy.NOConfirm
                )

                // 配置参竞
                setBidNotify(true)
            }.build())
            .build()
    }

    /**
     * 将广告展示在界面中
     */
    private fun readyShowNormal(container: FrameLayout?, adModel: String, type: Int) {
        // Reached when the cache is empty, which only logs and leaves the container unchanged.
        if (feedNormalList.isEmpty()) {
            LogUtils.ad("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        // The ad is removed from the cache before rendering, so each cached ad is shown at most
        // once even if rendering fails.
        val ad = feedNormalList[0]
        feedNormalList.removeAt(0)
        // An ad without a mediation manager takes neither render path; only its dislike callback
        // is set.
        val manager = ad.mediationManager
        manager?.apply {
            // In the express path the view is added later from onRenderSuccess, after render()
            // finishes; a render failure only logs.
            if (this.isExpress) {
                //判断广告是否是自渲染广告，如果是自渲染广告不会执行这里代码。
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    /**
                     * 返回view的宽高 单位 dp
                     */
                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        LogUtils.ad("feed express render success")
                        // Adds ad.adView rather than the callback's view parameter.
                        addToDecorateView(container, ad.adView, 1)
                    }

                    /**
                     * 模板渲染失败，回调该方法
                     *
                     * @param view    广告view
                     * @param msg  错误信息
                     * @param errCode 错误码
                     */
                    override fun onRenderFail(view: View?, msg: String?, errCode: Int) {
                        LogUtils.ad("feed express render fail, errCode: $errCode, errMsg: $msg")
                    }

                    /**
                     * 广告被点击时回调该方法
                     */
                    override fun onAdClick() {
                        LogUtils.ad("feed express click")
                    }

                    /**
                     * 广告展示的回调方法
                     */
                    override fun onAdShow() {
                        // The report is sent only when the SDK signals a show, not when the view
                        // is added.
                        printShowNormalInfo(ad, adModel, ADKeys.AD_SHOW)
                        LogUtils.ad("feed express show")
                    }
                })
                ad.render()
            } else {
                // In the self-render path FeedADWidget builds the view synchronously from the ad
                // and type; a null result leaves the container untouched.
                val adView = FeedADWidget().getView(activity, type, container, ad, object : TTNativeAd.AdInteractionListener{
                    override fun onAdShow(nativeAd: TTNativeAd?) {
                        printShowNormalInfo(ad, adModel, ADKeys.AD_SHOW)
                    }

                    override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {
                    }

                    override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {
                    }

                })
                adView?.let {
                    addToDecorateView(container, adView, 1)
                }
            }
        }
        // When the dislike dialog opens, the container is emptied right away, so the ad disappears
        // before any choice is made.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            }

            override fun onCancel() {
            }

            override fun onShow() {

                container?.removeAllViews()
            }
        })
    }

    private fun printShowNormalInfo(feedAd: TTFeedAd, adModel: String, event: String) {
        // The method returns silently if there is no manager, no activity, no eCPM info or no slot
        // id.
        val manager: MediationBaseManager = feedAd.mediationManager ?: return
        val activity = activity ?: return
        // log获取ecpm信息方式
        val showEcpm = manager.showEcpm
        if (showEcpm != null) {
            logEcpmInfo(showEcpm, "normal")
            showEcpm.slotId ?: return
            // The view model is scoped to the activity, so repeated shows in the same activity
            // report through one instance.
            val model: ADReportViewModel by activity.viewModels()
            // When reqBiddingType is 0, the eCPM string is divided by 1000, so "1500" is reported
            // as "1.5"; any other type reports the string unchanged.
            val ecpm = if (showEcpm.reqBiddingType == 0) {
                (showEcpm.ecpm.toDouble() / 1000).toString()
            } else showEcpm.ecpm
            // The category label and the empty argument are fixed; adModel comes unchanged from
            // the load call.
            model.reportAD(
                showEcpm.slotId,
                ADKeys.getADType(showEcpm.sdkName),
                "信息流",
                event,
                "",
                adModel,
                ecpm!!
            )
        }
    }

    /**
     * Mirrors readyShowNormal with the banner cache and type 2; the only code difference is that
     * the express path passes ad.adView with a non-null assertion.
     */
    private fun readyShowBanner(container: FrameLayout?, adModel: String, type: Int) {
        if (feedBannerList.isEmpty()) {
            LogUtils.ad("请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }
        val ad = feedBannerList[0]
        feedBannerList.removeAt(0)
        val manager = ad.mediationManager
        manager?.apply {
            if (this.isExpress) {
                //判断广告是否是自渲染广告，如果是自渲染广告不会执行这里代码。
                ad.setExpressRenderListener(object : MediationExpressRenderListener {
                    /**
                     * 返回view的宽高 单位 dp
                     */
                    override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                        LogUtils.ad("feed express render success")
                        // The view is added only after the template has rendered, with type 2
                        // selecting the banner wrapper and height.
                        addToDecorateView(container, ad.adView!!, 2)
                    }

                    /**
                     * 模板渲染失败，回调该方法
                     *
                     * @param view    广告view
                     * @param msg  错误信息
                     * @param errCode 错误码
                     */
                    override fun onRenderFail(view: View?, msg: String?, errCode: Int) {
                        LogUtils.ad("feed express render fail, errCode: $errCode, errMsg: $msg")
                    }

                    /**
                     * 广告被点击时回调该方法
                     */
                    override fun onAdClick() {
                        LogUtils.ad("feed express click")
                    }

                    /**
                     * 广告展示的回调方法
                     */
                    override fun onAdShow() {
                        // Banner shows are reported through printShowBannerInfo, which differs
                        // from the normal report only in its log label.
                        printShowBannerInfo(ad, adModel, ADKeys.AD_SHOW)
                        LogUtils.ad("feed express show")
                    }
                })
                ad.render()
            } else {
                val adView = FeedADWidget().getView(activity, type, container, ad, object : TTNativeAd.AdInteractionListener{
                    override fun onAdShow(nativeAd: TTNativeAd?) {
                        // Self-rendered banners report their show through the same method as
                        // express banners.
                        printShowBannerInfo(ad, adModel, ADKeys.AD_SHOW)
                    }

                    override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {
                    }

                    override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {
                    }

                })
                adView?.let {
                    addToDecorateView(container, adView, 2)
                }
            }
        }
        // Opening the dislike dialog clears the container, as in the normal style.
        ad.setDislikeCallback(activity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            }

            override fun onCancel() {
            }

            override fun onShow() {

                container?.removeAllViews()
            }
        })
    }

    private fun printShowBannerInfo(feedAd: TTFeedAd, adModel: String, event: String) {
        // Same early returns and eCPM conversion as printShowNormalInfo; for example, a bidding
        // type of 0 with "2000" reports "2.0".
        val manager: MediationBaseManager = feedAd.mediationManager ?: return
        val activity = activity ?: return
        // log获取ecpm信息方式
        val showEcpm = manager.showEcpm
        if (showEcpm != null) {
            logEcpmInfo(showEcpm, "banner")
            showEcpm.slotId ?: return
            val model: ADReportViewModel by activity.viewModels()
            val ecpm = if (showEcpm.reqBiddingType == 0) {
                (showEcpm.ecpm.toDouble() / 1000).toString()
            } else showEcpm.ecpm
            model.reportAD(
                showEcpm.slotId,
                ADKeys.getADType(showEcpm.sdkName),
                "信息流",
                event,
                "",
                adModel,
                ecpm!!
            )
        }
    }

    /**
     * 提前将广告装饰元素添加后，展示在屏幕中
     */
    private fun addToDecorateView(container: FrameLayout?, adView: View, type: Int) {
        // A View can have only one parent, so the ad view is detached first; otherwise adding it
        // to a new wrapper would throw. It is detached even when the container is null.
        UIUtils.removeFromParent(adView)
        // The container is emptied before the wrapper is added, so it never holds more than one
        // ad. A type other than 1 or 2 leaves the container empty and its height unchanged.
        container?.apply {
            removeAllViews()
            when (type) {
                1 -> {
                    addView(getNormalDecorateView(adView))
                    // The container is forced to the same height that was requested in the AdSlot
                    // for this style.
                    LayoutParamsUtils.setHeight(this, normalHeight)
                }
                2 -> {
                    addView(getBannerDecorateView(adView))
                    LayoutParamsUtils.setHeight(this, bannerHeight)
                }
                else -> {}
            }
        }

    }

    /**
     * 获取包含广告装饰元素的普通样式的视图
     */
    private fun getNormalDecorateView(adView: View): View {
        // The layout is inflated without a parent, so the container supplies default layout params
        // when the root is added; this inflation needs the stored activity as its context.
        val binding = AddFeedNormalAdLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.flFeedNormalAD.addView(adView)
        return binding.root
    }

    /**
     * 获取包含广告装饰元素的banner样式的视图
     */
    private fun getBannerDecorateView(adView: View): View {
        // Banner wrapper built the same way, with the ad placed inside flFeedBannerAD.
        val binding = AddFeedBannerAdLayoutBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.flFeedBannerAD.addView(adView)
        return binding.root
    }

    /**
     * Builds one multi-line log entry from every eCPM field; type is only a label, and null fields
     * appear as "null".
     */
    private fun logEcpmInfo(item: MediationAdEcpmInfo, type: String) {
        val sb = StringBuilder()
        sb.append("EcpmInfo:$type \n")
        sb.append("SdkName: ")
        sb.append(item.sdkName)
        sb.append(",\n")
        sb.append("CustomSdkName: ")
        sb.append(item.customSdkName)
        sb.append(",\n")
        sb.append("SlotId: ")
        sb.append(item.slotId)
        sb.append(",\n")
        sb.append("Ecpm: ")
        sb.append(item.ecpm)
        sb.append(",\n")
        sb.append("ReqBiddingType: ")
        sb.append(item.reqBiddingType)
        sb.append(",\n")
        sb.append("ErrorMsg: ")
        sb.append(item.errorMsg)
        sb.append(",\n")
        sb.append("RequestId: ")
        sb.append(item.requestId)
        sb.append(",\n")
        sb.append("RitType: ")
        sb.append(item.ritType)
        sb.append(",\n")
        sb.append("AbTestId: ")
        sb.append(item.abTestId)
        sb.append(",\n")
        sb.append("ScenarioId: ")
        sb.append(item.scenarioId)
        sb.append(",\n")
        sb.append("SegmentId: ")
        sb.append(item.segmentId)
        sb.append(",\n")
        sb.append("Channel: ")
        sb.append(item.channel)
        sb.append(",\n")
        sb.append("SubChannel: ")
        sb.append(item.subChannel)
        sb.append(",\n")
        sb.append("customData: ")
        sb.append(item.customData)
        LogUtils.ad(sb.toString())
    }

}
