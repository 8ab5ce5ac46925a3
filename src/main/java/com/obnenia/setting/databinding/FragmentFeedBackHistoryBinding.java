/*
 * Declares the feedback-history fragment's layout holder: a translucent frame, a history recycler
 * view and the nested binding of an included title bar. It also carries a view model and a click
 * proxy as bindable variables. Their setters are abstract, so a concrete subclass controls how an
 * assignment marks bindings dirty. Every static inflate and bind overload resolves to
 * ViewDataBinding with the fragment_feed_back_history layout id, supplying DataBindingUtil's
 * default component when the caller passes none.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.databinding.TitleBarBinding;
import com.obnenia.setting.R;
import com.obnenia.setting.ui.fragment.FeedBackHistoryFragment;
import com.obnenia.setting.viewmodel.FeedBackHistoryViewModel;

public abstract class FragmentFeedBackHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This holds the included title bar's binding object rather than a view. Its views and variables
   * are reached through that object.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected FeedBackHistoryViewModel mVm;

  @Bindable
  protected FeedBackHistoryFragment.ProxyClick mClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to. The
   * included binding is one such field when it is observed.
   */
  protected FragmentFeedBackHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include,
      RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.rvHistory = rvHistory;
  }

  public abstract void setVm(@Nullable FeedBackHistoryViewModel vm);

  @Nullable
  public FeedBackHistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedBackHistoryFragment.ProxyClick click);

  @Nullable
  public FeedBackHistoryFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so the caller does not need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is neither parented nor attached. The caller must add it to a hierarchy,
    // for example by returning it from a fragment's view creation.
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent during inflation, so parent must be
    // non-null in that case.
    return ViewDataBinding.<FragmentFeedBackHistoryBinding>inflateInternal(inflater, R.layout.fragment_feed_back_history, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_feed_back_history. A view from any other
    // layout fails here.
    return (FragmentFeedBackHistoryBinding)bind(component, view, R.layout.fragment_feed_back_history);
  }
}
