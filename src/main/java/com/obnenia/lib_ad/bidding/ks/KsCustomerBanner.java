/*
 * Adapts KS ad SDK feed ads into banner ads for the mediation SDK's custom banner loader. load
 * switches to a thread pool, checks the sub-type and style from the service config, and starts
 * either a template feed request or a self-rendered native request. A template ad supplies its own
 * view. A native ad is wrapped in an IMediationNativeAdInfo, inflated into one of several
 * list-item layouts, bound through bindData and wrapped in a FrameLayout. Both paths store the
 * loaded ad and its view in fields, which getAdView and receiveBidResult read later.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.example.lib_base.utils.image.GlideUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.obnenia.lib_ad.R;
import com.obnenia.lib_ad.utils.RandomUtils;
import com.obnenia.lib_ad.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * One instance handles one load. mBannerView holds the result for getAdView, and whichever ad
 * field was filled decides where bid results are reported.
 */
public class KsCustomerBanner extends MediationCustomBannerLoader {
    private static final String TAG = KsCustomerBanner.class.getSimpleName();

    /**
     * Set from the load context on the pool thread. The layout inflation and Toast calls use it,
     * and bindData casts it to Activity, so a non-Activity context makes registerView's cast
     * throw.
     */
    private Context mContext;
    /**
     * Null until a load succeeds. For a template ad it is the SDK's own feed view; for a native ad
     * it is a FrameLayout wrapping the inflated layout.
     */
    private View mBannerView;
    /**
     * Set only by the native path. receiveBidResult checks it first, so if both ad fields were
     * set, the native ad would get the bid result.
     */
    private KsNativeAd mKsNativeAd;
    /**
     * Set only by the template path. It is read in receiveBidResult only when mKsNativeAd is null.
     */
    private KsFeedAd mKsFeedAd;
    /**
     * Returns at once. The real work runs on the thread pool, and every outcome is reported
     * through callLoadFail or callLoadSuccess, never by a return value or exception.
     */
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        try {
            // Exceptions thrown from the runnable happen on the pool thread, so the surrounding
            // catch only covers the act of submitting it.
            ThreadUtils.runOnThreadPool(new Runnable() {
                @Override
                public void run() {
                    mContext = context;
                    // Only sub-type 4 goes on to a request. Sub-type 3 and every other value fail
                    // the load with the same unsupported-type message.
                    int adType = serviceConfig.getSubAdtype();
                    int adStyleType = 0;
                    switch (adType) {
                        case 3:
                            callLoadFail(-1, "不支持的广告类型");
                            break;
                        case 4:
                            adStyleType = serviceConfig.getAdStyleType();
                            // The slot id arrives as a string. For example, "12345" becomes
                            // 12345L, while an empty or non-numeric string fails the load with the
                            // invalid-id message and stops before any scene is built.
                            long posId = 0L;
                            try {
                                posId = Long.parseLong(serviceConfig.getADNNetworkSlotId());
                            } catch (Exception e) {
                                callLoadFail(-1, "代码位ID不合法");
                                return;
                            }
                            // adNum(1) asks for a single ad, and both listeners use only the first
                            // element of the returned list.
                            KsScene scene = new KsScene.Builder(posId).adNum(1).build();
                            // Only style 1 (template feed) and style 2 (self-rendered) start a
                            // request. Any other style, and any sub-type but 4, fails the load.
                            if (adStyleType == 1){
                                loadExpressAd(context, scene, serviceConfig);
                            } else if (adStyleType == 2){
                                loadNativeAd(context, scene, serviceConfig);
                            } else {
                                callLoadFail(-1, "不支持的广告样式");
                            }

                            break;
                        default:
                            callLoadFail(-1, "不支持的广告类型");
                            break;
                    }
                }
            });
        } catch (Exception e) {
            // Failures here are only printed, so a caller waiting on this load hears nothing from
            // this path.
            e.printStackTrace();
        }
    }

    /**
     * Requests a template feed ad. On success its SDK-rendered view becomes the banner view and
     * the ad's interaction callbacks are forwarded as banner click and show events.
     */
    private void loadExpressAd(final Context context, KsScene scene, final MediationCustomServiceConfig serviceConfig) {
        try {
            // If the KS load manager is null, no request is made and the load fails.
            if (null != KsAdSDK.getLoadManager()) {
                // Both listener methods report back to the mediation SDK exactly once per request:
                // onError passes the SDK's code and message through, and onFeedAdLoad either fails
                // with 9999 or succeeds.
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.i(TAG, "onNoAD errorCode = " + code + " errorMessage = " + msg);
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onFeedAdLoad(List<KsFeedAd> list) {
                        if (list == null) {
                            Log.e(TAG, "加载ks feed模板广告广告成功，但没有返回数据");
                        } else {
                            Log.e(TAG, "加载ks feed模板广告广告成功，数量:" + list.size());
                        }
                        // A null list and an empty list are handled alike: code 9999 and no banner
                        // view.
                        if (list == null || list.isEmpty()) {
                            callLoadFail(9999, "没有返回数据");
                            return;
                        }
                        // The ad is stored before success is reported so that receiveBidResult,
                        // which may come after callLoadSuccess, can find it.
                        final KsFeedAd ksFeedAd = list.get(0);
                        mKsFeedAd = ksFeedAd;
                        // Only clicks and shows are forwarded. The download-tip and dislike
                        // callbacks are left empty.
                        ksFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                callBannerAdClick();
                            }

                            @Override
                            public void onAdShow() {
                                callBannerAdShow();
                            }

                            @Override
                            public void onDownloadTipsDialogShow() {

                            }

                            @Override
                            public void onDownloadTipsDialogDismiss() {

                            }

                            @Override
                            public void onDislikeClicked() {

                            }

                        });
                        // The view must exist before callLoadSuccess, because the mediation SDK
                        // may call getAdView as soon as the load is reported.
                        mBannerView = ksFeedAd.getFeedView(context);
                        // With client bidding the ad's own ECPM is sent as the bid price;
                        // otherwise success carries no price.
                        if (isClientBidding()) {
                            double price = ksFeedAd.getECPM();
                            // Negative prices are clamped. For example, an ECPM of -1 is reported
                            // as 0, while 250 is reported as 250.0.
                            if (price < 0) {
                                price = 0;
                            }
                            Log.e(TAG, "ecpm:" + price);
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }
                });
            } else {
                callLoadFail(-1, "快手SDK未初始化");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a self-rendered native ad and builds the banner view locally from its materials,
     * through the IMediationNativeAdInfo adapter and the layout helpers below.
     */
    private void loadNativeAd(final Context context, KsScene scene, final MediationCustomServiceConfig serviceConfig) {
        try {
            if (null != KsAdSDK.getLoadManager()) {
                KsAdSDK.getLoadManager().loadNativeAd(scene,new KsLoadManager.NativeAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        Log.e(TAG, "加载ks feed自渲染广告失败：code:" + code + "   msg:" + msg);
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onNativeAdLoad(List<KsNativeAd> list) {
                        if (list == null) {
                            Log.e(TAG, "加载ks feed自渲染广告广告成功，但没有返回数据");
                        } else {
                            Log.e(TAG, "加载ks feed自渲染广告广告成功，数量:" + list.size());
                        }
                        if (list == null || list.isEmpty()) {
                            callLoadFail(9999, "没有返回数据");
                            return;
                        }
                        final KsNativeAd ksNativeAd = list.get(0);
                        mKsNativeAd = ksNativeAd;
                        // The KS ad is first wrapped as IMediationNativeAdInfo so that the shared
                        // layout and bind helpers can work on it. A null view means its image mode
                        // had no layout.
                        View view = getBannerViewFromNativeAd(getGMNativeAdInfo(ksNativeAd));
                        if (view == null) {
                            callLoadFail(9999, "图片展示样式错误");
                            return;
                        }
                        // The inflated layout is placed in a new FrameLayout, and that wrapper,
                        // not the layout itself, is what getAdView returns.
                        mBannerView = new FrameLayout(context);
                        ((FrameLayout) mBannerView).addView(view);

                        if (isClientBidding()) {
                            double price = ksNativeAd.getECPM();
                            if (price < 0) {
                                price = 0;
                            }
                            Log.e(TAG, "ecpm:" + price);
                            callLoadSuccess(price);
                        } else {
                            callLoadSuccess();
                        }
                    }
                });
            } else {
                callLoadFail(-1, "快手SDK未初始化");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a layout by image mode. The info built by getGMNativeAdInfo only yields 3, 4, 5 or
     * -1, so for KS ads only the large, group and video layouts or the null result occur. Returns
     * null for any unlisted mode, and the caller then fails the load.
     */
    private View getBannerViewFromNativeAd(IMediationNativeAdInfo adNativeAdInfo) {
        View view = null;
        if (adNativeAdInfo.getAdImageMode() == 2) {
            //小图广告
            view = getSmallAdView(null, adNativeAdInfo);
        } else if (adNativeAdInfo.getAdImageMode() == 3) {
            //大图广告
            view = getLargeAdView(null, adNativeAdInfo);
        } else if (adNativeAdInfo.getAdImageMode() == 4) {
            //组图广告
            view = getGroupAdView(null, adNativeAdInfo);
        } else if (adNativeAdInfo.getAdImageMode() == 5) {
            //视频广告
            view = getVideoView(null, adNativeAdInfo);
        } else if (adNativeAdInfo.getAdImageMode() == 16) {
            //竖版广告
            view = getVerticalAdView(null, adNativeAdInfo);
        } else if (adNativeAdInfo.getAdImageMode() == 15) {
            // Mode 15 shares the video layout with mode 5.
            view = getVideoView(null, adNativeAdInfo);
        } else {
            // Shows the error as a Toast and returns null. The load failure itself is reported by
            // loadNativeAd.
            Toast.makeText(mContext, "图片展示样式错误", Toast.LENGTH_SHORT).show();
        }
        return view;
    }

    /**
     * Builds the vertical-image layout. The flow is the same as the other layout builders:
     * inflate, collect views into a holder, describe ids in a view binder, bind data, then load
     * the main image.
     */
    private View getVerticalAdView(ViewGroup parentView, IMediationNativeAdInfo adNativeAdInfo) {
        View verticalPicView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_vertical_pic, parentView,false);
        VerticalAdViewHolder verticalAdViewHolder = new VerticalAdViewHolder();
        verticalAdViewHolder.mTitle = verticalPicView.findViewById(R.id.tv_listitem_ad_title);
        verticalAdViewHolder.mSource = verticalPicView.findViewById(R.id.tv_listitem_ad_source);
        verticalAdViewHolder.mDescription = verticalPicView.findViewById(R.id.tv_listitem_ad_desc);
        verticalAdViewHolder.mVerticalImage = verticalPicView.findViewById(R.id.iv_listitem_image);
        verticalAdViewHolder.mIcon = verticalPicView.findViewById(R.id.iv_listitem_icon);
        verticalAdViewHolder.mDislike = verticalPicView.findViewById(R.id.iv_listitem_dislike);
        verticalAdViewHolder.mCreativeButton = verticalPicView.findViewById(R.id.btn_listitem_creative);
        verticalAdViewHolder.mLogo = verticalPicView.findViewById(R.id.tt_ad_logo);
        verticalAdViewHolder.app_info = verticalPicView.findViewById(R.id.app_info);
        verticalAdViewHolder.app_name = verticalPicView.findViewById(R.id.app_name);
        verticalAdViewHolder.author_name = verticalPicView.findViewById(R.id.author_name);
        verticalAdViewHolder.package_size = verticalPicView.findViewById(R.id.package_size);
        verticalAdViewHolder.permissions_url = verticalPicView.findViewById(R.id.permissions_url);
        verticalAdViewHolder.permissions_content = verticalPicView.findViewById(R.id.permissions_content);
        verticalAdViewHolder.privacy_agreement = verticalPicView.findViewById(R.id.privacy_agreement);
        verticalAdViewHolder.version_name = verticalPicView.findViewById(R.id.version_name);


        //2、注册view
        MediationViewBinder viewBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_vertical_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .iconImageId(R.id.iv_listitem_icon)
                .callToActionId(R.id.btn_listitem_creative)
                .sourceId(R.id.tv_listitem_ad_source)
                .logoLayoutId(R.id.tt_ad_logo).build();
        // The binder names the same ids that were just looked up, so the mediation SDK and the
        // holder refer to the same views.
        verticalAdViewHolder.viewBinder = viewBinder;
        // bindData registers the views with the ad and fills in the text before the main image is
        // requested.
        bindData(verticalPicView, verticalAdViewHolder, adNativeAdInfo, viewBinder);
        //设置图片
        if (adNativeAdInfo.getImageUrl() != null) {
            // When there is no main image URL, the image view keeps whatever the layout gives it.
            GlideUtils.loadImage(mContext, adNativeAdInfo.getImageUrl(), verticalAdViewHolder.mVerticalImage);
        }
        return verticalPicView;
    }

    /**
     * Builds the video layout. The media container is registered as the media view, and no image
     * is loaded here because the ad supplies the media content.
     */
    private View getVideoView(ViewGroup parentView, IMediationNativeAdInfo adNativeAdInfo) {
        //1、获取广告view对象
        View videoView = null;
        VideoAdViewHolder videoAdViewHolder;
        // Any failure during inflation or binding is printed and swallowed. If inflate itself
        // fails, null is returned and loadNativeAd reports a load failure. A later failure returns
        // a partly bound view.
        try {
            videoView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_large_video, parentView,false);
            videoAdViewHolder = new VideoAdViewHolder();
            videoAdViewHolder.mTitle = videoView.findViewById(R.id.tv_listitem_ad_title);
            videoAdViewHolder.mDescription = videoView.findViewById(R.id.tv_listitem_ad_desc);
            videoAdViewHolder.mSource = videoView.findViewById(R.id.tv_listitem_ad_source);
            videoAdViewHolder.videoView = videoView.findViewById(R.id.iv_listitem_video);
            videoAdViewHolder.mIcon = videoView.findViewById(R.id.iv_listitem_icon);
            videoAdViewHolder.mDislike = videoView.findViewById(R.id.iv_listitem_dislike);
            videoAdViewHolder.mCreativeButton = videoView.findViewById(R.id.btn_listitem_creative);
            videoAdViewHolder.mLogo = videoView.findViewById(R.id.tt_ad_logo);
            videoAdViewHolder.app_info = videoView.findViewById(R.id.app_info);
            videoAdViewHolder.app_name = videoView.findViewById(R.id.app_name);
            videoAdViewHolder.author_name = videoView.findViewById(R.id.author_name);
            videoAdViewHolder.package_size = videoView.findViewById(R.id.package_size);
            videoAdViewHolder.permissions_url = videoView.findViewById(R.id.permissions_url);
            videoAdViewHolder.permissions_content = videoView.findViewById(R.id.permissions_content);
            videoAdViewHolder.privacy_agreement = videoView.findViewById(R.id.privacy_agreement);
            videoAdViewHolder.version_name = videoView.findViewById(R.id.version_name);

            //2、注册view
            MediationViewBinder viewBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_video)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mediaViewIdId(R.id.iv_listitem_video)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon).build();
            videoAdViewHolder.viewBinder = viewBinder;
            // Unlike the other builders, this binder uses mediaViewIdId rather than mainImageId,
            // and bindData adds the video container to the clickable views.
            bindData(videoView, videoAdViewHolder, adNativeAdInfo, viewBinder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return videoView;
    }

    /**
     * Builds the large-image layout, the one used for KS material type 2. The single main image
     * comes from getImageUrl.
     */
    private View getLargeAdView(ViewGroup parentView, IMediationNativeAdInfo adNativeAdInfo) {
        //1、获取广告view对象
        View largePicView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_large_pic, parentView,false);
        LargeAdViewHolder largeAdViewHolder = new LargeAdViewHolder();
        largeAdViewHolder.mTitle = largePicView.findViewById(R.id.tv_listitem_ad_title);
        largeAdViewHolder.mDescription = largePicView.findViewById(R.id.tv_listitem_ad_desc);
        largeAdViewHolder.mSource = largePicView.findViewById(R.id.tv_listitem_ad_source);
        largeAdViewHolder.mLargeImage = largePicView.findViewById(R.id.iv_listitem_image);
        largeAdViewHolder.mIcon = largePicView.findViewById(R.id.iv_listitem_icon);
        largeAdViewHolder.mDislike = largePicView.findViewById(R.id.iv_listitem_dislike);
        largeAdViewHolder.mCreativeButton = largePicView.findViewById(R.id.btn_listitem_creative);
        largeAdViewHolder.mLogo = largePicView.findViewById(R.id.tt_ad_logo);
        largeAdViewHolder.app_info = largePicView.findViewById(R.id.app_info);
        largeAdViewHolder.app_name = largePicView.findViewById(R.id.app_name);
        largeAdViewHolder.author_name = largePicView.findViewById(R.id.author_name);
        largeAdViewHolder.package_size = largePicView.findViewById(R.id.package_size);
        largeAdViewHolder.permissions_url = largePicView.findViewById(R.id.permissions_url);
        largeAdViewHolder.permissions_content = largePicView.findViewById(R.id.permissions_content);
        largeAdViewHolder.privacy_agreement = largePicView.findViewById(R.id.privacy_agreement);
        largeAdViewHolder.version_name = largePicView.findViewById(R.id.version_name);


        //2、注册view
        MediationViewBinder viewBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_large_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image)
                .callToActionId(R.id.btn_listitem_creative)
                .logoLayoutId(R.id.tt_ad_logo)
                .iconImageId(R.id.iv_listitem_icon).build();
        largeAdViewHolder.viewBinder = viewBinder;
        // Binding comes first, then the image request, which matches the vertical and small
        // builders.
        bindData(largePicView, largeAdViewHolder, adNativeAdInfo, viewBinder);
        //设置图片
        if (adNativeAdInfo.getImageUrl() != null) {
            GlideUtils.loadImage(mContext, adNativeAdInfo.getImageUrl(), largeAdViewHolder.mLargeImage);
        }
        return largePicView;
    }

    /**
     * Builds the three-image layout. The first image id is registered both as the main image and
     * as group image 1.
     */
    private View getGroupAdView(ViewGroup parentView, IMediationNativeAdInfo adNativeAdInfo) {
        //1、获取广告view对象
        View groupPicView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_group_pic, parentView, false);
        GroupAdViewHolder groupAdViewHolder = new GroupAdViewHolder();
        groupAdViewHolder.mTitle = groupPicView.findViewById(R.id.tv_listitem_ad_title);
        groupAdViewHolder.mSource = groupPicView.findViewById(R.id.tv_listitem_ad_source);
        groupAdViewHolder.mDescription = groupPicView.findViewById(R.id.tv_listitem_ad_desc);
        groupAdViewHolder.mGroupImage1 = groupPicView.findViewById(R.id.iv_listitem_image1);
        groupAdViewHolder.mGroupImage2 = groupPicView.findViewById(R.id.iv_listitem_image2);
        groupAdViewHolder.mGroupImage3 = groupPicView.findViewById(R.id.iv_listitem_image3);
        groupAdViewHolder.mIcon = groupPicView.findViewById(R.id.iv_listitem_icon);
        groupAdViewHolder.mDislike = groupPicView.findViewById(R.id.iv_listitem_dislike);
        groupAdViewHolder.mCreativeButton = groupPicView.findViewById(R.id.btn_listitem_creative);
        groupAdViewHolder.mLogo = groupPicView.findViewById(R.id.tt_ad_logo);
        groupAdViewHolder.app_info = groupPicView.findViewById(R.id.app_info);
        groupAdViewHolder.app_name = groupPicView.findViewById(R.id.app_name);
        groupAdViewHolder.author_name = groupPicView.findViewById(R.id.author_name);
        groupAdViewHolder.package_size = groupPicView.findViewById(R.id.package_size);
        groupAdViewHolder.permissions_url = groupPicView.findViewById(R.id.permissions_url);
        groupAdViewHolder.permissions_content = groupPicView.findViewById(R.id.permissions_content);
        groupAdViewHolder.privacy_agreement = groupPicView.findViewById(R.id.privacy_agreement);
        groupAdViewHolder.version_name = groupPicView.findViewById(R.id.version_name);



        //2、注册view
        MediationViewBinder viewBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_group_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .sourceId(R.id.tv_listitem_ad_source)
                .mainImageId(R.id.iv_listitem_image1)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon)
                .groupImage1Id(R.id.iv_listitem_image1)
                .groupImage2Id(R.id.iv_listitem_image2)
                .groupImage3Id(R.id.iv_listitem_image3).build();
        // bindData adds all three group image views to the clickable list for this holder type.
        groupAdViewHolder.viewBinder = viewBinder;
        bindData(groupPicView, groupAdViewHolder, adNativeAdInfo, viewBinder);
        // Images are loaded only when at least three URLs exist. With two URLs none are loaded,
        // and entries past the third are ignored.
        if (adNativeAdInfo.getImageList() != null && adNativeAdInfo.getImageList().size() >= 3) {
            String imageUrl1 = adNativeAdInfo.getImageList().get(0);
            String imageUrl2 = adNativeAdInfo.getImageList().get(1);
            String imageUrl3 = adNativeAdInfo.getImageList().get(2);
            if (imageUrl1 != null) {
                GlideUtils.loadImage(mContext, imageUrl1, groupAdViewHolder.mGroupImage1);
            }
            if (imageUrl2 != null) {
                GlideUtils.loadImage(mContext, imageUrl2, groupAdViewHolder.mGroupImage2);
            }
            if (imageUrl3 != null) {
                GlideUtils.loadImage(mContext, imageUrl3, groupAdViewHolder.mGroupImage3);
            }
        }
        return groupPicView;
    }

    /**
     * Builds the small-image layout. Inflation always uses a null parent whatever parentView is,
     * and the logo field of this holder is never looked up, so it stays null.
     */
    private View getSmallAdView(ViewGroup parentView, IMediationNativeAdInfo adNativeAdInfo) {
        //1、获取广告view对象
        View smallPicView = LayoutInflater.from(mContext).inflate(R.layout.listitem_ad_small_pic, null,false);
        // Fields are filled from the layout by id, and bindData later reads the common ones
        // without null checks.
        SmallAdViewHolder smallAdViewHolder = new SmallAdViewHolder();
        smallAdViewHolder.mTitle = smallPicView.findViewById(R.id.tv_listitem_ad_title);
        smallAdViewHolder.mSource = smallPicView.findViewById(R.id.tv_listitem_ad_source);
        smallAdViewHolder.mDescription = smallPicView.findViewById(R.id.tv_listitem_ad_desc);
        smallAdViewHolder.mSmallImage = smallPicView.findViewById(R.id.iv_listitem_image);
        smallAdViewHolder.mIcon = smallPicView.findViewById(R.id.iv_listitem_icon);
        smallAdViewHolder.mDislike = smallPicView.findViewById(R.id.iv_listitem_dislike);
        smallAdViewHolder.mCreativeButton = smallPicView.findViewById(R.id.btn_listitem_creative);
        smallAdViewHolder.app_info = smallPicView.findViewById(R.id.app_info);
        smallAdViewHolder.app_name = smallPicView.findViewById(R.id.app_name);
        smallAdViewHolder.author_name = smallPicView.findViewById(R.id.author_name);
        smallAdViewHolder.package_size = smallPicView.findViewById(R.id.package_size);
        smallAdViewHolder.permissions_url = smallPicView.findViewById(R.id.permissions_url);
        smallAdViewHolder.permissions_content = smallPicView.findViewById(R.id.permissions_content);
        smallAdViewHolder.privacy_agreement = smallPicView.findViewById(R.id.privacy_agreement);
        smallAdViewHolder.version_name = smallPicView.findViewById(R.id.version_name);


        //2、注册view
        MediationViewBinder viewBinder = new MediationViewBinder.Builder(R.layout.listitem_ad_small_pic)
                .titleId(R.id.tv_listitem_ad_title)
                .sourceId(R.id.tv_listitem_ad_source)
                .descriptionTextId(R.id.tv_listitem_ad_desc)
                .mainImageId(R.id.iv_listitem_image)
                .logoLayoutId(R.id.tt_ad_logo)
                .callToActionId(R.id.btn_listitem_creative)
                .iconImageId(R.id.iv_listitem_icon).build();
        smallAdViewHolder.viewBinder = viewBinder;
        // The small image view is added to the clickable list inside bindData through the
        // SmallAdViewHolder type check.
        bindData(smallPicView, smallAdViewHolder, adNativeAdInfo, viewBinder);

        //设置图片
        if (adNativeAdInfo.getImageUrl() != null) {
            GlideUtils.loadImage(mContext, adNativeAdInfo.getImageUrl(), smallAdViewHolder.mSmallImage);
        }
        return smallPicView;
    }

    /**
     * Shared binding for every layout. It fills the download-info block, builds the click and
     * creative view lists, registers them with the ad, then sets the text, the icon and the
     * call-to-action button.
     */
    private void bindData(View convertView, AdViewHolder holder, IMediationNativeAdInfo adNativeAdInfo, MediationViewBinder viewBinder) {
        //设置下载信息
        setDownloadAppInfo(adNativeAdInfo, holder);
        //可点击的view
        List<View> clickViews = new ArrayList<>();
        // The root view itself is clickable, so a tap anywhere on the banner counts as an ad
        // click, along with the listed children.
        clickViews.add(convertView);
        clickViews.add(holder.mSource);
        clickViews.add(holder.mTitle);
        clickViews.add(holder.mDescription);
        clickViews.add(holder.mIcon);
        // The holder's concrete type picks which image or media views join the clickable list; a
        // plain AdViewHolder adds none.
        if (holder instanceof LargeAdViewHolder) {
            clickViews.add(((LargeAdViewHolder) holder).mLargeImage);
        } else if (holder instanceof SmallAdViewHolder) {
            clickViews.add(((SmallAdViewHolder) holder).mSmallImage);
        } else if (holder instanceof VerticalAdViewHolder) {
            clickViews.add(((VerticalAdViewHolder) holder).mVerticalImage);
        } else if (holder instanceof VideoAdViewHolder) {
            clickViews.add(((VideoAdViewHolder) holder).videoView);
        } else if (holder instanceof GroupAdViewHolder) {
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage1);
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage2);
            clickViews.add(((GroupAdViewHolder) holder).mGroupImage3);
        }

        //创意按钮view
        List<View> creativeViews = new ArrayList<>();
        // The call-to-action button goes in its own creative list, separate from the general click
        // views.
        creativeViews.add(holder.mCreativeButton);

        // The cast requires mContext to be an Activity and convertView to be a ViewGroup. The
        // inflated list-item roots are cast directly.
        adNativeAdInfo.registerView((Activity) mContext, (ViewGroup) convertView, clickViews, creativeViews, null, viewBinder);

        holder.mTitle.setText(adNativeAdInfo.getTitle());
        holder.mDescription.setText(adNativeAdInfo.getDescription());
        // An empty or null source falls back to a fixed label. For KS ads the source is the app
        // score as a string, so it is never empty.
        holder.mSource.setText(TextUtils.isEmpty(adNativeAdInfo.getSource()) ? "广告来源" : adNativeAdInfo.getSource());
        String iconUrl = adNativeAdInfo.getIconUrl();
        if (iconUrl != null) {
            GlideUtils.loadImage(mContext, iconUrl, holder.mIcon);
        }

        Button creativeButton = holder.mCreativeButton;
        // The button label depends on the interaction type. For KS ads getInteractionType yields
        // 4, 3 or -1, so download-style, detail-style or hidden are the only outcomes.
        switch (adNativeAdInfo.getInteractionType()) {
            case 2:
            case 3:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(adNativeAdInfo.getActionText()) ? "查看详情" : adNativeAdInfo.getActionText());
                break;
            case 4:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText(TextUtils.isEmpty(adNativeAdInfo.getActionText()) ? "立即下载" : adNativeAdInfo.getActionText());
                break;
            case 5:
                creativeButton.setVisibility(View.VISIBLE);
                creativeButton.setText("立即拨打");
                break;
            // Any other type hides the button and also shows a Toast.
            default:
                creativeButton.setVisibility(View.GONE);
                Toast.makeText(mContext, "交互类型异常", Toast.LENGTH_SHORT).show();
                break;

        }
    }

    /**
     * Shows or hides the app-info block. It is shown whenever the ad reports app info, and each
     * line is a fixed prefix plus the matching field.
     */
    private void setDownloadAppInfo(IMediationNativeAdInfo adNativeAdInfo, AdViewHolder holder) {
        if (holder == null) {
            return;
        }
        //当前广告的下载信息
        if (adNativeAdInfo != null && adNativeAdInfo.getNativeAdAppInfo() != null) {
            // For KS ads getNativeAdAppInfo always returns a new object, so this block is always
            // visible for them; only the app name is filled on that object.
            holder.app_info.setVisibility(View.VISIBLE);
            MediationNativeAdAppInfo mediationNativeAdAppInfo = adNativeAdInfo.getNativeAdAppInfo();
            holder.app_name.setText("应用名称：" + mediationNativeAdAppInfo.getAppName());
            holder.author_name.setText("开发者：" + mediationNativeAdAppInfo.getAuthorName());
            holder.package_size.setText("包大小：" + mediationNativeAdAppInfo.getPackageSizeBytes());
            holder.permissions_url.setText("权限url:" + mediationNativeAdAppInfo.getPermissionsUrl());
            holder.privacy_agreement.setText("隐私url：" + mediationNativeAdAppInfo.getPrivacyAgreement());
            holder.version_name.setText("版本号：" + mediationNativeAdAppInfo.getVersionName());
            // The permission map is flattened into text by getPermissionsContent.
            holder.permissions_content.setText("权限内容:" + getPermissionsContent(mediationNativeAdAppInfo.getPermissionsMap()));
        } else {
            holder.app_info.setVisibility(View.GONE);
        }
    }

    /**
     * Joins permission entries into text, one line per key in the map's key-set order. For
     * example, a map holding "CAMERA" to "take photos" gives "CAMERA : take photos \n". A null or
     * empty map gives an empty string.
     */
    private String getPermissionsContent(Map<String, String> permissionMap) {
        if (permissionMap == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        Set set = permissionMap.keySet();
        String permissionName;
        String permissionDesc;
        // Keys are read as raw Objects and cast back to String, so a non-String key would throw
        // ClassCastException.
        for (Object key : set) {
            permissionName = (String) key;
            permissionDesc = permissionMap.get(permissionName);
            sb.append(permissionName).append(" : ").append(permissionDesc).append(" \n");
        }
        return sb.toString();
    }

    /**
     * Wraps a KS native ad in the mediation SDK's native info interface. Each getter reads the KS
     * ad live when called, and registerView forwards the ad's click and show events as banner
     * events.
     */
    private IMediationNativeAdInfo getGMNativeAdInfo(final KsNativeAd ksNativeAd) {
        return new IMediationNativeAdInfo() {
            @Override
            public String getTitle() {
                // The title text is taken from the ad source field, not from a title field.
                return ksNativeAd.getAdSource();
            }

            @Override
            public String getDescription() {
                return ksNativeAd.getAdDescription();
            }

            @Override
            public double getStarRating() {
                return 0;
            }

            @Override
            public String getSource() {
                // Turns the numeric app score into the source text, so the fallback label in
                // bindData is not used for these ads.
                return String.valueOf(ksNativeAd.getAppScore());
            }

            @Override
            public String getIconUrl() {
                return ksNativeAd.getAppIconUrl();
            }

            @Override
            public String getImageUrl() {
                // Material type 2 takes the first image in its list. If that list is null, empty
                // or starts with null, the result falls through to null.
                if (ksNativeAd.getMaterialType() == 2){
                    if (ksNativeAd.getImageList() != null && !ksNativeAd.getImageList().isEmpty() && ksNativeAd.getImageList().get(0) != null) {
                        return ksNativeAd.getImageList().get(0).getImageUrl();
                    }
                }
                // Material type 1 uses the video cover image, and null when there is none. Any
                // other type returns null.
                if (ksNativeAd.getMaterialType() == 1){
                    KsImage ksImage = ksNativeAd.getVideoCoverImage();
                    if (ksImage != null)
                        return ksImage.getImageUrl();
                }
                return null;
            }

            @Override
            public String getActionText() {
                return ksNativeAd.getActionDescription();
            }

            @Override
            public List<String> getImageList() {
                // Maps each KsImage to its URL, keeping the list order. Returns null rather than
                // an empty list when there are no images, which the group builder treats as no
                // images.
                if (ksNativeAd.getImageList() != null && ksNativeAd.getImageList().size() > 0) {
                    List<String> imageList = new ArrayList<>();
                    for (KsImage element : ksNativeAd.getImageList()) {
                        imageList.add(element.getImageUrl());
                    }
                    return imageList;
                }
                return null;
            }

            @Override
            public MediationNativeAdAppInfo getNativeAdAppInfo() {
                // A fresh object is built on every call with only the app name set.
                MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
                mediationNativeAdAppInfo.setAppName(ksNativeAd.getAppName());
                return mediationNativeAdAppInfo;
            }

            @Override
            public MediationAdDislike getDislikeDialog(Activity activity) {
                // Delegates to the two-argument form with no extra info, which returns null.
                return getDislikeDialog(activity, null);
            }

            @Override
            public MediationAdDislike getDislikeDialog(Activity activity, Map<String, Object> extraInfo) {
                return null;
            }

            @Override
            public boolean hasDislike() {
                // Reports that dislike is supported, even though neither dislike getter returns a
                // dialog.
                return true;
            }

            @Override
            public void registerView(final Activity activity, ViewGroup container, List<View> clickViews,
                                     List<View> creativeViews, List<View> distinctViews,
                                     final IMediationViewBinder mediationViewBinder) {
                // Only the container and click views are handed to the KS SDK. Its click and show
                // callbacks drive the same banner click and show events as the template path.
                ksNativeAd.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                        callBannerAdClick();
                    }

                    @Override
                    public void onAdShow(KsNativeAd ksNativeAd) {
                        callBannerAdShow();
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                        // Returning false leaves the download confirmation dialog to the KS SDK.
                        return false;
                    }

                    @Override
                    public void onDownloadTipsDialogShow() {

                    }

                    @Override
                    public void onDownloadTipsDialogDismiss() {

                    }
                });

            }

            @Override
            public int getAdImageMode() {
                // Turns KS material types into image modes: 2 becomes 3 (large image), 3 becomes 4
                // (group), 1 becomes 5 (video), and anything else becomes -1, which makes
                // getBannerViewFromNativeAd return null.
                if (ksNativeAd.getMaterialType() == 2){
                    return 3;
                } else if (ksNativeAd.getMaterialType() == 3){
                    return 4;
                } else if (ksNativeAd.getMaterialType() == 1){
                    return 5;
                }
                return -1;
            }

            @Override
            public int getInteractionType() {
                // Turns KS interaction types into mediation ones: 1 becomes 4 and 2 becomes 3, and
                // any other value becomes -1, which hides the button in bindData.
                if (ksNativeAd.getInteractionType() == 1){
                    return 4;
                } else if (ksNativeAd.getInteractionType() == 2){
                    return 3;
                }
                return -1;
            }
        };
    }

    @Override
    public View getAdView() {
        // Null before a successful load, since both load paths set the field just before reporting
        // success.
        return mBannerView;
    }

    /**
     * The lifecycle hooks only call the base loader and log. The ads and views are not paused or
     * released here.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");

    }

    public boolean isClientBidding() {
        // Bidding type 1 selects client bidding, which makes both load paths report the ad's ECPM
        // with callLoadSuccess.
        return getBiddingType() == 1;
    }

    /**
     * Passes the auction outcome to whichever KS ad was loaded, checking the native ad first. With
     * neither loaded it only logs.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra);
        try {
            if (mKsNativeAd != null) {
                if (win) {
                    // The winning price is truncated to int. For example, 123.9 is sent as 123.
                    mKsNativeAd.setBidEcpm((int) winnerPrice);
                } else {
                    AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                    // On a loss, the reported winning ECPM is this ad's own ECPM plus a value from
                    // RandomUtils.randomInt, sent with exposure-failure code 2.
                    exposureFailedReason.winEcpm = mKsNativeAd.getECPM() + RandomUtils.randomInt();
                    mKsNativeAd.reportAdExposureFailed(2, exposureFailedReason);
                }
            } else if (mKsFeedAd != null) {
                if (win) {
                    mKsFeedAd.setBidEcpm((int) winnerPrice);
                } else {
                    AdExposureFailedReason exposureFailedReason = new AdExposureFailedReason();
                    exposureFailedReason.winEcpm = mKsFeedAd.getECPM() + RandomUtils.randomInt();
                    mKsFeedAd.reportAdExposureFailed(2, exposureFailedReason);
                }
            }
            // Any exception in reporting or logging is caught below, so a bid result never reaches
            // the caller as an exception.
            if (extra != null) {
                Log.e(TAG, "GdtCustomerBanner receiveBidResult extra " + extra.toString());
            }
            Log.e(TAG, "GdtCustomerBanner receiveBidResult win = " + win + "  winnerPrice = " + winnerPrice + " loseReason = " + loseReason);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each holder subclass adds the image or media view of its layout. bindData checks these types
     * to decide which extra views are clickable.
     */
    private static class VerticalAdViewHolder extends AdViewHolder {

        ImageView mVerticalImage;
    }

    private static class VideoAdViewHolder extends AdViewHolder {

        FrameLayout videoView;
    }


    private static class LargeAdViewHolder extends AdViewHolder {
        ImageView mLargeImage;
    }

    private static class GroupAdViewHolder extends AdViewHolder {
        ImageView mGroupImage1;
        ImageView mGroupImage2;
        ImageView mGroupImage3;
    }


    private static class SmallAdViewHolder extends AdViewHolder {
        ImageView mSmallImage;
    }

    /**
     * Holds the views common to every layout. bindData and setDownloadAppInfo read these fields
     * directly, so each layout must contain all the looked-up ids or binding throws a
     * NullPointerException.
     */
    private static class AdViewHolder {
        TextView mTitle;
        TextView mSource;
        TextView mDescription;
        ImageView mIcon;
        Button mCreativeButton;
        RelativeLayout mLogo;
        ImageView mDislike;
        LinearLayout app_info;
        TextView app_name;
        TextView author_name;
        TextView package_size;
        TextView permissions_url;
        TextView permissions_content;
        TextView privacy_agreement;
        TextView version_name;
        MediationViewBinder viewBinder;
    }
}
