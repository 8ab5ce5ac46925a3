/*
 * Declares the binding for the dialog_ad_transition layout, which has no bindable variables: it
 * exposes a progress bar and a title text view for callers to drive directly. The static factories
 * either inflate the layout or attach to an existing view, and all of them pass the same layout id
 * to the library, which picks the concrete class from that id.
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
 * Binding of dialog_ad_transition: the countdown shown before a reward video.
 */
public abstract class DialogAdTransitionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar pbLoading;

  @NonNull
  public final android.widget.TextView tvTipTitle;

  /**
   * The parent takes the progress bar first and the title second; the subclass must pass its slots
   * in that order.
   */
  protected DialogAdTransitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar pbLoading,
      android.widget.TextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static DialogAdTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view takes layout params from root but is not added to it.
    return ViewDataBinding.<DialogAdTransitionBinding>inflateInternal(inflater, R.layout.dialog_ad_transition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdTransitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<DialogAdTransitionBinding>inflateInternal(inflater, R.layout.dialog_ad_transition, null, false, component);
  }

  public static DialogAdTransitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdTransitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (DialogAdTransitionBinding)bind(component, view, R.layout.dialog_ad_transition);
  }
}
