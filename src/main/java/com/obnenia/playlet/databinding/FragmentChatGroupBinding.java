/*
 * Holds typed references to the views of the fragment_chat_group layout, plus four bindable
 * variables used by a chat group screen: a controller, a view model, a fail callback and a network
 * resource. Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id. The object they return is a concrete subclass that implements the
 * abstract setters. The view fields are final and set once by the constructor, while the variables
 * start null and are written only by those subclass setters.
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
 * Base binding for R.layout.fragment_chat_group, with the constructor FragmentChatGroupBindingImpl calls.
 */
public abstract class FragmentChatGroupBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a view, so its own views are reached through
   * it; includeChatInput and includeDefaultPage work the same way.
   */
  @NonNull
  public final ChatGroupMoneyBinding clMoney;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final ChatGroupInputBinding includeChatInput;

  @NonNull
  public final LayoutDefaultPageBinding includeDefaultPage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final com.obnenia.feed.widget.PullRefreshLayout pullRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final android.view.View vLineOne;

  @Bindable
  protected com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller mController;

  @Bindable
  protected com.obnenia.feed.viewmodel.ChatGroupViewModel mVm;

  @Bindable
  protected com.obnenia.lib_net.network.FailCallback mCallback;

  @Bindable
  protected com.obnenia.lib_net.network.Resource mResource;

  /**
   * _localFieldCount goes to the base class, which sizes its observable field tracking with it.
   * The view arguments are stored exactly as passed, with no null checks.
   */
  protected FragmentChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatGroupMoneyBinding clMoney, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.FrameLayout flStatusBar, ChatGroupInputBinding includeChatInput, LayoutDefaultPageBinding includeDefaultPage, androidx.appcompat.widget.AppCompatImageView ivBack, com.obnenia.feed.widget.PullRefreshLayout pullRefreshLayout, androidx.recyclerview.widget.RecyclerView rvGroup, androidx.appcompat.widget.AppCompatTextView tvTitle, android.view.View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMoney = clMoney;
    this.clTitleBar = clTitleBar;
    this.flStatusBar = flStatusBar;
    this.includeChatInput = includeChatInput;
    this.includeDefaultPage = includeDefaultPage;
    this.ivBack = ivBack;
    this.pullRefreshLayout = pullRefreshLayout;
    this.rvGroup = rvGroup;
    this.tvTitle = tvTitle;
    this.vLineOne = vLineOne;
  }

  public abstract void setController(@Nullable com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller controller);

  /**
   * Returns the stored controller unchanged, and it stays null until a subclass assigns it; getVm,
   * getCallback and getResource behave the same way for their fields.
   */
  @Nullable
  public com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller getController() {
    return mController;
  }

  public abstract void setVm(@Nullable com.obnenia.feed.viewmodel.ChatGroupViewModel vm);

  @Nullable
  public com.obnenia.feed.viewmodel.ChatGroupViewModel getVm() {
    return mVm;
  }

  public abstract void setCallback(@Nullable com.obnenia.lib_net.network.FailCallback callback);

  @Nullable
  public com.obnenia.lib_net.network.FailCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable com.obnenia.lib_net.network.Resource resource);

  @Nullable
  public com.obnenia.lib_net.network.Resource getResource() {
    return mResource;
  }

  /**
   * Delegates with the default DataBindingComponent; as with LayoutInflater, attachToRoot false
   * means root only supplies layout parameters.
   */
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view comes back unattached and without parent
   * layout parameters.
   */
  @NonNull
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentChatGroupBinding>inflateInternal(inflater, R.layout.fragment_chat_group, null, false, component);
  }

  /**
   * Binds a view that is already inflated and casts the result to this base type; the view must
   * come from R.layout.fragment_chat_group.
   */
  public static FragmentChatGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChatGroupBinding) bind(component, view, R.layout.fragment_chat_group);
  }
}
