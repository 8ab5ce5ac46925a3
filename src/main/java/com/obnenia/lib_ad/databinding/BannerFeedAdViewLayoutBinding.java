/*
 * Typed binding for banner_feed_ad_view_layout, exposing eight views as final non-null fields: a
 * creative TextView, two FrameLayouts, three ImageViews and title and description TextViews. All
 * inflate and bind overloads resolve against that layout id through ViewDataBinding, and the
 * non-deprecated ones supply DataBindingUtil's default component. The subclass maps the views by
 * id and passes them to the protected constructor in alphabetical field order, and any caller of
 * that constructor must keep that order.
 */
package com.obnenia.lib_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.lib_ad.R;

/**
 * Data-binding base for banner_feed_ad_view_layout.
 */
public abstract class BannerFeedAdViewLayoutBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and marked NonNull, so callers can use it
   * without null checks.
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

  @NonNull
  public final TextView tvADDesc;

  @NonNull
  public final TextView tvADTitle;

  /**
   * The parameters are positional and several share a type. Swapping two TextViews such as
   * tvADDesc and tvADTitle would still compile but bind each field to the wrong view.
   */
  protected BannerFeedAdViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnADCreative,
      FrameLayout flADLogo,
      FrameLayout flVideo,
      ImageView ivADDisLike,
      ImageView ivADPic,
      ImageView ivADSmall,
      TextView tvADDesc,
      TextView tvADTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnADCreative = btnADCreative;
    this.flADLogo = flADLogo;
    this.flVideo = flVideo;
    this.ivADDisLike = ivADDisLike;
    this.ivADPic = ivADPic;
    this.ivADSmall = ivADSmall;
    this.tvADDesc = tvADDesc;
    this.tvADTitle = tvADTitle;
  }

  @NonNull
  public static BannerFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerFeedAdViewLayoutBinding>inflateInternal(inflater, R.layout.banner_feed_ad_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFeedAdViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root stays detached and the caller adds it to a container.
    return ViewDataBinding.<BannerFeedAdViewLayoutBinding>inflateInternal(inflater, R.layout.banner_feed_ad_view_layout, null, false, component);
  }

  @NonNull
  public static BannerFeedAdViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerFeedAdViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by banner_feed_ad_view_layout, and the cast assumes the view's root came
    // from that layout.
    return (BannerFeedAdViewLayoutBinding)bind(component, view, R.layout.banner_feed_ad_view_layout);
  }
}
