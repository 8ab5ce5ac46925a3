/*
 * Base binding for the item_gold layout: it exposes seven views by id as final fields and stores
 * an ingot withdrawal item in mData. The constructor assigns the fields once from the views a
 * subclass passes in, so their order must match the parameter order. setData is abstract and
 * getData returns the item stored last, null before any set. The inflate and bind factories route
 * to the ViewDataBinding library with R.layout.item_gold, defaulting the component to
 * DataBindingUtil.getDefaultComponent().
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.lib_base.model.WithDrawModel;
import com.hjq.shape.view.ShapeTextView;
import com.obnenia.playlet.R;

/**
 * Base type for item_gold, one ingot withdrawal option; the adapter sets its views by hand.
 */
public abstract class ItemGoldBinding extends ViewDataBinding {
  /**
   * clContent and clRoot are two separate id'd ConstraintLayouts of the same type, so code must
   * pick them by name.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * tvContent, tvRandomNum and tvRandomTips are ShapeTextView, not plain TextView, so code that
   * casts or styles them must use that type.
   */
  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final ShapeTextView tvRandomNum;

  @NonNull
  public final ShapeTextView tvRandomTips;

  @NonNull
  public final TextView tvTextMoney;

  /**
   * Set by a subclass's setData and returned by getData.
   */
  @Bindable
  protected WithDrawModel.Result.LList.UserYb mData;

  /**
   * Arguments arrive in the alphabetical order of the field names, so a subclass must pass the
   * mapped views in that order; same-typed views passed in the wrong slots would compile and swap
   * silently.
   */
  protected ItemGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clContent, ConstraintLayout clRoot, ShapeTextView tvContent, TextView tvMoney, ShapeTextView tvRandomNum, ShapeTextView tvRandomTips, TextView tvTextMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvRandomNum = tvRandomNum;
    this.tvRandomTips = tvRandomTips;
    this.tvTextMoney = tvTextMoney;
  }

  public abstract void setData(@Nullable WithDrawModel.Result.LList.UserYb data);

  @Nullable
  public WithDrawModel.Result.LList.UserYb getData() {
    return mData;
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, R.layout.item_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; layout params come when the caller adds the view.
    return ViewDataBinding.<ItemGoldBinding>inflateInternal(inflater, R.layout.item_gold, null, false, component);
  }

  public static ItemGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view, which must have been inflated from item_gold.
    return (ItemGoldBinding)bind(component, view, R.layout.item_gold);
  }
}
