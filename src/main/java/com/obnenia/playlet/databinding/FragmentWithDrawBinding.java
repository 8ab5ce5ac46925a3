/*
 * Declares the typed handle for fragment_with_draw: ten views as public final fields, and click
 * and vm variables whose setters a subclass implements. The protected constructor takes the views
 * in a fixed order that the subclass must follow when it casts entries of its mapped array. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_with_draw, and the
 * non-deprecated ones supply DataBindingUtil's default component. bind wraps a view already
 * inflated from that layout and casts the result.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.obnenia.feed.ui.fragment.main.WithDrawFragment;
import com.obnenia.feed.viewmodel.WithDrawViewModel;
import com.obnenia.playlet.R;

/**
 * Base type for fragment_with_draw (the withdraw tab): the views with ids, and the click and vm variables.
 */
public abstract class FragmentWithDrawBinding extends ViewDataBinding {
  /**
   * The field types fix the casts the subclass performs; a view of another type at that position
   * in the layout makes construction fail.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final RecyclerView rvGold;

  @NonNull
  public final RecyclerView rvRedPaper;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout;

  @NonNull
  public final ShapeLinearLayout shapeConstraintLayout2;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout3;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout4;

  @NonNull
  public final ShapeFrameLayout shapeFrameLayout;

  @Bindable
  protected WithDrawFragment.ProxyClick mClick;

  @Bindable
  protected WithDrawViewModel mVm;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the view arguments are
   * stored in the same order as they are declared.
   */
  protected FragmentWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, FrameLayout flTranslucent, RecyclerView rvGold, RecyclerView rvRedPaper, ShapeLinearLayout shapeConstraintLayout, ShapeLinearLayout shapeConstraintLayout2, ShapeConstraintLayout shapeConstraintLayout3, ShapeConstraintLayout shapeConstraintLayout4, ShapeFrameLayout shapeFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.flTranslucent = flTranslucent;
    this.rvGold = rvGold;
    this.rvRedPaper = rvRedPaper;
    this.shapeConstraintLayout = shapeConstraintLayout;
    this.shapeConstraintLayout2 = shapeConstraintLayout2;
    this.shapeConstraintLayout3 = shapeConstraintLayout3;
    this.shapeConstraintLayout4 = shapeConstraintLayout4;
    this.shapeFrameLayout = shapeFrameLayout;
  }

  public abstract void setClick(@Nullable WithDrawFragment.ProxyClick click);

  @Nullable
  public WithDrawFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract so an implementation decides whether setting vm marks flags and schedules a rebind.
   */
  public abstract void setVm(@Nullable WithDrawViewModel vm);

  @Nullable
  public WithDrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; either way the returned binding
    // belongs to the layout's own root view.
    return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root's layout_ attributes are not resolved against a container,
    // and the caller attaches the view.
    return ViewDataBinding.<FragmentWithDrawBinding>inflateInternal(inflater, R.layout.fragment_with_draw, null, false, component);
  }

  public static FragmentWithDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for view using this layout's id, then narrows it to this
    // type.
    return (FragmentWithDrawBinding)bind(component, view, R.layout.fragment_with_draw);
  }
}
