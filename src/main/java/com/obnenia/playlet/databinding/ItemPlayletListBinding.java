/*
 * Declares the data-binding contract for the item_playlet_list layout: a cover image, an icon, a
 * text with a background view behind it and a title, plus a bindable PlayletInfoModel.Result.Data
 * held in mData. Subclasses implement setData to store the value, and getData returns what was
 * last stored. All inflate and bind overloads resolve the item_playlet_list layout through
 * ViewDataBinding, and the short forms pass DataBindingUtil's default component.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.feed.model.PlayletInfoModel;
import com.obnenia.playlet.R;

public abstract class ItemPlayletListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final TextView text1;

  /**
   * Typed as a plain View, so only generic View properties are available without a cast.
   */
  @NonNull
  public final View textBg;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PlayletInfoModel.Result.Data mData;

  /**
   * Subclasses pass in the child views found in the layout; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ItemPlayletListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverIv, ImageView icon1, TextView text1, View textBg,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.icon1 = icon1;
    this.text1 = text1;
    this.textBg = textBg;
    this.titleTv = titleTv;
  }

  public abstract void setData(@Nullable PlayletInfoModel.Result.Data data);

  @Nullable
  public PlayletInfoModel.Result.Data getData() {
    return mData;
  }

  @NonNull
  public static ItemPlayletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, if attachToRoot is true, becomes the parent of the inflated
    // view.
    return ViewDataBinding.<ItemPlayletListBinding>inflateInternal(inflater, R.layout.item_playlet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlayletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayletListBinding>inflateInternal(inflater, R.layout.item_playlet_list, null, false, component);
  }

  public static ItemPlayletListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayletListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_playlet_list; the cast returns it as this binding type.
    return (ItemPlayletListBinding)bind(component, view, R.layout.item_playlet_list);
  }
}
