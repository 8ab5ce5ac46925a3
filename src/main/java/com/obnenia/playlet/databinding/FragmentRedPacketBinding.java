/*
 * Declares the typed view handle for fragment_red_packet: eight final view fields set once by the
 * constructor, plus static factories that inflate or bind the layout. It has no bindable
 * variables, so once inflated the object only gives direct access to the views. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_red_packet and
 * casts the result to this type.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.feed.ui.widget.TopCommonView;
import com.obnenia.playlet.R;

public abstract class FragmentRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final TextView getRewardBtn;

  @NonNull
  public final View image1;

  @NonNull
  public final TextView residueGetMumTv;

  @NonNull
  public final View taskBg1;

  @NonNull
  public final View taskBg2;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TopCommonView topView;

  /**
   * Each argument is assigned to its field in this one place. image1, taskBg1 and taskBg2 are
   * typed as plain View, so callers get only View methods on them.
   */
  protected FragmentRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getRewardBtn, View image1, TextView residueGetMumTv, View taskBg1, View taskBg2,
      TextView text2, TextView text3, TopCommonView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getRewardBtn = getRewardBtn;
    this.image1 = image1;
    this.residueGetMumTv = residueGetMumTv;
    this.taskBg1 = taskBg1;
    this.taskBg2 = taskBg2;
    this.text2 = text2;
    this.text3 = text3;
    this.topView = topView;
  }

  /**
   * Delegates with the default DataBindingComponent, and attachToRoot decides whether the inflated
   * tree is added to root or root only supplies layout parameters.
   */
  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentRedPacketBinding>inflateInternal(inflater, R.layout.fragment_red_packet, null, false, component);
  }

  /**
   * The view must be the root of fragment_red_packet for the cast in the overload below to hold.
   */
  public static FragmentRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPacketBinding)bind(component, view, R.layout.fragment_red_packet);
  }
}
