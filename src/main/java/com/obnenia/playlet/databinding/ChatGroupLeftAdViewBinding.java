/*
 * Holds references to the left-side ad message row's views (a container frame, the sender name and
 * the avatar image) plus the MessageLeftADBean item bound to it. It also provides static factories
 * that inflate the chat_group_left_ad_view layout or attach to an existing view. The shorter
 * overloads supply the default binding component and delegate to the deprecated ones, which call
 * ViewDataBinding directly. The item can be read here but is set only through the abstract
 * setItem, whose implementation fills the name and avatar in the next binding pass.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.model.chat_group.MessageLeftADBean;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.obnenia.playlet.R;

public abstract class ChatGroupLeftAdViewBinding extends ViewDataBinding {
  /**
   * Exposed only as a view reference; the binding pass never writes to this frame, so whatever it
   * shows comes from code outside this binding.
   */
  @NonNull
  public final ShapeFrameLayout flAdContainer;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Null until setItem runs; a null item makes the binding pass hand null name and avatar values
   * to the views.
   */
  @Bindable
  protected MessageLeftADBean mItem;

  protected ChatGroupLeftAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout flAdContainer, AppCompatTextView tvName, AppCompatImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.tvName = tvName;
    this.userAvatar = userAvatar;
  }

  public abstract void setItem(@Nullable MessageLeftADBean Item);

  @Nullable
  public MessageLeftADBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  @Deprecated
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftAdViewBinding>inflateInternal(inflater, R.layout.chat_group_left_ad_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root's declared layout parameters are not
   * applied until the view is placed in a container.
   */
  @NonNull
  @Deprecated
  public static ChatGroupLeftAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftAdViewBinding>inflateInternal(inflater, R.layout.chat_group_left_ad_view, null, false, component);
  }

  /**
   * Expects a view inflated from chat_group_left_ad_view; the cast in the overload below fails for
   * a binding of another layout.
   */
  public static ChatGroupLeftAdViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupLeftAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupLeftAdViewBinding)bind(component, view, R.layout.chat_group_left_ad_view);
  }
}
