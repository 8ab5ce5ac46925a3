/*
 * Typed handle for one sent feedback row. ivStatus and tvStatus are public fields for code outside
 * the binding to set, since no binding expression touches them; data holds the bound item. The
 * inflate and bind factories all resolve to item_feed_back_history, using the default component
 * when none is given.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.setting.R;
import com.example.lib_base.model.FeedBackHistoryModel;

/**
 * Data-binding base for item_feed_back_history: one sent feedback (its text, time and status), bound from data.
 */
public abstract class ItemFeedBackHistoryBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the subclass's executeBindings never writes
   * to them.
   */
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setData is called; the subclass's setter writes it and requests a rebind.
   */
  @Bindable
  protected FeedBackHistoryModel.Result.Data mData;

  /**
   * The views arrive already mapped; the subclass passes ivStatus from slot 3 and tvStatus from
   * slot 4.
   */
  protected ItemFeedBackHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStatus, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable FeedBackHistoryModel.Result.Data data);

  @Nullable
  public FeedBackHistoryModel.Result.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null.
    return ViewDataBinding.<ItemFeedBackHistoryBinding>inflateInternal(inflater, R.layout.item_feed_back_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container's layout params are applied to the root.
    return ViewDataBinding.<ItemFeedBackHistoryBinding>inflateInternal(inflater, R.layout.item_feed_back_history, null, false, component);
  }

  @NonNull
  public static ItemFeedBackHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_back_history.
    return (ItemFeedBackHistoryBinding)bind(component, view, R.layout.item_feed_back_history);
  }
}
