/*
 * Abstract data binding for the item_user_center layout that keeps the bound item in mData, which
 * subclasses set through setData and getData returns. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_user_center, and the overloads without a
 * component pass DataBindingUtil's default one. bind wraps a view that is already inflated.
 */
package com.obnenia.szss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.szss.R;
import com.obnenia.szss.bean.UserCenterItemInfo;

/**
 * Data-binding base for item_user_center: one menu row of the user centre and the settings page,
 * bound from data.
 */
public abstract class ItemUserCenterBinding extends ViewDataBinding {
  @Bindable
  protected UserCenterItemInfo.Result.ItemInfo mData;

  protected ItemUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the item and schedule a rebind, so the views change on the next binding
   * pass rather than at once.
   */
  public abstract void setData(@Nullable UserCenterItemInfo.Result.ItemInfo data);

  @Nullable
  public UserCenterItemInfo.Result.ItemInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCenterBinding>inflateInternal(inflater, R.layout.item_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given layout params from a parent.
    return ViewDataBinding.<ItemUserCenterBinding>inflateInternal(inflater, R.layout.item_user_center, null, false, component);
  }

  @NonNull
  public static ItemUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_user_center.
    return (ItemUserCenterBinding)bind(component, view, R.layout.item_user_center);
  }
}
