/*
 * Typed access to the title_bar_transparent_white layout, holding its TitleBar widget. All inflate
 * and bind overloads end in ViewDataBinding's inflateInternal or bind with
 * R.layout.title_bar_transparent_white. The concrete binding that creates passes the located
 * widget to the protected constructor. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.example.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.R;
import com.hjq.bar.TitleBar;

/**
 * Data-binding base for title_bar_transparent_white, the title bar drawn over a coloured page.
 */
public abstract class TitleBarTransparentWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is 0 from the concrete binding, since nothing in the layout is observed.
   */
  protected TitleBarTransparentWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTransparentWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root still needs to be added somewhere.
    return ViewDataBinding.<TitleBarTransparentWhiteBinding>inflateInternal(inflater, R.layout.title_bar_transparent_white, null, false, component);
  }

  @NonNull
  public static TitleBarTransparentWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarTransparentWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated title_bar_transparent_white layout for the cast to
    // hold.
    return (TitleBarTransparentWhiteBinding)bind(component, view, R.layout.title_bar_transparent_white);
  }
}
