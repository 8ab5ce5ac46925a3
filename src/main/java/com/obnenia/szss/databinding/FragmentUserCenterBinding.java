/*
 * Holds typed references to fragment_user_center's RecyclerView listView and TextView userId,
 * together with the static factories. The inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id, and the bind overloads work on an existing view. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(), and those taking a component are
 * deprecated. The subclass looks up the views and passes them to the protected constructor,
 * listView first.
 */
package com.obnenia.szss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnenia.szss.R;

/**
 * Data-binding base for fragment_user_center: the user centre: the user id and the menu list from
 * the server.
 */
public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView userId;

  /**
   * Parameter order is listView then userId, which the subclass matches by passing slot 2 before
   * slot 1.
   */
  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.userId = userId;
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, component);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding bound to the view, so the view must come from fragment_user_center.
    return (FragmentUserCenterBinding)bind(component, view, R.layout.fragment_user_center);
  }
}
