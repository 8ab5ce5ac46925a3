/*
 * Builds one feed advertisement view from a TTFeedAd. getView picks the image or banner binding by
 * viewType and copies that layout's views into an AdViewHolder. It shows either the large image or
 * the video container, based on the ad's image mode. bindData then registers click areas with the
 * SDK and fills in the texts, icon and call-to-action button, and setDownloadAppInfo adds
 * compliance details for the image layout only. The holder is the state these methods share, so
 * getView must fill it before bindData or setDownloadAppInfo read it.
 */
package com.obnenia.lib_ad.widget

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder
import com.example.lib_base.BaseApplication
import com.example.lib_base.utils.image.GlideUtils
import com.obnenia.lib_ad.R
import com.obnenia.lib_ad.databinding.BannerFeedAdViewLayoutBinding
import com.obnenia.lib_ad.databinding.ImageFeedAdViewLayoutBinding

/**
 * Holds no fields, so each getView call works only with the holder and bindings it creates itself.
 */
class FeedADWidget {


    /**
     * Returns null if activity, frameLayout or feedAd is null. Otherwise it returns the chosen
     * binding's root, inflated against frameLayout for layout params but not attached, so the
     * caller must add it to a container.
     */
    fun getView(
            activity: FragmentActivity?,
            viewType: Int,
            frameLayout: FrameLayout?,
            feedAd: TTFeedAd?,
            feedInteractionListener: TTNativeAd.AdInteractionListener,
    ): View? {
        if (activity == null ||frameLayout == null || feedAd == null)
            return null
        // Image modes 5 and 15 show the video container instead of the large image
        var isVideo = false
        // For example, imageMode 5 sets isVideo to true, so the image is hidden and the video
        // container is shown further down; modes 2, 3, 4 and 16 keep the image.
        if (feedAd.imageMode == 3
                || feedAd.imageMode == 2 || feedAd.imageMode == 4) {
            isVideo = false
        } else if (feedAd.imageMode == 5
                || feedAd.imageMode == 15) {
            isVideo = true
        } else if (feedAd.imageMode == 16) {
            isVideo = false
        } else {
            // An unknown image mode leaves isVideo false, so the large image is shown; the
            // toast appears only in debug builds.
            if (BaseApplication.isDebug){
                Toast.makeText(activity, "图片展示样式错误", Toast.LENGTH_SHORT).show()
            }
        }


        val layoutInflater = LayoutInflater.from(activity)
        // viewType 1: large image feed, 2: banner feed
        var layoutId = when(viewType){
            1 ->R.layout.image_feed_ad_view_layout
            2 ->R.layout.banner_feed_ad_view_layout
            else -> R.layout.image_feed_ad_view_layout
        }
        var holder: AdViewHolder = DefaultAdViewHolder()
        // Both bindings are inflated with attachToParent false on every call, and only the one
        // picked by viewType is filled and returned.
        val imageFeedAdBinding = ImageFeedAdViewLayoutBinding.inflate(layoutInflater, frameLayout, false)
        val bannerFeedAdBinding = BannerFeedAdViewLayoutBinding.inflate(LayoutInflater.from(activity), frameLayout, false)
        if (viewType == 1){
            holder = holder.apply {
                mTitle = imageFeedAdBinding.tvADTitle
                mDescription = imageFeedAdBinding.tvADDesc
                mLargeImage = imageFeedAdBinding.ivADPic
                mIcon = imageFeedAdBinding.ivADSmall
                mVideoView = imageFeedAdBinding.flVideo
                mDislike = imageFeedAdBinding.ivADDisLike
                mCreativeButton = imageFeedAdBinding.btnADCreative
                mLogo = imageFeedAdBinding.flADLogo
                appInfo = imageFeedAdBinding.llADInfoAppInfo
                appName = imageFeedAdBinding.tvADInfoAppName
                authorName = imageFeedAdBinding.tvADInfoAuthorName
                privacyAgreement = imageFeedAdBinding.tvADInfoPrivacyAgreement
                permissionsContent = imageFeedAdBinding.tvADInfoPermissionsContent
                permissionsUrl = imageFeedAdBinding.tvADInfoPermissionsUrl
                packageSize = imageFeedAdBinding.tvADInfoPackageSize
                versionName = imageFeedAdBinding.tvADInfoVersionName
            }
        }else{
            holder = holder.apply {
                mTitle = bannerFeedAdBinding.tvADTitle
                mDescription = bannerFeedAdBinding.tvADDesc
                mLargeImage = bannerFeedAdBinding.ivADPic
                mIcon = bannerFeedAdBinding.ivADSmall
                mVideoView = bannerFeedAdBinding.flVideo
                mDislike = bannerFeedAdBinding.ivADDisLike
                mCreativeButton = bannerFeedAdBinding.btnADCreative
                mLogo = bannerFeedAdBinding.flADLogo
            }
        }
        if (isVideo) {
            // INVISIBLE keeps the image's space in the layout while the video shows, whereas GONE
            // on the video container removes it from layout entirely.
            holder.mLargeImage?.visibility = View.INVISIBLE
            holder.mVideoView?.visibility = View.VISIBLE
        } else {
            holder.mLargeImage?.visibility = View.VISIBLE
            holder.mVideoView?.visibility = View.GONE
        }

        // The same view IDs are bound for both layouts, so these IDs must exist in whichever
        // layout layoutId names.
        val viewBinder = MediationViewBinder.Builder(layoutId)
                .titleId(R.id.tvADTitle)
                .descriptionTextId(R.id.tvADDesc)
                .mainImageId(R.id.ivADPic)
                .mediaViewIdId(R.id.flVideo)
                .callToActionId(R.id.btnADCreative)
                .logoLayoutId(R.id.flADLogo)
                .iconImageId(R.id.ivADSmall)
                .build()

        holder.viewBinder = viewBinder
        val viewBinding: ViewDataBinding = if (viewType == 1) imageFeedAdBinding else bannerFeedAdBinding
        bindData(viewType,viewBinding.root,holder,feedAd,viewBinder,activity,feedInteractionListener)

        // Only the first image is loaded, with corner radius 12, and this also happens in video
        // mode, where the image view is invisible. mLargeImage is set from ivADPic in both
        // branches, which the !! depends on.
        feedAd.imageList?.let {
            if (feedAd.imageList.size>0){
                val image = feedAd.imageList[0]
                GlideUtils.loadRoundImage(activity,image.imageUrl, holder.mLargeImage!!,12f)
            }
        }
         return viewBinding.root
    }




