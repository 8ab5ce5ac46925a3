/*
 * Abstract binding for R.layout.layout_default_page. It has no view fields of its own and is
 * driven by three bound values: a FailCallback, a Resource whose status and data choose which
 * nested page shows, and an error description string. Callers set these through the abstract
 * setters. LayoutDefaultPageBindingImpl records each change in its dirty mask and updates the
 * nested loading, fail and empty pages on the next bindings pass. Every inflate and bind overload
 * passes this layout id to ViewDataBinding and uses DataBindingUtil.getDefaultComponent() when no
 * component is given.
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

import com.obnenia.lib_net.network.FailCallback;
import com.obnenia.lib_net.network.Resource;
import com.obnenia.playlet.R;

/**
 * 统一加载页控件
 */
public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  /**
   * Passed on to the fail page; changing it updates only that page's callback.
   */
  @Bindable
  protected FailCallback mCallback;

  /**
   * Its status and data decide the visibility of the container and of the nested pages.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Compared with a fixed network-disconnected error text, so the fail page can show even when the
   * status is not FAIL.
   */
  @Bindable
  protected String mErrorDescription;

  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the callback as changed and request a rebind.
   */
  public abstract void setCallback(@Nullable FailCallback callback);

  @Nullable
  public FailCallback getCallback() {
    return mCallback;
  }

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  public abstract void setErrorDescription(@Nullable String errorDescription);

  @Nullable
  public String getErrorDescription() {
    return mErrorDescription;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, null, false, component);
  }

  /**
   * Wraps an already inflated default page view.
   */
  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDefaultPageBinding)bind(component, view, R.layout.layout_default_page);
  }
}
