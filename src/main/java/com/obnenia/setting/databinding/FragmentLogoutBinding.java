/*
 * Abstract data-binding base for fragment_logout. It holds the layout's views, the included title
 * bar's binding, and the vm and click variables, and it offers static inflate and bind entry
 * points. A subclass must implement setVm and setClick and fill these fields through the protected
 * constructor. Every inflate and bind overload without a component passes DataBindingUtil's
 * default component to the overload that takes one.
 */
package com.obnenia.setting.databinding;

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
import com.hjq.shape.view.ShapeTextView;
import com.obnenia.setting.R;
import com.obnenia.setting.ui.fragment.LogoutFragment;
import com.obnenia.setting.viewmodel.LogoutViewModel;

/**
 * Data-binding base for fragment_logout. include is the binding of the included
 * title_bar layout, not a view.
 */
public abstract class FragmentLogoutBinding extends ViewDataBinding {
  /**
   * The fields are final and set once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Protected so the implementing class can set it; getVm returns null until a view model is
   * given.
   */
  @Bindable
  protected LogoutViewModel mVm;

  /**
   * Returns through getClick; null until setClick is called.
   */
  @Bindable
  protected LogoutFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed on to
   * ViewDataBinding.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, TitleBarBinding include,
      ShapeTextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract: each implementation decides whether setting vm schedules a rebind.
   */
  public abstract void setVm(@Nullable LogoutViewModel vm);

  @Nullable
  public LogoutViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable LogoutFragment.ProxyClick click);

  @Nullable
  public LogoutFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is inflated on its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates this module's fragment_logout layout and returns the binding created for it.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLogoutBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_logout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_logout.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
