/*
 * Abstract data-binding class for the dialog_exit layout that exposes five of its views as fields
 * and offers static inflate and bind entry points. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_exit, and bind ends in
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component. The concrete instance comes from the library's lookup for the layout id, not
 * from a constructor call in this class.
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

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnDialogClose;

  @NonNull
  public final TextView btnDialogConfirm;

  @NonNull
  public final TextView watchAdBtn;

  /**
   * Subclasses pass the views in the declared parameter order. Four of them are TextViews, so a
   * swapped pair would compile but bind the wrong buttons.
   */
  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView btnDialogCancel, TextView btnDialogClose, TextView btnDialogConfirm,
      TextView watchAdBtn) {
    // _localFieldCount is handed to ViewDataBinding, which tracks that many observable local
    // fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.btnDialogCancel = btnDialogCancel;
    this.btnDialogClose = btnDialogClose;
    this.btnDialogConfirm = btnDialogConfirm;
    this.watchAdBtn = watchAdBtn;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view detached for the caller to
    // place.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding looked up for R.layout.dialog_exit to this class, so the view
    // passed in should come from that layout.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
