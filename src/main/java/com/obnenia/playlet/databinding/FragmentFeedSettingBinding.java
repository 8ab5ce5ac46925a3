/*
 * Holds typed references to the settings page views of fragment_feed_setting, including the menu
 * RecyclerView, plus two bindable variables for the view model and a click handler. A subclass
 * implements the abstract setters. Every static inflate and bind method ends in a ViewDataBinding
 * call with this one layout id.
 */
package com.obnenia.playlet.databinding;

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
import com.obnenia.feed.viewmodel.FeedSettingViewModel;
import com.obnenia.playlet.R;
import com.obnenia.feed.ui.fragment.setting.FeedSettingFragment;

/**
 * Data-binding base for fragment_feed_setting: the feed settings page: status-bar spacer, the included
 * title bar and the menu list.
 */
public abstract class FragmentFeedSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This is the binding of the included title bar, not a view; its views are reached through this
   * field.
   */
  @NonNull
  public final TitleBarBinding include;

  /**
   * Only the list view is exposed here; this class sets neither its adapter nor its items.
   */
  @NonNull
  public final RecyclerView rvSetting;

  /**
   * Starts null and is assigned only by a subclass setter; getVm returns it unchanged, as getClick
   * does for mClick.
   */
  @Bindable
  protected FeedSettingViewModel mVm;

  @Bindable
  protected FeedSettingFragment.ProxyClick mClick;

  /**
   * Saves the three references as passed; _localFieldCount goes to the base class for its field
   * tracking.
   */
  protected FragmentFeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include, RecyclerView rvSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.rvSetting = rvSetting;
  }

  public abstract void setVm(@Nullable FeedSettingViewModel vm);

  @Nullable
  public FeedSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedSettingFragment.ProxyClick click);

  @Nullable
  public FeedSettingFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Forwards to the component overload with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedSettingBinding>inflateInternal(inflater, R.layout.fragment_feed_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedSettingBinding>inflateInternal(inflater, R.layout.fragment_feed_setting, null, false, component);
  }

  @NonNull
  public static FragmentFeedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result for fragment_feed_setting; the view must be the root of that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedSettingBinding)bind(component, view, R.layout.fragment_feed_setting);
  }
}
