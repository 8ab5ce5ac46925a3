/*
 * Holds references to every named view of the left-side red envelope message row and to the
 * MessageLeftRedEnvelopeBean item bound to it. It also offers static factories that inflate the
 * chat_group_left_red_envelope layout or attach to an existing view. Of the ten view fields, only
 * the finger animation, the name and the avatar are written by the binding pass. The background
 * image, the two tip texts, the two numbered images and the two barriers are exposed for use by
 * callers. The shorter factory overloads fill in the default component and delegate to the
 * deprecated ones.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean;
import com.obnenia.playlet.R;

public abstract class ChatGroupLeftRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  /**
   * Barriers are constraint helpers that position other views rather than draw content; nothing in
   * this binding changes them.
   */
  @NonNull
  public final Barrier barrierBgRedEnvelopeBottom;

  @NonNull
  public final Barrier barrierBgRedEnvelopeEnd;

  @NonNull
  public final AppCompatImageView ivBgRedEnvelope;

  /**
   * The binding pass passes this view to ViewBinding.visibleInvisible together with whether the
   * item's hb_status equals 1.
   */
  @NonNull
  public final LottieAnimationView lavFinger;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeAdTip;

  @NonNull
  public final AppCompatTextView tvRedEnvelopeTip;

  @NonNull
  public final AppCompatImageView userAvatar;

  /**
   * Null until setItem runs; a null item gives null name and avatar and a false hb_status check in
   * the binding pass.
   */
  @Bindable
  protected MessageLeftRedEnvelopeBean mItem;

  /**
   * Parameters follow the fields' alphabetical order, not layout order. The implementation passes
   * each view from its slot in this same order, so both lists must change together.
   */
  protected ChatGroupLeftRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView6,
      AppCompatImageView appCompatImageView7, Barrier barrierBgRedEnvelopeBottom,
      Barrier barrierBgRedEnvelopeEnd, AppCompatImageView ivBgRedEnvelope,
      LottieAnimationView lavFinger, AppCompatTextView tvName, AppCompatTextView tvRedEnvelopeAdTip,
      AppCompatTextView tvRedEnvelopeTip, AppCompatImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.barrierBgRedEnvelopeBottom = barrierBgRedEnvelopeBottom;
    this.barrierBgRedEnvelopeEnd = barrierBgRedEnvelopeEnd;
    this.ivBgRedEnvelope = ivBgRedEnvelope;
    this.lavFinger = lavFinger;
    this.tvName = tvName;
    this.tvRedEnvelopeAdTip = tvRedEnvelopeAdTip;
    this.tvRedEnvelopeTip = tvRedEnvelopeTip;
    this.userAvatar = userAvatar;
  }

  public abstract void setItem(@Nullable MessageLeftRedEnvelopeBean Item);

  @Nullable
  public MessageLeftRedEnvelopeBean getItem() {
    return mItem;
  }

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and adding the returned root
   * view is left to the caller.
   */
  @NonNull
  @Deprecated
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupLeftRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatGroupLeftRedEnvelopeBinding>inflateInternal(inflater, R.layout.chat_group_left_red_envelope, null, false, component);
  }

  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast fails if the view was inflated from a layout other than chat_group_left_red_envelope.
   */
  @Deprecated
  public static ChatGroupLeftRedEnvelopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatGroupLeftRedEnvelopeBinding)bind(component, view, R.layout.chat_group_left_red_envelope);
  }
}
