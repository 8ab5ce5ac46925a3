/*
 * Holds typed references for fragment_setting: a FrameLayout, the nested TitleBarBinding of an
 * included layout, and a RecyclerView. It also holds two bindable variables, a MarketViewModel and
 * a SettingFragment.ProxyClick. The variables are set through the abstract setVm and setClick,
 * which the subclass implements, and read back through the getters. The static inflate overloads
 * go through ViewDataBinding.inflateInternal with this layout id, and bind attaches to an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent(), and those taking
 * one are deprecated.
 */
package com.obnenia.szss.databinding;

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
import com.obnenia.szss.MarketViewModel;
import com.obnenia.szss.R;
import com.obnenia.szss.ui.SettingFragment;

/**
 * Data-binding base for fragment_setting: the tool settings page: status-bar spacer, the included
 * title bar and the menu list.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * This field is a binding object, not a view: the included layout has its own binding, so its
   * views are reached through this field.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final RecyclerView rvUser;

  /**
   * Null until setVm is called; getVm returns the field as it is.
   */
  @Bindable
  protected MarketViewModel mVm;

  /**
   * Null until setClick is called.
   */
  @Bindable
  protected SettingFragment.ProxyClick mClick;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include, RecyclerView rvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.rvUser = rvUser;
  }

  public abstract void setVm(@Nullable MarketViewModel vm);

  @Nullable
  public MarketViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable SettingFragment.ProxyClick click);

  @Nullable
  public SettingFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_setting layout for the cast to hold.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
