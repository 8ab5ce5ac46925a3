/*
 * Typed binding for image_feed_ad_view_layout that exposes sixteen views as final non-null fields.
 * Every inflate and bind overload resolves against that layout id through ViewDataBinding. It has
 * the same eight fields as BannerFeedAdViewLayoutBinding, with the same names and types. On top of
 * those come a LinearLayout, llADInfoAppInfo, and seven TextViews whose names start with tvADInfo.
 * Overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take an explicit one.
 */
package com.obnenia.lib_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.lib_ad.R;

/**
 * Data-binding base for image_feed_ad_view_layout.
 */
public abstract class ImageFeedAdViewLayoutBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and annotated NonNull, so callers use it without
   * null checks.
   */
  @NonNull
  public final TextView btnADCreative;

  @NonNull
  public final FrameLayout flADLogo;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivADDisLike;

  @NonNull
  public final ImageView ivADPic;

  @NonNull
  public final ImageView ivADSmall;

  /**
   * The only LinearLayout field. Its type is the one here that BannerFeedAdViewLayoutBinding has
   * no field of.
   */
  @NonNull
  public final LinearLayout llADInfoAppInfo;

  @NonNull
  public final TextView tvADDesc;

  @NonNull
  public final TextView tvADInfoAppName;

  @NonNull
  public final TextView tvADInfoAuthorName;

  @NonNull
  public final TextView tvADInfoPackageSize;

  @NonNull
  public final TextView tvADInfoPermissionsContent;

  @NonNull
  public final TextView tvADInfoPermissionsUrl;

  @NonNull
  public final TextView tvADInfoPrivacyAgreement;

  @NonNull
  public final TextView tvADInfoVersionName;

  @NonNull
  public final TextView tvADTitle;

  /**
   * Sixteen positional parameters in alphabetical order, ten of them TextViews. A subclass that
   * passes two TextViews in swapped order still compiles but binds each field to the wrong view.
   */
  protected ImageFeedAdViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnADCreative,
      FrameLayout flADLogo,
      FrameLayout flVideo,
      ImageView ivADDisLike,
      ImageView ivADPic,
      ImageView ivADSmall,
      LinearLayout llADInfoAppInfo,
      TextView tvADDesc,
      TextView tvADInfoAppName,
      TextView tvADInfoAuthorName,
      TextView tvADInfoPackageSize,
      TextView tvADInfoPermissionsContent,
      TextView tvADInfoPermissionsUrl,
      TextView tvADInfoPrivacyAgreement,
      TextView tvADInfoVersionName,
      TextView tvADTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnADCreative = btnADCreative;
    this.flADLogo = flADLogo;
    this.flVideo = flVideo;
    this.ivADDisLike = ivADDisLike;
    this.ivADPic = ivADPic;
    this.ivADSmall = ivADSmall;
    this.llADInfoAppInfo = llADInfoAppInfo;
    this.tvADDesc = tvADDesc;
    this.tvADInfoAppName = tvADInfoAppName;
    this.tvADInfoAuthorName = tvADInfoAuthorName;
    this.tvADInfoPackageSize = tvADInfoPackageSize;
    this.tvADInfoPermissionsContent = tvADInfoPermissionsContent;
    this.tvADInfoPermissionsUrl = tvADInfoPermissionsUrl;
    this.tvADInfoPrivacyAgreement = tvADInfoPrivacyAgreement;
    this.tvADInfoVersionName = tvADInfoVersionName;
    this.tvADTitle = tvADTitle;
  }

  @NonNull
  public static ImageFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The short overloads delegate to the deprecated ones with DataBindingUtil's default
    // component, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageFeedAdViewLayoutBinding>inflateInternal(inflater, R.layout.image_feed_ad_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<ImageFeedAdViewLayoutBinding>inflateInternal(inflater, R.layout.image_feed_ad_view_layout, null, false, component);
  }

  @NonNull
  public static ImageFeedAdViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageFeedAdViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's root having been inflated from image_feed_ad_view_layout, the
    // id this lookup is keyed by.
    return (ImageFeedAdViewLayoutBinding)bind(component, view, R.layout.image_feed_ad_view_layout);
  }
}
