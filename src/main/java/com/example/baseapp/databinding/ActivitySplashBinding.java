/*
 * Declares the views of activity_splash that have an id or a binding, and the vm the layout reads.
 * The static inflate and bind methods fall back to the default binding component and return the
 * binding that ViewDataBinding creates for R.layout.activity_splash. Subclasses supply setVm, and
 * the shown subclass's setVm also marks vm dirty and asks for a rebind.
 */
package com.example.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baseapp.R;
import com.example.baseapp.viewmodel.SplashViewModel;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

/**
 * Data-binding base for activity_splash. The logo, the progress text and the ad container's
 * visibility follow vm's LiveData once a lifecycle owner is set.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final View feedBgStart;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RoundedProgressBar progressBar;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvProgress;

  /**
   * Stays null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected SplashViewModel mVm;

  /**
   * Each view field is assigned once here from the views the subclass mapped; _localFieldCount is
   * the number of observables the subclass may watch.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, View feedBgStart, ImageView ivLogo, RoundedProgressBar progressBar, FrameLayout splashContainer, TextView tvAppName, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBgStart = feedBgStart;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.splashContainer = splashContainer;
    this.tvAppName = tvAppName;
    this.tvProgress = tvProgress;
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Goes through the default component; attachToRoot decides whether the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_splash and returns its binding, cast to this
    // type.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent: the view is inflated with a null root and is not attached, so the caller
    // adds binding.getRoot() itself.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_splash instead of inflating a new one.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
