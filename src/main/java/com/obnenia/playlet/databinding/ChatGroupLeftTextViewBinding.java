/*
 * Holds references to the left-side text message row's content text, sender name and avatar, plus
 * the MessageLeftTextBean item bound to it. It also provides static factories that inflate the
 * chat_group_left_text_view layout or attach to an existing view. The shorter overloads fill in
 * the default binding component and delegate to the deprecated ones, which call ViewDataBinding
 * directly. The item can be read through getItem but is set only through the abstract setItem,
 * whose implementation decides which views the item updates.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.model.chat_group.MessageLeftTextBean;
import com.obnenia.playlet.R;

public abstract class ChatGroupLeftTextViewBinding extends ViewDataBinding {
  /**
   * Typed as a plain TextView, unlike the AppCompat name and avatar views, so the cast in an
   * implementation must match the view class in the layout.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Null until setItem is called; getItem returns whatever was last stored, including null.
   */
  @Bindable
  protected MessageLeftTextBean mItem;

  /**
   * Parameters follow the fields' alphabetical order, and an implementation must pass its mapped
   * views in this same order.
   */
  protected ChatGroupLeftTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, AppCompatTextView tvName,
      AppCompatImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  public abstract void setItem(@Nullable MessageLeftTextBean Item);

  @Nullable
  public MessageLeftTextBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view.
   */
  @NonNull
  @Deprecated
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupLeftTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftTextViewBinding>inflateInternal(inflater, R.layout.chat_group_left_text_view, null, false, component);
  }

  /**
   * Expects a view inflated from chat_group_left_text_view; the cast in the overload below fails
   * for a binding of any other layout.
   */
  public static ChatGroupLeftTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupLeftTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupLeftTextViewBinding)bind(component, view, R.layout.chat_group_left_text_view);
  }
}
