/*
 * Abstract binding for R.layout.item_with_draw_record. Its only public view field is
 * linearLayoutCompat3, and it holds the bound WithDrawRecordModel.Result.Txian record. Every
 * inflate and bind overload passes this layout id to ViewDataBinding.inflateInternal or bind, and
 * uses DataBindingUtil.getDefaultComponent() when no component is given.
 * ItemWithDrawRecordBindingImpl supplies the view through the constructor and implements setData,
 * which stores mData and schedules a refresh of the row's text.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.lib_base.model.WithDrawRecordModel;
import com.obnenia.playlet.R;

public abstract class ItemWithDrawRecordBinding extends ViewDataBinding {
  /**
   * The row's only view with a public field; the text views that show the record stay private in
   * ItemWithDrawRecordBindingImpl.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat3;

  /**
   * Record last given to setData. While it is null, the next pass writes null into all three text
   * views.
   */
  @Bindable
  protected WithDrawRecordModel.Result.Txian mData;

  protected ItemWithDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat linearLayoutCompat3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutCompat3 = linearLayoutCompat3;
  }

  /**
   * Implementations store the record and request a rebind; the text views update on the following
   * bindings pass.
   */
  public abstract void setData(@Nullable WithDrawRecordModel.Result.Txian data);

  @Nullable
  public WithDrawRecordModel.Result.Txian getData() {
    return mData;
  }

  /**
   * Returns the binding rather than the view; with attachToRoot true the root view is also added
   * to root.
   */
  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithDrawRecordBinding>inflateInternal(inflater, R.layout.item_with_draw_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithDrawRecordBinding>inflateInternal(inflater, R.layout.item_with_draw_record, null, false, component);
  }

  /**
   * Wraps an existing view of this layout rather than inflating one.
   */
  public static ItemWithDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithDrawRecordBinding)bind(component, view, R.layout.item_with_draw_record);
  }
}
