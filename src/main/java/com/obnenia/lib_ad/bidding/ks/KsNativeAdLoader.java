/*
 * Maps a loaded Ks native ad onto the mediation self-rendered native ad. The constructor copies
 * text, icon, rating and interaction type, sets image fields by material type, and attaches the
 * video listener. registerView, called with the app's views, registers click views with the Ks ad
 * and fills the logo slot. Unless custom video is used, it also places the Ks video view into the
 * media slot. The two listener fields relay click, show and video events to the base class.
 * onDestroy detaches the video listener and drops the ad, after which registerView and getVideoUrl
 * skip all Ks calls.
 */
package com.obnenia.lib_ad.bidding.ks;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.msdk.adapter.baidu.DownloadImageTask;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 快手自渲染（非模板）广告自定义adapter
 */
public class KsNativeAdLoader extends MediationCustomNativeAd {

    private static final String TAG = "KsNativeAdLoader";
    private Context mContext;
    private KsNativeAd mKsNativeAd;

    /**
     * ksNativeAd is dereferenced at once, so it must be non-null; the context is kept for building
     * the logo and video views.
     */
    public KsNativeAdLoader(
            KsNativeAd ksNativeAd, Context context) {
        this.mKsNativeAd = ksNativeAd;
        this.mContext = context;

        setActionText(mKsNativeAd.getActionDescription());
        setDescription(mKsNativeAd.getAdDescription());
        setIconUrl(mKsNativeAd.getAppIconUrl());
        String appName;
        // Source falls back from app name to product name to "", e.g. an empty app name with
        // product name "X" gives "X".
        if(!TextUtils.isEmpty(mKsNativeAd.getAppName())) {
            appName = mKsNativeAd.getAppName();
        } else if(!TextUtils.isEmpty(mKsNativeAd.getProductName())) {
            appName = mKsNativeAd.getProductName();
        } else {
            appName = "";
        }
        setSource(appName);
        setTitle(mKsNativeAd.getAdSource());
        setExpressAd(false);
        setStarRating(mKsNativeAd.getAppScore());

        // Ks interaction type 1 maps to 4, type 2 to 3, and any other value to -1.
        if (mKsNativeAd.getInteractionType() == 1) {
            setInteractionType(4);
        } else if (mKsNativeAd.getInteractionType() == 2) {
            setInteractionType(3);
        } else {
            setInteractionType(-1);
        }

        // Material type 1 uses image mode 5 and the video cover, falling back to the first list
        // image when there is no cover; type 2 uses mode 3 and the first image; type 3 uses mode 4
        // and every image URL; any other type sets -1.
        if (mKsNativeAd.getMaterialType() == 1) {
            setAdImageMode(5);
            KsImage image = mKsNativeAd.getVideoCoverImage();
            if (image == null && mKsNativeAd.getImageList() != null &&
                    !mKsNativeAd.getImageList().isEmpty()) {
                if (mKsNativeAd.getImageList().get(0) != null) {
                    image = mKsNativeAd.getImageList().get(0);
                }
            }
            if (null != image) {
                setImageUrl(image.getImageUrl());
                setImageHeight(image.getHeight());
                setImageWidth(image.getWidth());
            }
        } else if (mKsNativeAd.getMaterialType() == 2) {
            // For type 2 the image mode stays unset when the list is empty or its first entry is
            // null.
            if (mKsNativeAd.getImageList() != null && !mKsNativeAd.getImageList().isEmpty()) {
                if (mKsNativeAd.getImageList().get(0) != null) {
                    setAdImageMode(3);
                    KsImage image = mKsNativeAd.getImageList().get(0);
                    setImageUrl(image.getImageUrl());
                    setImageHeight(image.getHeight());
                    setImageWidth(image.getWidth());
                }
            }
        }  else if(mKsNativeAd.getMaterialType() == 3)  {
            if (mKsNativeAd.getImageList() != null && mKsNativeAd.getImageList().size() > 0) {
                setAdImageMode(4);
                List<String> imageUrls = new ArrayList<>();
                for (KsImage image : mKsNativeAd.getImageList()) {
                    imageUrls.add(image.getImageUrl());
                }
                setImageList(imageUrls);
            }
        } else {
            setAdImageMode(-1);
        }

        // Instance field initializers run before the constructor body, so mVideoPlayListener is
        // already built here.
        mKsNativeAd.setVideoPlayListener(mVideoPlayListener);
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews, List<View> allViews, MediationViewBinder viewBinder) {
        super.registerView(activity, container, clickViews, creativeViews, allViews, viewBinder);

        // Creative views are appended to the caller's clickViews list, so both sets are registered
        // as clickable below.
        if(clickViews != null && creativeViews != null) {
            clickViews.addAll(creativeViews);
        }

        //去注册用来承载View的容器，以及可以被点击的View列表
        if (mKsNativeAd != null) {
            mKsNativeAd.registerViewForInteraction(container, clickViews, mAdInteractionListener);
        }

        // Logo handling runs only when the Ks ad returns a logo URL for argument 1.
        if(mKsNativeAd != null && mKsNativeAd.getAdSourceLogoUrl(1) != null) {
            //广告来源加载
            View adSourceLogoView = container.findViewById(viewBinder.logoLayoutId);
            if (adSourceLogoView != null) {
                adSourceLogoView.setVisibility(View.VISIBLE);
                // A ViewGroup slot is cleared and given a new ImageView, while an ImageView slot
                // is loaded directly; either way DownloadImageTask fills the image asynchronously.
                if(adSourceLogoView instanceof ViewGroup) {
                    ViewGroup logoVg = (ViewGroup) adSourceLogoView;
                    logoVg.removeAllViews();
                    ImageView imageView = new ImageView(mContext);
                    DownloadImageTask downloadImageTask = new DownloadImageTask(imageView);
                    downloadImageTask.execute(mKsNativeAd.getAdSourceLogoUrl(1));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    logoVg.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                else if (adSourceLogoView instanceof ImageView){
                    ImageView logoImageView = (ImageView) adSourceLogoView;
                    DownloadImageTask downloadImageTask = new DownloadImageTask(logoImageView);
                    downloadImageTask.execute(mKsNativeAd.getAdSourceLogoUrl(1));
                    logoImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        }

        // With custom video and a non-empty URL, the Ks video view is not added; getVideoUrl hands
        // the URL to the mediation layer instead.
        if (isUseCustomVideo() && mKsNativeAd != null && !TextUtils.isEmpty(mKsNativeAd.getVideoUrl())) {
            return;
        }
        FrameLayout mediaLayout = container.findViewById(viewBinder.mediaViewId);
        if (mKsNativeAd != null && mediaLayout != null) {
            //视频播放配置，关闭声音
            KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
            // Video sound is turned off for the view built below.
            config.setVideoSoundEnable(false);
            View video = mKsNativeAd.getVideoView(mContext, config);
            if (null == video) {
                return;
            }
            // The video view is detached from any earlier parent before being added to the media
            // slot, since addView rejects a view that still has one.
            removeSelfFromParent(video);
            mediaLayout.removeAllViews();
            mediaLayout.addView(video, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public String getVideoUrl() {
        // Returns null unless custom video is on and the ad has not been destroyed.
        return isUseCustomVideo() && mKsNativeAd != null ? mKsNativeAd.getVideoUrl() : null;
    }

    @Override
    public void onDestroy() {
        // The listener is cleared before the reference is dropped, so the Ks ad stops calling back
        // into this object.
        if (mKsNativeAd != null) {
            mKsNativeAd.setVideoPlayListener(null);
            mKsNativeAd = null;
        }
        super.onDestroy();
    }

    KsNativeAd.AdInteractionListener mAdInteractionListener = new KsNativeAd.AdInteractionListener() {

        @Override
        public void onDownloadTipsDialogShow() {
        }

        @Override
        public void onDownloadTipsDialogDismiss() {
        }

        @Override
        public void onAdClicked(View view, KsNativeAd ksNativeAd) {
            Log.d(TAG, "onADClicked");
            callAdClick();
        }

        @Override
        public void onAdShow(KsNativeAd ksNativeAd) {
            Log.d(TAG, "onADExposed");
            callAdShow();
        }

        @Override
        public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
            // Returns false for every download dialog request.
            return false;
        }
    };

    KsNativeAd.VideoPlayListener mVideoPlayListener = new KsNativeAd.VideoPlayListener() {

        @Override
        public void onVideoPlayStart() {
            Log.d(TAG, "onVideoStart");
            callVideoStart();
        }

        @Override
        public void onVideoPlayComplete() {
            Log.d(TAG, "onVideoCompleted");
            callVideoCompleted();
        }

        @Override
        public void onVideoPlayError(int what, int extra) {
            Log.i(TAG, "onVideoError errorCode = " + what + " errorMessage = " + extra);
            // Only what is forwarded as the error code; extra is logged and the message is null.
            callVideoError(what, null);
        }

        @Override
        public void onVideoPlayPause() {
            Log.d(TAG, "onVideoPause");
            callVideoPause();
        }

        @Override
        public void onVideoPlayResume() {
            Log.d(TAG, "onVideoResume");
            callVideoResume();
        }

        @Override
        public void onVideoPlayReady() {
        }
    };

    /**
     * Detaches view from a ViewGroup parent; null views and views without one are left as they
     * are.
     */
    public void removeSelfFromParent(View view) {
        if (view != null) {
            try {
                ViewParent parent = view.getParent();
                if (parent != null && parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
