/*
 * Declares the one view of activity_tool_main that the binding exposes, hostToolFragment, and
 * holds the vm variable. The static factories default to DataBindingUtil's default component and
 * create the binding through ViewDataBinding for R.layout.activity_tool_main; the concrete
 * subclass supplies setVm.
 */
package com.example.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.example.baseapp.R;
import com.example.baseapp.viewmodel.MainViewModel;

/**
 * Data-binding base for activity_tool_main: the navigation host of the tool screens. vm is null
 * until setVm is called.
 */
public abstract class ActivityToolMainBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView hostToolFragment;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm.
   */
  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount is passed on to ViewDataBinding; the shown subclass passes 0.
   */
  protected ActivityToolMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView hostToolFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hostToolFragment = hostToolFragment;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, the caller must add the root
    // view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_tool_main and returns the binding made for it.
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, R.layout.activity_tool_main, null, false, component);
  }

  @NonNull
  public static ActivityToolMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_tool_main.
    return (ActivityToolMainBinding)bind(component, view, R.layout.activity_tool_main);
  }
}
