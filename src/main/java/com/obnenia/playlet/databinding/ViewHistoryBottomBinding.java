/*
 * Declares the binding for view_history_bottom: it exposes the RecyclerView listView and holds the
 * click proxy, which is set through the setClick that the Impl subclass defines. All the static
 * inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.view_history_bottom. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Binding of view_history_bottom, the recent-history strip: its header opens the history page.
 */
public abstract class ViewHistoryBottomBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView listView;

  @Bindable
  protected com.obnenia.feed.ui.widget.HistoryBottomView.ProxyClick mClick;

  protected ViewHistoryBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  public abstract void setClick(@Nullable com.obnenia.feed.ui.widget.HistoryBottomView.ProxyClick click);

  @Nullable
  public com.obnenia.feed.ui.widget.HistoryBottomView.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ViewHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view is inflated using root for its layout params but is not
    // added to root.
    return ViewDataBinding.<ViewHistoryBottomBinding>inflateInternal(inflater, R.layout.view_history_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHistoryBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHistoryBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ViewHistoryBottomBinding>inflateInternal(inflater, R.layout.view_history_bottom, null, false, component);
  }

  public static ViewHistoryBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHistoryBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_history_bottom, and the cast assumes the
    // binding produced for that layout id is of this type.
    return (ViewHistoryBottomBinding)bind(component, view, R.layout.view_history_bottom);
  }
}
