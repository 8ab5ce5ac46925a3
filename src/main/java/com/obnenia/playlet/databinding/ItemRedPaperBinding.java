/*
 * Base binding for the item_red_paper layout: it exposes six id'd views as final fields and keeps
 * a red-packet withdrawal item in mData. The constructor stores each view once, in the
 * alphabetical order of the field names, so a subclass must pass its mapped views in that same
 * order. setData is abstract; getData returns the item stored last, null before any set. Every
 * inflate and bind overload ends in the ViewDataBinding library with R.layout.item_red_paper,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Base binding for R.layout.item_red_paper: one red-packet withdrawal option, filled by RedPaperAdapter by hand.
 */
public abstract class ItemRedPaperBinding extends ViewDataBinding {
  /**
   * Container of the option's content views; assigned once in the constructor.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  /**
   * tvContent, tvRandomNum and tvRandomTips share the ShapeTextView type, so passing them in the
   * wrong constructor slots would compile and swap them silently.
   */
  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvContent;

  /**
   * tvMoney and tvTextMoney are both plain TextViews and share the same risk of a silent swap.
   */
  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvRandomNum;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvRandomTips;

  @NonNull
  public final android.widget.TextView tvTextMoney;

  /**
   * The item type here is UserGold, not the UserYb that the ingot row uses.
   */
  @Bindable
  protected com.example.lib_base.model.WithDrawModel.Result.LList.UserGold mData;

  protected ItemRedPaperBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clContent, com.hjq.shape.view.ShapeTextView tvContent, android.widget.TextView tvMoney, com.hjq.shape.view.ShapeTextView tvRandomNum, com.hjq.shape.view.ShapeTextView tvRandomTips, android.widget.TextView tvTextMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvRandomNum = tvRandomNum;
    this.tvRandomTips = tvRandomTips;
    this.tvTextMoney = tvTextMoney;
  }

  public abstract void setData(@Nullable com.example.lib_base.model.WithDrawModel.Result.LList.UserGold data);

  @Nullable
  public com.example.lib_base.model.WithDrawModel.Result.LList.UserGold getData() {
    return mData;
  }

  @NonNull
  public static ItemRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemRedPaperBinding>inflateInternal(inflater, R.layout.item_red_paper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRedPaperBinding>inflateInternal(inflater, R.layout.item_red_paper, null, false, component);
  }

  public static ItemRedPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from item_red_paper for this cast to hold.
    return (ItemRedPaperBinding) bind(component, view, R.layout.item_red_paper);
  }
}
