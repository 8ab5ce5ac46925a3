/*
 * Abstract data-binding class for the dialog_new_user layout that exposes ten views as final
 * fields, with static inflate and bind entry points. Every overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_new_user, using
 * DataBindingUtil's default component unless one is passed. DialogNewUserBindingImpl supplies the
 * concrete constructor call that fills these fields.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

public abstract class DialogNewUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnDialogClose;

  /**
   * Typed as a plain View, unlike the ImageView close button, so without a cast only View methods
   * such as click listeners and visibility are available.
   */
  @NonNull
  public final View btnDialogConfirm;

  @NonNull
  public final TextView countTimerTv;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final ImageView topTextBg;

  /**
   * Parameter order follows the field order, not the slot order used by DialogNewUserBindingImpl,
   * which is why that subclass reads its bindings entries out of sequence. Several parameters
   * share ImageView or TextView types, so a swap would compile unnoticed.
   */
  protected DialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView btnDialogClose, View btnDialogConfirm, TextView countTimerTv,
      ImageView image1, ImageView image2, TextView text1, TextView text2, TextView text3,
      ImageView topTextBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnDialogClose = btnDialogClose;
    this.btnDialogConfirm = btnDialogConfirm;
    this.countTimerTv = countTimerTv;
    this.image1 = image1;
    this.image2 = image2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topTextBg = topTextBg;
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewUserBinding>inflateInternal(inflater, R.layout.dialog_new_user, null, false, component);
  }

  public static DialogNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding looked up for R.layout.dialog_new_user to this class.
    return (DialogNewUserBinding)bind(component, view, R.layout.dialog_new_user);
  }
}
