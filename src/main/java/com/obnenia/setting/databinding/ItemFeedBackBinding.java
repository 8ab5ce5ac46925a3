/*
 * Declares the typed handle for the feedback picture tile: its one variable, data, and the
 * factories that build it. The inflate overloads differ only in parent and attach arguments; those
 * without a component use DataBindingUtil's default, and all reach inflateInternal with
 * item_feed_back, while bind wraps a view already inflated from it.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.setting.R;
import com.example.lib_base.model.FeedBackUpLoadModel;

/**
 * Data-binding base for item_feed_back: one tile of the feedback picture grid (a picture, or the add tile),
 * bound from data.
 */
public abstract class ItemFeedBackBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData, which also requests a rebind.
   */
  @Bindable
  protected FeedBackUpLoadModel mData;

  /**
   * No views are exposed as fields; the subclass keeps its own private references.
   */
  protected ItemFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FeedBackUpLoadModel data);

  @Nullable
  public FeedBackUpLoadModel getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedBackBinding>inflateInternal(inflater, R.layout.item_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container's layout params are applied to the tile's root.
    return ViewDataBinding.<ItemFeedBackBinding>inflateInternal(inflater, R.layout.item_feed_back, null, false, component);
  }

  @NonNull
  public static ItemFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_back.
    return (ItemFeedBackBinding)bind(component, view, R.layout.item_feed_back);
  }
}
