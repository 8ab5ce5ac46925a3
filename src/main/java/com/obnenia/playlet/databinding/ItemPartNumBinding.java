/*
 * Declares the data-binding contract for the item_part_num layout: three child views (a lock icon,
 * a playing indicator and the part label) plus a bindable PartInfo held in mData. Subclasses
 * implement setData to store the value and schedule a rebind, and getData returns whatever was
 * last stored. The inflate and bind helpers all end in ViewDataBinding, and the short overloads
 * supply DataBindingUtil's default component.
 */
package com.obnenia.playlet.databinding;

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

import com.obnenia.feed.model.PartInfo;
import com.obnenia.feed.ui.widget.PlayingIconView;
import com.obnenia.playlet.R;

public abstract class ItemPartNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icLockIv;

  @NonNull
  public final PlayingIconView icPlayingIv;

  @NonNull
  public final TextView partText;

  /**
   * Written by the subclass setData and read by executeBindings; null until set.
   */
  @Bindable
  protected PartInfo mData;

  protected ItemPartNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icLockIv, PlayingIconView icPlayingIv, TextView partText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icLockIv = icLockIv;
    this.icPlayingIv = icPlayingIv;
    this.partText = partText;
  }

  public abstract void setData(@Nullable PartInfo data);

  @Nullable
  public PartInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemPartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_part_num and returns the binding created for it; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<ItemPartNumBinding>inflateInternal(inflater, R.layout.item_part_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartNumBinding>inflateInternal(inflater, R.layout.item_part_num, null, false, component);
  }

  public static ItemPartNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_part_num view; the cast expects the view to come from that
    // layout.
    return (ItemPartNumBinding)bind(component, view, R.layout.item_part_num);
  }
}
