/*
 * Abstract binding for chat_group_dialog_red_arrived. It exposes the layout's views, including an
 * included money binding in place of a plain view. It holds three bindable values: the user's
 * money, the amount received and a dialog Controller. ChatGroupDialogRedArrivedBindingImpl
 * supplies the setters that feed these into the views. The inflate and bind overloads all resolve
 * to this layout's id, with the default component or an explicit one.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog;
import com.obnenia.playlet.R;

public abstract class ChatGroupDialogRedArrivedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A nested binding, not a View: ChatGroupDialogRedArrivedBindingImpl forwards the user money,
   * the withdraw listener and the lifecycle owner to it.
   */
  @NonNull
  public final ChatGroupMoneyBinding clMoney;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final LottieAnimationView ivAnimator;

  @NonNull
  public final AppCompatTextView tvMoney;

  /**
   * Passed on to clMoney as its user money whenever it changes or on a full rebind.
   */
  @Bindable
  protected String mMUserMoney;

  /**
   * Formatted into the chat_group_red_arrived_dialog_money string, which is then parsed as HTML
   * for tvMoney.
   */
  @Bindable
  protected String mMGetMoney;

  /**
   * Receives withdraw() when the withdraw click fires; with no controller set, the click does
   * nothing.
   */
  @Bindable
  protected ChatGroupRedArrivedDialog.Controller mController;

  protected ChatGroupDialogRedArrivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ChatGroupMoneyBinding clMoney,
      FrameLayout flAdContainer, LottieAnimationView ivAnimator, AppCompatTextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clMoney = clMoney;
    this.flAdContainer = flAdContainer;
    this.ivAnimator = ivAnimator;
    this.tvMoney = tvMoney;
  }

  public abstract void setMUserMoney(@Nullable String mUserMoney);

  @Nullable
  public String getMUserMoney() {
    return mMUserMoney;
  }

  public abstract void setMGetMoney(@Nullable String mGetMoney);

  @Nullable
  public String getMGetMoney() {
    return mMGetMoney;
  }

  public abstract void setController(@Nullable ChatGroupRedArrivedDialog.Controller controller);

  @Nullable
  public ChatGroupRedArrivedDialog.Controller getController() {
    return mController;
  }

  @NonNull
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupDialogRedArrivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root has no layout params.
    return ViewDataBinding.<ChatGroupDialogRedArrivedBinding>inflateInternal(inflater, R.layout.chat_group_dialog_red_arrived, null, false, component);
  }

  public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bind(DataBindingComponent, View, int)}
   */
  @Deprecated
  public static ChatGroupDialogRedArrivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding the base bind creates for this layout id, cast to this type.
    return (ChatGroupDialogRedArrivedBinding)bind(component, view, R.layout.chat_group_dialog_red_arrived);
  }
}
