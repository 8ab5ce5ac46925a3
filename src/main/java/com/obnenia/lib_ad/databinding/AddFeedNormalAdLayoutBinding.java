/*
 * Typed binding for a layout holding one FrameLayout, flFeedNormalAD, exposed as a final non-null
 * field. Each inflate and bind overload resolves against add_feed_normal_ad_layout through
 * ViewDataBinding. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones. The subclass finds the frame by id and gives it to the protected
 * constructor.
 */
package com.obnenia.lib_ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.lib_ad.R;

/**
 * Data-binding base for add_feed_normal_ad_layout.
 */
public abstract class AddFeedNormalAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedNormalAD;

  /**
   * The subclass passes 0 for _localFieldCount, since it observes no fields.
   */
  protected AddFeedNormalAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFeedNormalAD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedNormalAD = flFeedNormalAD;
  }

  @NonNull
  public static AddFeedNormalAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFeedNormalAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddFeedNormalAdLayoutBinding>inflateInternal(inflater, R.layout.add_feed_normal_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AddFeedNormalAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFeedNormalAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached; adding it to the
    // screen is the caller's job.
    return ViewDataBinding.<AddFeedNormalAdLayoutBinding>inflateInternal(inflater, R.layout.add_feed_normal_ad_layout, null, false, component);
  }

  @NonNull
  public static AddFeedNormalAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddFeedNormalAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose root came from add_feed_normal_ad_layout, the id this
    // lookup uses.
    return (AddFeedNormalAdLayoutBinding)bind(component, view, R.layout.add_feed_normal_ad_layout);
  }
}
