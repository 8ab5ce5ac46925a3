/*
 * Provides the typed handle for the red-packet group row layout, whose one variable is a
 * RedPaperGroupModel.Result.MyList. The static inflate and bind methods turn a new or existing
 * view tree into a binding. ItemRedPaperGroupBindingImpl implements setData and the view writes.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which do the work through inflateInternal or bind with R.layout.item_red_paper_group.
 * getData returns what the last setData stored in mData, or null before any call.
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
 * Base binding for R.layout.item_red_paper_group: one red-packet group (icon, name, description, unread dot).
 */
public abstract class ItemRedPaperGroupBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setData. Null is allowed and makes the next bind blank every
   * view.
   */
  @Bindable
  protected com.example.lib_base.model.RedPaperGroupModel.Result.MyList mData;

  protected ItemRedPaperGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.example.lib_base.model.RedPaperGroupModel.Result.MyList data);

  @Nullable
  public com.example.lib_base.model.RedPaperGroupModel.Result.MyList getData() {
    return mData;
  }

  @NonNull
  public static ItemRedPaperGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, which is what a RecyclerView adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedPaperGroupBinding>inflateInternal(inflater, R.layout.item_red_paper_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPaperGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, LayoutInflater ignores the layout_* attributes of the root, and the view is
    // not attached anywhere.
    return ViewDataBinding.<ItemRedPaperGroupBinding>inflateInternal(inflater, R.layout.item_red_paper_group, null, false, component);
  }

  public static ItemRedPaperGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPaperGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_red_paper_group layout. The result is then cast to
    // this type.
    return (ItemRedPaperGroupBinding) bind(component, view, R.layout.item_red_paper_group);
  }
}
