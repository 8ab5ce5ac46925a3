/*
 * Gives typed access to the title_bar layout, whose one bound view is the TitleBar widget. Each
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.title_bar. Those build the concrete binding, which passes the located widget to the
 * protected constructor. Overloads without a component use DataBindingUtil's default.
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
 * Data-binding base for title_bar. Layouts include it with the id include; the title and the
 * left click are set from code through titleBar.
 */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * The concrete binding passes 0 for _localFieldCount, as the layout observes nothing.
   */
  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent or attachment, so the caller places the view.
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.title_bar, null, false, component);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated title_bar layout.
    return (TitleBarBinding)bind(component, view, R.layout.title_bar);
  }
}
