/*
 * Declares the typed handle for fragment_playlet: six views exposed as public final fields, and
 * click and vm variables whose setters a subclass implements. The subclass constructor casts
 * entries of its mapped view array and hands them in through the protected constructor in a fixed
 * parameter order, so the order here and the casts there must match. Every inflate overload ends
 * in inflateInternal with R.layout.fragment_playlet, and bind casts the binding built for an
 * already inflated view of that layout.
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
 * Binding of fragment_playlet: balance header, withdrawal ticker, drama grid, shortcuts and the recent-history strip.
 */
public abstract class FragmentPlayletBinding extends ViewDataBinding {
  @NonNull
  public final com.obnenia.feed.ui.widget.HistoryBottomView historyBottomLayout;

  /**
   * Unlike the other view fields, jumpTaskBtn is reached through a binding tag rather than an id,
   * and the subclass attaches a click listener to it.
   */
  @NonNull
  public final android.view.View jumpTaskBtn;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @NonNull
  public final android.widget.AdapterViewFlipper listWinnersAvf;

  @NonNull
  public final com.obnenia.feed.ui.widget.LoadMoreLayout refreshLayout;

  @NonNull
  public final com.obnenia.feed.ui.widget.TopCommonView topView;

  @Bindable
  protected com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick mClick;

  @Bindable
  protected com.obnenia.feed.viewmodel.PlayletViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected FragmentPlayletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obnenia.feed.ui.widget.HistoryBottomView historyBottomLayout,
      android.view.View jumpTaskBtn,
      androidx.recyclerview.widget.RecyclerView listView,
      android.widget.AdapterViewFlipper listWinnersAvf,
      com.obnenia.feed.ui.widget.LoadMoreLayout refreshLayout,
      com.obnenia.feed.ui.widget.TopCommonView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyBottomLayout = historyBottomLayout;
    this.jumpTaskBtn = jumpTaskBtn;
    this.listView = listView;
    this.listWinnersAvf = listWinnersAvf;
    this.refreshLayout = refreshLayout;
    this.topView = topView;
  }

  public abstract void setClick(@Nullable com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick click);

  @Nullable
  public com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable com.obnenia.feed.viewmodel.PlayletViewModel vm);

  @Nullable
  public com.obnenia.feed.viewmodel.PlayletViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below lets a caller pass its
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentPlayletBinding>inflateInternal(inflater, R.layout.fragment_playlet, null, false, component);
  }

  public static FragmentPlayletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayletBinding)bind(component, view, R.layout.fragment_playlet);
  }
}
