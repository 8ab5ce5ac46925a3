/*
 * Gives a typed handle to the loading page layout, which declares no variables and exposes no
 * child views. It offers only ways to construct it: inflate creates the layout, optionally inside
 * or attached to a parent, and bind wraps a root inflated elsewhere. Both resolve to
 * R.layout.layout_loading_page.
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
 * Base binding for R.layout.layout_loading_page: a plain progress indicator, no variables.
 */
public abstract class LayoutLoadingPageBinding extends ViewDataBinding {
  /**
   * Only the root and the local field count are passed, because there are no view fields to store.
   */
  protected LayoutLoadingPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingPageBinding>inflateInternal(inflater, R.layout.layout_loading_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so LayoutInflater ignores the root's layout_* attributes and the view
    // comes back unattached.
    return ViewDataBinding.<LayoutLoadingPageBinding>inflateInternal(inflater, R.layout.layout_loading_page, null, false, component);
  }

  public static LayoutLoadingPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_loading_page layout. The returned binding is cast to this
    // type.
    return (LayoutLoadingPageBinding) bind(component, view, R.layout.layout_loading_page);
  }
}
