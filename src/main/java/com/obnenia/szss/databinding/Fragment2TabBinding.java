/*
 * Abstract binding for fragment_2_tab that exposes its two RecyclerViews as public final fields.
 * The inflate and bind overloads all end in ViewDataBinding calls with R.layout.fragment_2_tab,
 * and the module mapper answers with a Fragment2TabBindingImpl that fills the fields. Overloads
 * without a component use DataBindingUtil's default component.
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
 * Data-binding base for fragment_2_tab: browsing by category: the category column on the left, that
 * category's items on the right.
 */
public abstract class Fragment2TabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView classifyListView;

  @NonNull
  public final RecyclerView listView;

  /**
   * Filled by the Impl from its mapped view array: classifyListView from slot 1 and listView from
   * slot 2.
   */
  protected Fragment2TabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView classifyListView, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classifyListView = classifyListView;
    this.listView = listView;
  }

  @NonNull
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go unchanged to the shared inflate path; the result is the Impl,
    // returned as this type.
    return ViewDataBinding.<Fragment2TabBinding>inflateInternal(inflater, R.layout.fragment_2_tab, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<Fragment2TabBinding>inflateInternal(inflater, R.layout.fragment_2_tab, null, false, component);
  }

  @NonNull
  public static Fragment2TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment2TabBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view, whose root tag must be "layout/fragment_2_tab_0" or the
    // mapper throws.
    return (Fragment2TabBinding)bind(component, view, R.layout.fragment_2_tab);
  }
}