    private fun bindData(viewType: Int,
                               convertView: View,
                               adViewHolder: AdViewHolder,
                               ad: TTFeedAd,
                               viewBinder: MediationViewBinder,
                               activity: FragmentActivity,
                               feedInteractionListener: TTNativeAd.AdInteractionListener
    ){
        adViewHolder.mDislike?.visibility = View.VISIBLE
        // Clicking dislike clears every child of the returned view's parent, not just this ad
        // view, and does nothing until the view has been attached.
        adViewHolder.mDislike?.setOnClickListener {
            val parent = convertView.parent
            if (parent is ViewGroup) {
                parent.removeAllViews()
            }
        }
        // Only the image holder fills appInfo and its text fields, and setDownloadAppInfo
        // dereferences them with !!, so it must only run for viewType 1.
        if (viewType == 1){//应用信息
            setDownloadAppInfo(ad,adViewHolder)
        }
        // clickViews holds the root and any non-null title, description and icon, while
        // creativeViews holds only the button. Both lists are handed to the SDK together with the
        // listener and the view binder.
        val clickViews: MutableList<View> = ArrayList()
        clickViews.add(convertView)
        adViewHolder.mTitle?.let { clickViews.add(it) }
        adViewHolder.mDescription?.let { clickViews.add(it) }
        adViewHolder.mIcon?.let { clickViews.add(it) }
        // getView always creates a DefaultAdViewHolder, so from that path the image and video
        // container are always added as click areas.
        if (adViewHolder is DefaultAdViewHolder) {
            adViewHolder.mLargeImage?.let { clickViews.add(it) }
            adViewHolder.mVideoView?.let { clickViews.add(it) }
        }
        val creativeViews: MutableList<View> = ArrayList()
        adViewHolder.mCreativeButton?.let { creativeViews.add(it) }
        ad.registerViewForInteraction(activity, convertView as ViewGroup, clickViews, creativeViews, null
                , feedInteractionListener, viewBinder)

        // With an empty description the text shifts up one slot. For example, source "S", title
        // "T" and description "" put S in the title view and T in the description view. The !!
        // requires both text views to be set, which both holder branches do.
        if (TextUtils.isEmpty(ad.description)) {
            adViewHolder.mTitle!!.text  = ad.source
            adViewHolder.mDescription!!.text = ad.title
        } else {
            adViewHolder.mTitle!!.text = ad.title
            adViewHolder.mDescription!!.text = ad.description
        }
        // The icon is loaded with a circle crop only when its URL is non-empty; otherwise the icon
        // view is left as inflated.
        val imageUrl = ad.icon?.imageUrl
        if (!TextUtils.isEmpty(imageUrl)) {
            adViewHolder.mIcon?.let { GlideUtils.loadCircleImage(activity,
                    imageUrl!!, it) }
        }
        val creativeButton: TextView? = adViewHolder.mCreativeButton
        val interactionType = ad.interactionType
        // The button is made visible in every branch. Type 4 falls back to one fixed label, types
        // 1 to 3 and any other value fall back to another when buttonText is empty, type 5 always
        // uses a fixed label, and unknown types also toast in debug builds.
        when (interactionType) {
            4 -> {
                creativeButton?.visibility = View.VISIBLE
                creativeButton?.text = if (TextUtils.isEmpty(ad.buttonText)) "立即下载" else ad?.buttonText
            }
            5 -> {
                creativeButton?.visibility = View.VISIBLE
                creativeButton?.text = "立即拨打"
            }
            1, 2, 3 -> {
                creativeButton?.visibility = View.VISIBLE
                creativeButton?.text = if (TextUtils.isEmpty(ad.buttonText)) "查看详情" else ad?.buttonText
            }
            else -> {
                creativeButton?.visibility = View.VISIBLE
                creativeButton?.text = if (TextUtils.isEmpty(ad.buttonText)) "查看详情" else ad?.buttonText
                if (BaseApplication.isDebug){
                    Toast.makeText(activity, "交互类型异常" + ad.interactionType, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


    /**
     * Declared open so it can be subclassed; bindData gives DefaultAdViewHolder extra click areas.
     */
    open class AdViewHolder {
        var mLargeImage: ImageView? = null
        var mVideoView: FrameLayout? = null
        var mTitle: TextView? = null
        var mDescription: TextView? = null
        var mIcon: ImageView? = null
        var mDislike: ImageView? = null
        var mCreativeButton: TextView? = null
        var mLogo: FrameLayout? = null
        var viewBinder: MediationViewBinder? = null

        /**
         * These app-info fields are filled only from the image binding and are read with !! in
         * setDownloadAppInfo.
         */
        var appInfo: LinearLayout? = null
        var appName: TextView? = null
        var authorName: TextView? = null
        var versionName: TextView? = null
        var privacyAgreement: TextView? = null
        var permissionsContent: TextView? = null
        var permissionsUrl: TextView? = null
        var packageSize: TextView? = null
    }

    /**
     * Adds no members and serves only as the type that the DefaultAdViewHolder check in bindData
     * matches.
     */
    private class DefaultAdViewHolder : AdViewHolder()

    private fun setDownloadAppInfo(feedAd: TTFeedAd?, adViewHolder: AdViewHolder?) {
        if (adViewHolder == null)return

        /**
         * A missing ad or missing compliance info hides the app-info row entirely.
         */
        if (feedAd ==null||feedAd.complianceInfo == null) {
            adViewHolder.appInfo!!.visibility = View.GONE
            return
        }

        val complianceInfo = feedAd.complianceInfo
        /**
         * An empty app name leaves the row's visibility and texts as inflated. A non-empty name
         * shows the developer and version too, even when those values are empty or null.
         */
        if (!TextUtils.isEmpty(complianceInfo.appName)) {
            adViewHolder.appInfo!!.visibility = View.VISIBLE
            adViewHolder.appName!!.text = "应用名称：${complianceInfo.appName}"
            adViewHolder.authorName!!.text = "开发者：${complianceInfo.developerName}"
            adViewHolder.versionName!!.text = "版本号：${complianceInfo.appVersion}"
        }
    }

}
