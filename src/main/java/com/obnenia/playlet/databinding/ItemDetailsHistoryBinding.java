/*
 * Declares the typed view fields and the data variable for the item_details_history layout, plus
 * static factories that create or attach the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_details_history, and the bind overloads
 * attach to a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setData is abstract, so a subclass stores mData and
 * schedules the view update, while getData returns whatever was stored last, null before any set.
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
 * Binding of item_details_history, a row of the history page with its date header.
 */
public abstract class ItemDetailsHistoryBinding extends ViewDataBinding {
  /**
   * Views with ids are exposed as final fields and filled once by the constructor from the mapped
   * views; timeLayout and timeTv form the date header and no data expression writes them.
   */
  @NonNull
  public final android.view.View timeLayout;

  @NonNull
  public final android.widget.TextView timeTv;

  @Bindable
  protected com.obnenia.feed.model.HistoryInfo mData;

  protected ItemDetailsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View timeLayout,
      android.widget.TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLayout = timeLayout;
    this.timeTv = timeTv;
  }

  public abstract void setData(@Nullable com.obnenia.feed.model.HistoryInfo data);

  @Nullable
  public com.obnenia.feed.model.HistoryInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the row and adds it to root only when attachToRoot is true; a non-null root with
    // attachToRoot false only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsHistoryBinding>inflateInternal(inflater, R.layout.item_details_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets layout params only when the caller adds it
    // somewhere.
    return ViewDataBinding.<ItemDetailsHistoryBinding>inflateInternal(inflater, R.layout.item_details_history, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_details_history, such as a recycled row, instead
   * of inflating a new one.
   */
  public static ItemDetailsHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailsHistoryBinding)bind(component, view, R.layout.item_details_history);
  }
}
