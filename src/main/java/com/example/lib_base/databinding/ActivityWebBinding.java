/*
 * Gives typed access to the activity_web layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_web, which create the concrete
 * binding and pass the found views to the protected constructor. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.example.lib_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.R;

/**
 * Data-binding base for activity_web. flTranslucent is the status-bar spacer, include the title
 * bar and llWeb the parent the web view is added to.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * The title bar's own binding, so its widget is reached as include.titleBar.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * _localFieldCount is how many observed fields the concrete binding tracks. The views arrive
   * already located in the inflated tree.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include, LinearLayout llWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.llWeb = llWeb;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params, and attachToRoot true also adds the
    // inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so nothing is attached and the root gets no layout params from a container.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_web layout.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
