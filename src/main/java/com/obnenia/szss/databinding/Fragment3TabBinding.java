/*
 * Abstract binding for fragment_3_tab with a single public field, the RecyclerView. Its inflate
 * and bind overloads all pass R.layout.fragment_3_tab to ViewDataBinding, which returns a
 * Fragment3TabBindingImpl by way of the module mapper. The forms without a component use
 * DataBindingUtil's default component.
 */
package com.obnenia.szss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenia.szss.R;

/**
 * Data-binding base for fragment_3_tab: the gallery grid.
 */
public abstract class Fragment3TabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The Impl supplies listView from slot 1 of its mapped array.
   */
  protected Fragment3TabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static Fragment3TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment3TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Fragment3TabBinding>inflateInternal(inflater, R.layout.fragment_3_tab, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment3TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment3TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the root is not attached, so the caller adds it.
    return ViewDataBinding.<Fragment3TabBinding>inflateInternal(inflater, R.layout.fragment_3_tab, null, false, component);
  }

  @NonNull
  public static Fragment3TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment3TabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's root tag must be "layout/fragment_3_tab_0", or the mapper throws instead of
    // returning a binding.
    return (Fragment3TabBinding)bind(component, view, R.layout.fragment_3_tab);
  }
}
