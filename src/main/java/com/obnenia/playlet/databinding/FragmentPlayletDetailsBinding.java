/*
 * Declares the typed view handle for the fragment_playlet_details layout. It holds twelve final
 * view references that the constructor fills once, two bindable variables (a DramaDetailsViewModel
 * and a PlayletDetailsFragment.ProxyClick) whose setters a subclass supplies, and static
 * factories. Every inflate and bind path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_playlet_details, so the returned object is tied to
 * that layout. The getters only read the protected fields that the subclass's setters fill.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnenia.feed.ui.fragment.main.PlayletDetailsFragment;
import com.obnenia.feed.ui.widget.DramaCircleProgressView;
import com.obnenia.feed.ui.widget.TopCommonView;
import com.obnenia.feed.viewmodel.DramaDetailsViewModel;
import com.obnenia.playlet.R;

/**
 * Abstract because setVm and setClick are written by the concrete subclass, and those setters
 * decide whether a change marks the binding dirty and schedules a rebind.
 */
public abstract class FragmentPlayletDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animImageLt;

  @NonNull
  public final TextView autoHintText;

  @NonNull
  public final View bottomBg;

  @NonNull
  public final Group circleProgressLayout;

  @NonNull
  public final DramaCircleProgressView circleProgressView;

  @NonNull
  public final FrameLayout dramaContainer;

  @NonNull
  public final Guideline lineCenterGl;

  @NonNull
  public final View partBg;

  @NonNull
  public final TextView partTotalTv;

  @NonNull
  public final TextView playIndexTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TopCommonView topView;

  @Bindable
  protected DramaDetailsViewModel mVm;

  @Bindable
  protected PlayletDetailsFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must arrive already cast to its field's type, and each final field is assigned exactly once
   * here.
   */
  protected FragmentPlayletDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animImageLt, TextView autoHintText, View bottomBg, Group circleProgressLayout,
      DramaCircleProgressView circleProgressView, FrameLayout dramaContainer, Guideline lineCenterGl, View partBg,
      TextView partTotalTv, TextView playIndexTv, TextView titleTv, TopCommonView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animImageLt = animImageLt;
    this.autoHintText = autoHintText;
    this.bottomBg = bottomBg;
    this.circleProgressLayout = circleProgressLayout;
    this.circleProgressView = circleProgressView;
    this.dramaContainer = dramaContainer;
    this.lineCenterGl = lineCenterGl;
    this.partBg = partBg;
    this.partTotalTv = partTotalTv;
    this.playIndexTv = playIndexTv;
    this.titleTv = titleTv;
    this.topView = topView;
  }

  public abstract void setVm(@Nullable DramaDetailsViewModel vm);

  @Nullable
  public DramaDetailsViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable PlayletDetailsFragment.ProxyClick click);

  @Nullable
  public PlayletDetailsFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_playlet_details and returns the binding created
    // for its root view, cast to this type.
    return ViewDataBinding.<FragmentPlayletDetailsBinding>inflateInternal(inflater, R.layout.fragment_playlet_details, root, attachToRoot, component);
  }

  /**
   * No parent is passed on, so the root view is not attached and gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayletDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayletDetailsBinding>inflateInternal(inflater, R.layout.fragment_playlet_details, null, false, component);
  }

  /**
   * Wraps an already inflated view, which must be the root of fragment_playlet_details for the
   * cast in the overload below to hold.
   */
  public static FragmentPlayletDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayletDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlayletDetailsBinding)bind(component, view, R.layout.fragment_playlet_details);
  }
}
