/*
 * Base binding for the item_feed_setting menu row: it holds the row's data item and offers static
 * inflate and bind factories. No view fields are declared, since the layout's views are reached
 * only through the subclass's data expressions. setData is abstract; the subclass stores the item
 * and schedules the bind, and getData returns the item stored last, null before any set. Every
 * factory overload ends in the ViewDataBinding library with R.layout.item_feed_setting, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import com.example.lib_base.model.FeedSettingModel;

/**
 * Data-binding base for item_feed_setting: one row of the feed settings menu,
 * bound from data.
 */
public abstract class ItemFeedSettingBinding extends ViewDataBinding {
  /**
   * Read by getData and by the subclass when it writes the views; written by setData.
   */
  @Bindable
  protected FeedSettingModel.Result.ItemInfo mData;

  protected ItemFeedSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable FeedSettingModel.Result.ItemInfo data);

  @Nullable
  public FeedSettingModel.Result.ItemInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates into root, attaching the row only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSettingBinding>inflateInternal(inflater, R.layout.item_feed_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedSettingBinding>inflateInternal(inflater, R.layout.item_feed_setting, null, false, component);
  }

  @NonNull
  public static ItemFeedSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFeedSettingBinding)bind(component, view, R.layout.item_feed_setting);
  }
}
