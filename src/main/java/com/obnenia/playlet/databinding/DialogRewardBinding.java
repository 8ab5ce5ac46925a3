/*
 * Abstract data-binding class for the dialog_reward layout, exposing twenty-nine of its views.
 * Among them are five ConstraintLayout Groups, two ConstraintLayout containers and a Lottie
 * animation view. A subclass constructor supplies the views. The static inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_reward,
 * using DataBindingUtil's default component when none is given. Every field is final, so each
 * keeps the same view for the life of the binding.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnenia.playlet.R;

public abstract class DialogRewardBinding extends ViewDataBinding {
  /**
   * A Group draws nothing itself. Setting its visibility applies to every view it references in
   * its ConstraintLayout, so one call can show or hide a whole set of views; the same holds for
   * the other Group fields.
   */
  @NonNull
  public final Group againLayout;

  @NonNull
  public final TextView againNumTv;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Group doubleLayout;

  @NonNull
  public final TextView gold1Tv;

  @NonNull
  public final TextView gold2Tv;

  @NonNull
  public final Group goldLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView money1Tv;

  @NonNull
  public final TextView money2Tv;

  @NonNull
  public final Group moneyLayout;

  /**
   * A container view: hiding it hides its whole subtree, whatever visibility any Group inside it
   * sets. withdrawalLayout behaves the same way.
   */
  @NonNull
  public final ConstraintLayout rewardLayout;

  /**
   * Renders a Lottie animation, and playback is driven through this reference with methods such as
   * playAnimation and cancelAnimation.
   */
  @NonNull
  public final LottieAnimationView rewardLottieAnim;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text5;

  @NonNull
  public final Group vxLayout;

  @NonNull
  public final ImageView withdrawalBg;

  @NonNull
  public final TextView withdrawalHintTv;

  @NonNull
  public final ImageView withdrawalImage1;

  @NonNull
  public final ImageView withdrawalImage3;

  @NonNull
  public final ConstraintLayout withdrawalLayout;

  @NonNull
  public final TextView withdrawalNumTv;

  @NonNull
  public final TextView withdrawalText1;

  @NonNull
  public final TextView withdrawalText2;

  @NonNull
  public final TextView withdrawalText3;

  @NonNull
  public final TextView withdrawalText4;

  /**
   * The twenty-nine views arrive in the declared field order. Many share the TextView or ImageView
   * type, so a subclass that swaps two of them compiles yet wires the wrong widgets.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group againLayout, TextView againNumTv, ImageView bg, Group doubleLayout, TextView gold1Tv,
      TextView gold2Tv, Group goldLayout, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, TextView money1Tv, TextView money2Tv, Group moneyLayout,
      ConstraintLayout rewardLayout, LottieAnimationView rewardLottieAnim, TextView text1,
      TextView text5, Group vxLayout, ImageView withdrawalBg, TextView withdrawalHintTv,
      ImageView withdrawalImage1, ImageView withdrawalImage3, ConstraintLayout withdrawalLayout,
      TextView withdrawalNumTv, TextView withdrawalText1, TextView withdrawalText2,
      TextView withdrawalText3, TextView withdrawalText4) {
    // _localFieldCount is handed to ViewDataBinding, which tracks that many observable local
    // fields for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.againLayout = againLayout;
    this.againNumTv = againNumTv;
    this.bg = bg;
    this.doubleLayout = doubleLayout;
    this.gold1Tv = gold1Tv;
    this.gold2Tv = gold2Tv;
    this.goldLayout = goldLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.money1Tv = money1Tv;
    this.money2Tv = money2Tv;
    this.moneyLayout = moneyLayout;
    this.rewardLayout = rewardLayout;
    this.rewardLottieAnim = rewardLottieAnim;
    this.text1 = text1;
    this.text5 = text5;
    this.vxLayout = vxLayout;
    this.withdrawalBg = withdrawalBg;
    this.withdrawalHintTv = withdrawalHintTv;
    this.withdrawalImage1 = withdrawalImage1;
    this.withdrawalImage3 = withdrawalImage3;
    this.withdrawalLayout = withdrawalLayout;
    this.withdrawalNumTv = withdrawalNumTv;
    this.withdrawalText1 = withdrawalText1;
    this.withdrawalText2 = withdrawalText2;
    this.withdrawalText3 = withdrawalText3;
    this.withdrawalText4 = withdrawalText4;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so attaching requires a non-null root.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attaching, leaving placement to the caller.
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding looked up for R.layout.dialog_reward to this class, so the view
    // should be the root of that layout.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
