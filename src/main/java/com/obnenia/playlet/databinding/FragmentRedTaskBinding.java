/*
 * Declares the typed view handle for fragment_red_task. It has sixteen final view fields, among
 * them a RecyclerView, two sets of hour, minute and second TextViews, and a TopCommonView, all
 * assigned once by the constructor. It has no bindable variables. Static factories inflate the
 * layout or bind an existing root; each ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_red_task and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnenia.feed.ui.widget.TopCommonView;
import com.obnenia.playlet.R;

public abstract class FragmentRedTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView getRewardBtn;

  @NonNull
  public final View image1;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView residueGetMumTv;

  @NonNull
  public final TextView task1HourTv;

  @NonNull
  public final TextView task1MinTv;

  @NonNull
  public final TextView task1SecTv;

  @NonNull
  public final TextView task2HourTv;

  @NonNull
  public final TextView task2MinTv;

  @NonNull
  public final TextView task2SecTv;

  @NonNull
  public final View taskBg1;

  @NonNull
  public final View taskBg2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TopCommonView topView;

  /**
   * Arguments arrive in the same order as the fields, and a subclass must pass views already cast
   * to these types. Swapping two TextView arguments, such as task1MinTv and task2MinTv, would
   * still compile but would point the fields at the wrong views.
   */
  protected FragmentRedTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getRewardBtn, View image1, RecyclerView listView, TextView residueGetMumTv,
      TextView task1HourTv, TextView task1MinTv, TextView task1SecTv, TextView task2HourTv,
      TextView task2MinTv, TextView task2SecTv, View taskBg1, View taskBg2, TextView text1,
      TextView text2, TextView text3, TopCommonView topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getRewardBtn = getRewardBtn;
    this.image1 = image1;
    this.listView = listView;
    this.residueGetMumTv = residueGetMumTv;
    this.task1HourTv = task1HourTv;
    this.task1MinTv = task1MinTv;
    this.task1SecTv = task1SecTv;
    this.task2HourTv = task2HourTv;
    this.task2MinTv = task2MinTv;
    this.task2SecTv = task2SecTv;
    this.taskBg1 = taskBg1;
    this.taskBg2 = taskBg2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topView = topView;
  }

  /**
   * Delegates with the default DataBindingComponent.
   */
  @NonNull
  public static FragmentRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_red_task under the given parent. When attachToRoot is false, the
    // parent only supplies layout parameters.
    return ViewDataBinding.<FragmentRedTaskBinding>inflateInternal(inflater, R.layout.fragment_red_task, root, attachToRoot, component);
  }

  /**
   * No parent is passed on, so the root comes back detached.
   */
  @NonNull
  public static FragmentRedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRedTaskBinding>inflateInternal(inflater, R.layout.fragment_red_task, null, false, component);
  }

  /**
   * The view must be the root of fragment_red_task.
   */
  public static FragmentRedTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view was created for fragment_red_task.
    return (FragmentRedTaskBinding)bind(component, view, R.layout.fragment_red_task);
  }
}
