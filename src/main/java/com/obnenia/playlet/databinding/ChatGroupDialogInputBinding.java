/*
 * Abstract binding for chat_group_dialog_input that exposes the input field and the send text view
 * and holds a bindable content string. ChatGroupDialogInputBindingImpl supplies setContent. The
 * inflate overloads without a component pass DataBindingUtil's default component, and all of them
 * reach inflateInternal with the same layout id. bind casts whatever the base bind returns for
 * that layout.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

public abstract class ChatGroupDialogInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Returned by getContent; ChatGroupDialogInputBindingImpl writes it both from callers and from
   * the user's edits in etInput.
   */
  @Bindable
  protected String mContent;

  protected ChatGroupDialogInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  /**
   * ChatGroupDialogInputBindingImpl stores the value, marks it dirty and requests a rebind, so the
   * text and the send button's clickability follow on the next pass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through untyped; the root is attached to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root has no layout params until it is added somewhere.
    return ViewDataBinding.<ChatGroupDialogInputBinding>inflateInternal(inflater, R.layout.chat_group_dialog_input, null, false, component);
  }

  public static ChatGroupDialogInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
   */
  @Deprecated
  public static ChatGroupDialogInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base bind creates for this layout id, cast to this type.
    return (ChatGroupDialogInputBinding)bind(component, view, R.layout.chat_group_dialog_input);
  }
}
