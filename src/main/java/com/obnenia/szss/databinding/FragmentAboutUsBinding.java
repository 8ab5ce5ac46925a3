/*
 * Abstract binding for fragment_about_us that exposes the spacer and the included title-bar
 * binding as fields. It also keeps the two bindable variables, vm and click, whose setters are
 * left to the Impl so that it can set dirty flags and request a rebind. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_about_us, which returns a
 * FragmentAboutUsBindingImpl through the module mapper. Overloads without a component use
 * DataBindingUtil's default component.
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

import com.example.lib_base.databinding.TitleBarBinding;
import com.obnenia.szss.MarketViewModel;
import com.obnenia.szss.R;
import com.obnenia.szss.ui.AboutUsFragment;

/**
 * Data-binding base for fragment_about_us: the about page: status-bar spacer and the included title
 * bar; the logo and version are bound from vm.
 */
public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * A child binding of its own; the Impl tracks it as local field 0 and runs its bindings after
   * its own.
   */
  @NonNull
  public final TitleBarBinding include;

  /**
   * Written by setVm in the Impl; getVm returns whatever was last set, possibly null.
   */
  @Bindable
  protected MarketViewModel mVm;

  /**
   * Stored by setClick and returned by getClick.
   */
  @Bindable
  protected AboutUsFragment.ProxyClick mClick;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
  }

  public abstract void setVm(@Nullable MarketViewModel vm);

  @Nullable
  public MarketViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AboutUsFragment.ProxyClick click);

  @Nullable
  public AboutUsFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Parent handling passes through unchanged; the object returned is the Impl, cast to this
    // type.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's root tag must be "layout/fragment_about_us_0" for the cast to be reached;
    // otherwise the mapper throws.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
