/*
 * Holds typed references to the chat input row's two text views and the two values bound to it:
 * the message text and the send click listener. It also offers static factories that inflate the
 * chat_group_input layout or attach to a view already inflated from it. The shorter factory
 * overloads fill in the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding directly. The values can be read through the getters here but are written only
 * through the abstract setters. Their implementation records which value changed, so the next
 * binding pass updates just the affected views.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

public abstract class ChatGroupInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView etInput;

  @NonNull
  public final AppCompatTextView tvSend;

  /**
   * Last text passed to setContent, null until then; a null or empty value leaves the send view
   * unclickable after the next binding pass.
   */
  @Bindable
  protected String mContent;

  /**
   * Listener handed to tvSend on each binding pass together with the clickable flag, so replacing
   * it takes effect only after that pass runs.
   */
  @Bindable
  protected View.OnClickListener mSendOnClick;

  protected ChatGroupInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView etInput, AppCompatTextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvSend = tvSend;
  }

  public abstract void setContent(@Nullable String Content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  public abstract void setSendOnClick(@Nullable View.OnClickListener SendOnClick);

  @Nullable
  public View.OnClickListener getSendOnClick() {
    return mSendOnClick;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and adding the returned root
   * view to the container is left to the caller.
   */
  @NonNull
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInputBinding>inflateInternal(inflater, R.layout.chat_group_input, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout parameters declared on the layout's root element are not
   * applied until the view is added somewhere.
   */
  @NonNull
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupInputBinding>inflateInternal(inflater, R.layout.chat_group_input, null, false, component);
  }

  /**
   * Expects a view inflated from chat_group_input; the cast in the overload below fails for a
   * binding of any other layout.
   */
  public static ChatGroupInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupInputBinding)bind(component, view, R.layout.chat_group_input);
  }
}
