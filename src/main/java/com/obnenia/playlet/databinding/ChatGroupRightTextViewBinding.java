/*
 * Declares the binding for the chat_group_right_text_view layout: three public views (a content
 * text, a name text and an image view), one bindable item of type MessageRightTextBean, and static
 * factories that inflate or attach the layout. setItem is abstract so the subclass can mark the
 * item dirty and schedule a rebind. getItem only returns the stored field. All factories pass the
 * same layout id to the library, which picks the concrete class from it.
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
 * Base binding for R.layout.chat_group_right_text_view: the user's own message, mirrored from the left one.
 */
public abstract class ChatGroupRightTextViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView userAvatar;

  /**
   * The item whose message, name and image URL fill the three views on the next binding pass; null
   * clears them.
   */
  @Bindable
  protected com.example.lib_base.model.chat_group.MessageRightTextBean mItem;

  protected ChatGroupRightTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvContent, androidx.appcompat.widget.AppCompatTextView tvName, androidx.appcompat.widget.AppCompatImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  /**
   * An implementation stores the item and requests a rebind, so the views change on a later pass,
   * not inside this call.
   */
  public abstract void setItem(@Nullable com.example.lib_base.model.chat_group.MessageRightTextBean item);

  @Nullable
  public com.example.lib_base.model.chat_group.MessageRightTextBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the view takes layout params from root but is not added to it.
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupRightTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ChatGroupRightTextViewBinding>inflateInternal(inflater, R.layout.chat_group_right_text_view, null, false, component);
  }

  public static ChatGroupRightTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupRightTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ChatGroupRightTextViewBinding) bind(component, view, R.layout.chat_group_right_text_view);
  }
}
