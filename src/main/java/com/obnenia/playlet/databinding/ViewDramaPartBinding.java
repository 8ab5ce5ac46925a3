/*
 * Types the episode-picker layout as a binding with two RecyclerView fields and no variables. The
 * constructor receives both lists already looked up and stores them in final fields, so callers
 * can attach adapters and layout managers. The remaining members are inflate and bind entry points
 * for R.layout.view_drama_part.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

/**
 * Binding of view_drama_part: the episode picker, a row of range tabs over a grid of episodes.
 */
public abstract class ViewDramaPartBinding extends ViewDataBinding {
  /**
   * Set once by the constructor. Nothing here attaches an adapter, so the list shows no items
   * until a caller sets one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView partList;

  /**
   * Set once in the constructor like partList, and also empty until an adapter is attached.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView partSectionList;

  protected ViewDramaPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView partList, androidx.recyclerview.widget.RecyclerView partSectionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.partList = partList;
    this.partSectionList = partSectionList;
  }

  @NonNull
  public static ViewDramaPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With root null, attachToRoot has no effect and the inflated view comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDramaPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDramaPartBinding>inflateInternal(inflater, R.layout.view_drama_part, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDramaPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDramaPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewDramaPartBinding>inflateInternal(inflater, R.layout.view_drama_part, null, false, component);
  }

  public static ViewDramaPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDramaPartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_drama_part layout. The result is cast to this type.
    return (ViewDramaPartBinding)bind(component, view, R.layout.view_drama_part);
  }
}
