/*
 * Exposes the view pager and bottom navigation view of fragment_feed_main, plus one bindable
 * FeedMainViewModel variable. The static inflate and bind overloads forward to the
 * default-component versions, which call ViewDataBinding.inflateInternal or bind with this layout
 * id. A subclass supplies the abstract setVm.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

/**
 * Binding of fragment_feed_main: the tab pager and the bottom bar whose items FeedMainFragment adds in code.
 */
public abstract class FragmentFeedMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until a subclass assigns it; getVm returns it unchanged.
   */
  @Bindable
  protected com.obnenia.feed.viewmodel.FeedMainViewModel mVm;

  /**
   * Both views are stored once in final fields and never replaced, so references read from them
   * stay the same for the life of the binding.
   */
  protected FragmentFeedMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.obnenia.feed.viewmodel.FeedMainViewModel vm);

  @Nullable
  public com.obnenia.feed.viewmodel.FeedMainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated view is also added to root.
   */
  @NonNull
  public static FragmentFeedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedMainBinding>inflateInternal(inflater, R.layout.fragment_feed_main, root, attachToRoot, component);
  }

  /**
   * A null root with false for attach gives a detached view without parent layout parameters.
   */
  @NonNull
  public static FragmentFeedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedMainBinding>inflateInternal(inflater, R.layout.fragment_feed_main, null, false, component);
  }

  /**
   * Casts the base result to this type; the view must have been inflated from fragment_feed_main.
   */
  public static FragmentFeedMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedMainBinding)bind(component, view, R.layout.fragment_feed_main);
  }
}
