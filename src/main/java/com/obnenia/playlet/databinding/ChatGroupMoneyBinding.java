/*
 * Declares the binding for the chat_group_money layout: two public text views, two bindable
 * variables (a money string and a click listener), and static factories that inflate the layout or
 * attach to an existing view. The setters are abstract so a subclass can record what changed and
 * schedule a rebind. The getters only read the protected fields those setters write. Every factory
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the data
 * binding library picks the concrete class from that id.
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
 * Base binding for R.layout.chat_group_money: the balance strip of the chat group (balance and withdraw button).
 */
public abstract class ChatGroupMoneyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvUserMoney;

  @NonNull
  public final android.widget.TextView tvWithdraw;

  /**
   * Holds the value last passed to setUserMoney; the view reads it at the next binding pass, not
   * when it is set.
   */
  @Bindable
  protected java.lang.String mUserMoney;

  /**
   * Listener for the withdraw view; null is allowed and means the view gets no click handler on
   * the next pass.
   */
  @Bindable
  protected android.view.View.OnClickListener mWithdrawOnClick;

  protected ChatGroupMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvUserMoney, android.widget.TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUserMoney = tvUserMoney;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * An implementation stores the value and requests a rebind, so tvUserMoney changes on a later
   * pass rather than inside this call.
   */
  public abstract void setUserMoney(@Nullable java.lang.String userMoney);

  @Nullable
  public java.lang.String getUserMoney() {
    return mUserMoney;
  }

  public abstract void setWithdrawOnClick(@Nullable android.view.View.OnClickListener withdrawOnClick);

  @Nullable
  public android.view.View.OnClickListener getWithdrawOnClick() {
    return mWithdrawOnClick;
  }

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params are applied to the
    // inflated view but it is not added to root.
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not resolved against any container;
    // the caller must attach the view itself.
    return ViewDataBinding.<ChatGroupMoneyBinding>inflateInternal(inflater, R.layout.chat_group_money, null, false, component);
  }

  public static ChatGroupMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ChatGroupMoneyBinding) bind(component, view, R.layout.chat_group_money);
  }
}
