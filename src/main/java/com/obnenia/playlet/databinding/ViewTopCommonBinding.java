/*
 * Declares the binding for view_top_common and exposes six of its views: the back and keFu
 * buttons, two images and the red and gold TextViews. Callers fill those TextViews directly,
 * because no text is bound. The click proxy is kept in mClick for the Impl subclass. The static
 * inflate overloads all reduce to ViewDataBinding.inflateInternal and the bind overloads to
 * ViewDataBinding.bind, each with R.layout.view_top_common, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Binding of view_top_common, the balance header: red-packet cash and ingots, back, withdraw and customer-service buttons.
 */
public abstract class ViewTopCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backBtn;

  @NonNull
  public final android.widget.TextView goldNum;

  @NonNull
  public final android.view.View image1;

  @NonNull
  public final android.view.View image2;

  @NonNull
  public final android.view.View keFuBtn;

  @NonNull
  public final android.widget.TextView redNum;

  @Bindable
  protected com.obnenia.feed.ui.widget.TopCommonView.ProxyClick mClick;

  /**
   * The subclass must pass the views in this order: back, gold, image1, image2, keFu, red. Several
   * of these share the type View, so a swapped pair would still compile while pointing fields at
   * the wrong views.
   */
  protected ViewTopCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backBtn,
      android.widget.TextView goldNum,
      android.view.View image1,
      android.view.View image2,
      android.view.View keFuBtn,
      android.widget.TextView redNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.goldNum = goldNum;
    this.image1 = image1;
    this.image2 = image2;
    this.keFuBtn = keFuBtn;
    this.redNum = redNum;
  }

  public abstract void setClick(@Nullable com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click);

  @Nullable
  public com.obnenia.feed.ui.widget.TopCommonView.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ViewTopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ViewTopCommonBinding>inflateInternal(inflater, R.layout.view_top_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTopCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return ViewDataBinding.<ViewTopCommonBinding>inflateInternal(inflater, R.layout.view_top_common, null, false, component);
  }

  public static ViewTopCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTopCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_top_common, and the cast assumes the binding
    // produced for that layout id is this type.
    return (ViewTopCommonBinding)bind(component, view, R.layout.view_top_common);
  }
}
