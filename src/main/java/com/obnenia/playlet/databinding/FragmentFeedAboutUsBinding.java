/*
 * Holds typed references to the about page views of fragment_feed_about_us and two bindable
 * variables, the about view model and a click handler. A subclass implements the abstract setters.
 * Every static factory method resolves to ViewDataBinding.inflateInternal or bind with this one
 * layout id.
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

import com.example.lib_base.databinding.TitleBarBinding;
import com.obnenia.feed.viewmodel.FeedAboutUsViewModel;
import com.obnenia.playlet.R;
import com.obnenia.feed.ui.fragment.setting.FeedAboutUsFragment;

/**
 * Data-binding base for fragment_feed_about_us: the feed about page: status-bar spacer and the included title
 * bar; the logo and version are bound from vm.
 */
public abstract class FragmentFeedAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This is a binding of the included title bar, not a view; its own views are reached through it.
   */
  @NonNull
  public final TitleBarBinding include;

  @Bindable
  protected FeedAboutUsViewModel mVm;

  /**
   * Starts null and is assigned only by a subclass setter; the getter returns it as is.
   */
  @Bindable
  protected FeedAboutUsFragment.ProxyClick mClick;

  /**
   * Stores the two references exactly as passed; _localFieldCount goes to the base class for its
   * observable field tracking.
   */
  protected FragmentFeedAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
  }

  public abstract void setVm(@Nullable FeedAboutUsViewModel vm);

  @Nullable
  public FeedAboutUsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedAboutUsFragment.ProxyClick click);

  @Nullable
  public FeedAboutUsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Delegates to the component overload, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentFeedAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedAboutUsBinding>inflateInternal(inflater, R.layout.fragment_feed_about_us, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the view comes back detached and the
   * caller adds it to a parent.
   */
  @NonNull
  public static FragmentFeedAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedAboutUsBinding>inflateInternal(inflater, R.layout.fragment_feed_about_us, null, false, component);
  }

  @NonNull
  public static FragmentFeedAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id; the view passed in must be the root of
   * fragment_feed_about_us.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedAboutUsBinding)bind(component, view, R.layout.fragment_feed_about_us);
  }
}
