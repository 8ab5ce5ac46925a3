/*
 * Declares the feedback-detail fragment's layout holder. It has a translucent frame, a recycler
 * view, three text views, and the nested binding of an included title bar. It carries a view model
 * and a click proxy as bindable variables whose setters a subclass implements. The static inflate
 * and bind overloads all resolve to ViewDataBinding calls for fragment_feed_back_detail, using
 * DataBindingUtil's default component when none is given.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.databinding.TitleBarBinding;
import com.obnenia.setting.R;
import com.obnenia.setting.ui.fragment.FeedBackDetailFragment;
import com.obnenia.setting.viewmodel.FeedBackDetailViewModel;

public abstract class FragmentFeedBackDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This is the included title bar's own binding object, not a view. Its views are reached through
   * it, and its root is a child of this layout.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected FeedBackDetailViewModel mVm;

  @Bindable
  protected FeedBackDetailFragment.ProxyClick mClick;

  /**
   * Subclasses pass how many observable fields they track. The included binding counts as one of
   * them in the concrete class.
   */
  protected FragmentFeedBackDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include,
      RecyclerView rvDetail, TextView textView5, TextView tvReply, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.rvDetail = rvDetail;
    this.textView5 = textView5;
    this.tvReply = tvReply;
    this.tvStatus = tvStatus;
  }

  public abstract void setVm(@Nullable FeedBackDetailViewModel vm);

  @Nullable
  public FeedBackDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedBackDetailFragment.ProxyClick click);

  @Nullable
  public FeedBackDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so callers need not supply a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent. The caller owns adding the root to a view hierarchy.
    return ViewDataBinding.<FragmentFeedBackDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_detail, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the parent receives the root during inflation and must be non-null
    // for that to happen.
    return ViewDataBinding.<FragmentFeedBackDetailBinding>inflateInternal(inflater, R.layout.fragment_feed_back_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_feed_back_detail. Binding a view from
    // another layout fails here.
    return (FragmentFeedBackDetailBinding)bind(component, view, R.layout.fragment_feed_back_detail);
  }
}
