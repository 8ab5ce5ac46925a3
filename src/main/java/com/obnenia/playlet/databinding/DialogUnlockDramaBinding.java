/*
 * Declares the binding for the dialog_unlock_drama layout, which has no bindable variables: it
 * exposes a FrameLayout container and a confirm view for callers to use directly. The static
 * factories inflate the layout or attach to an existing view, and all of them pass the same layout
 * id to the library, which picks the concrete class from that id.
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
 * Binding of dialog_unlock_drama: the unlock-by-video prompt with a banner ad below.
 */
public abstract class DialogUnlockDramaBinding extends ViewDataBinding {
  /**
   * A plain container; its children are added by whoever holds the binding.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * Typed as View, so only the View API, such as click listeners, is available without a cast.
   */
  @NonNull
  public final android.view.View btnDialogConfirm;

  protected DialogUnlockDramaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.view.View btnDialogConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnDialogConfirm = btnDialogConfirm;
  }

  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view takes layout params from root but is not added to it.
    return ViewDataBinding.<DialogUnlockDramaBinding>inflateInternal(inflater, R.layout.dialog_unlock_drama, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockDramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return ViewDataBinding.<DialogUnlockDramaBinding>inflateInternal(inflater, R.layout.dialog_unlock_drama, null, false, component);
  }

  public static DialogUnlockDramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockDramaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (DialogUnlockDramaBinding)bind(component, view, R.layout.dialog_unlock_drama);
  }
}
