/*
 * Declares the data-binding base for activity_custom_error: six final view fields set by the
 * subclass constructor, the bindable errorDescription value, and static inflate and bind
 * factories. The overloads without a component use the default binding component and delegate to
 * the deprecated ones that take it, which call ViewDataBinding with
 * R.layout.activity_custom_error. The concrete subclass implements setErrorDescription.
 */
package com.example.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.baseapp.R;

/**
 * Data-binding base for activity_custom_error, the crash screen. tvDetails shows
 * errorDescription, the crash details, inside svDetails.
 */
public abstract class ActivityCustomErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final TextView btnRestart;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ScrollView svDetails;

  @NonNull
  public final TextView tvDetails;

  /**
   * Written only by the subclass setter; getErrorDescription returns it as is, null until set.
   */
  @Bindable
  protected String mErrorDescription;

  /**
   * Called by the generated subclass with views taken from the mapped binding slots.
   */
  protected ActivityCustomErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnDetails, TextView btnRestart, ImageView ivError, ScrollView svDetails, TextView tvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDetails = btnDetails;
    this.btnRestart = btnRestart;
    this.ivError = ivError;
    this.svDetails = svDetails;
    this.tvDetails = tvDetails;
  }

  public abstract void setErrorDescription(@Nullable String errorDescription);

  @Nullable
  public String getErrorDescription() {
    return mErrorDescription;
  }

  @NonNull
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on as given; the layout id decides which binding the mapper
    // builds.
    return ViewDataBinding.<ActivityCustomErrorBinding>inflateInternal(inflater, R.layout.activity_custom_error, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomErrorBinding>inflateInternal(inflater, R.layout.activity_custom_error, null, false, component);
  }

  @NonNull
  public static ActivityCustomErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the app mapper builds ActivityCustomErrorBindingImpl for this layout
    // and throws on any root tag other than layout/activity_custom_error_0.
    return (ActivityCustomErrorBinding)bind(component, view, R.layout.activity_custom_error);
  }
}
