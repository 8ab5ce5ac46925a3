/*
 * Defines the typed handle for the failure page. It exposes the image, error text and retry views
 * as final fields and holds two variables, a Resource and a FailCallback.
 * LayoutFailPageBindingImpl writes the message from the Resource and attaches the callback to the
 * retry view. The getters return whatever the last setter stored. inflate and bind map
 * R.layout.layout_fail_page onto this type, either by creating views or by wrapping an existing
 * root.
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
 * Base binding for R.layout.layout_fail_page: the failure message and a retry button that calls the callback.
 */
public abstract class LayoutFailPageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor. The subclass finds this view by its id, not by a binding
   * tag.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvErrorMsg;

  /**
   * Its click listener is replaced on every pass in which the callback bit or the full-rebind bit
   * is set.
   */
  @NonNull
  public final android.widget.TextView tvRetry;

  @Bindable
  protected com.obnenia.lib_net.network.Resource mResource;

  /**
   * Null means the retry view ends up with no click listener.
   */
  @Bindable
  protected com.obnenia.lib_net.network.FailCallback mCallback;

  /**
   * The views arrive already looked up, and the constructor only stores them.
   */
  protected LayoutFailPageBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView iv, androidx.appcompat.widget.AppCompatTextView tvErrorMsg, android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRetry = tvRetry;
  }

  public abstract void setResource(@Nullable com.obnenia.lib_net.network.Resource resource);

  @Nullable
  public com.obnenia.lib_net.network.Resource getResource() {
    return mResource;
  }

  public abstract void setCallback(@Nullable com.obnenia.lib_net.network.FailCallback callback);

  @Nullable
  public com.obnenia.lib_net.network.FailCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload that inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater, R.layout.layout_fail_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching it.
    return ViewDataBinding.<LayoutFailPageBinding>inflateInternal(inflater, R.layout.layout_fail_page, null, false, component);
  }

  public static LayoutFailPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_fail_page layout. The result is cast to this type.
    return (LayoutFailPageBinding) bind(component, view, R.layout.layout_fail_page);
  }
}
