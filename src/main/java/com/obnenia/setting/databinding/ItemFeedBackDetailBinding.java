/*
 * Typed handle for one feedback thread entry. The picture row and its three ImageViews are public
 * fields for code outside the binding to fill, since no binding expression touches them; data
 * holds the bound entry. The inflate and bind factories all resolve to item_feed_back_detail,
 * using the default component when none is given.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.setting.R;
import com.example.lib_base.model.FeedBackDetailModel;

/**
 * Data-binding base for item_feed_back_detail: one entry of a feedback thread (its time, text and up to three
 * pictures), bound from data.
 */
public abstract class ItemFeedBackDetailBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the subclass's executeBindings never writes
   * to them.
   */
  @NonNull
  public final ImageView ivDetail1;

  @NonNull
  public final ImageView ivDetail2;

  @NonNull
  public final ImageView ivDetail3;

  /**
   * The row holding the three pictures.
   */
  @NonNull
  public final LinearLayout llImage;

  /**
   * Null until setData is called; the subclass's setter writes it and requests a rebind.
   */
  @Bindable
  protected FeedBackDetailModel.Result.MyList mData;

  /**
   * The views arrive already mapped; the subclass passes them as ivDetail1, ivDetail2, ivDetail3,
   * then llImage.
   */
  protected ItemFeedBackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDetail1, ImageView ivDetail2, ImageView ivDetail3, LinearLayout llImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail1 = ivDetail1;
    this.ivDetail2 = ivDetail2;
    this.ivDetail3 = ivDetail3;
    this.llImage = llImage;
  }

  public abstract void setData(@Nullable FeedBackDetailModel.Result.MyList data);

  @Nullable
  public FeedBackDetailModel.Result.MyList getData() {
    return mData;
  }

  @NonNull
  public static ItemFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null.
    return ViewDataBinding.<ItemFeedBackDetailBinding>inflateInternal(inflater, R.layout.item_feed_back_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, no container's layout params are applied to the root.
    return ViewDataBinding.<ItemFeedBackDetailBinding>inflateInternal(inflater, R.layout.item_feed_back_detail, null, false, component);
  }

  @NonNull
  public static ItemFeedBackDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedBackDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_feed_back_detail.
    return (ItemFeedBackDetailBinding)bind(component, view, R.layout.item_feed_back_detail);
  }
}
