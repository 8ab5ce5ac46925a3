/*
 * Base binding for the item_feed_ad layout: it exposes the ad container view and offers static
 * inflate and bind factories. It declares no data variable, so callers fill adContainer themselves
 * after inflating. Each overload without a component delegates with
 * DataBindingUtil.getDefaultComponent(), and both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.item_feed_ad.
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
 * Binding of item_feed_ad: the full-width cell of the drama grid that holds a feed ad.
 */
public abstract class ItemFeedAdBinding extends ViewDataBinding {
  /**
   * The FrameLayout that receives ad views; it is assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  protected ItemFeedAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false; the caller adds the root view wherever the
    // ad cell goes.
    return ViewDataBinding.<ItemFeedAdBinding>inflateInternal(inflater, R.layout.item_feed_ad, null, false, component);
  }

  public static ItemFeedAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library creates or finds for this view under the item_feed_ad
    // layout id.
    return (ItemFeedAdBinding)bind(component, view, R.layout.item_feed_ad);
  }
}
