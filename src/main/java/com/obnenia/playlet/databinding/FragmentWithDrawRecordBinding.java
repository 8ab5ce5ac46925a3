/*
 * Declares the typed binding for the withdraw-record layout: three public view references plus two
 * bindable variables, a ProxyClick handler and a WithDrawRecordViewModel, whose setters are left
 * to a subclass. All static inflate and bind methods route to ViewDataBinding with
 * R.layout.fragment_with_draw_record, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_base.databinding.TitleBarBinding;
import com.obnenia.feed.ui.fragment.setting.WithDrawRecordFragment;
import com.obnenia.feed.viewmodel.WithDrawRecordViewModel;
import com.obnenia.playlet.R;

public abstract class FragmentWithDrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * include holds the binding of a nested title-bar layout, not a plain view, so that layout's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarBinding include;

  @NonNull
  public final RecyclerView rvWithDrawRecord;

  /**
   * Read directly by the getters below; the abstract setters are where subclasses assign them.
   */
  @Bindable
  protected WithDrawRecordFragment.ProxyClick mClick;

  @Bindable
  protected WithDrawRecordViewModel mVm;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots; the three views are
   * stored exactly as passed.
   */
  protected FragmentWithDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, TitleBarBinding include, RecyclerView rvWithDrawRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.include = include;
    this.rvWithDrawRecord = rvWithDrawRecord;
  }

  public abstract void setClick(@Nullable WithDrawRecordFragment.ProxyClick click);

  @Nullable
  public WithDrawRecordFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable WithDrawRecordViewModel vm);

  @Nullable
  public WithDrawRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_with_draw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the root view.
    return ViewDataBinding.<FragmentWithDrawRecordBinding>inflateInternal(inflater, R.layout.fragment_with_draw_record, null, false, component);
  }

  public static FragmentWithDrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithDrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from
    // fragment_with_draw_record.
    return (FragmentWithDrawRecordBinding)bind(component, view, R.layout.fragment_with_draw_record);
  }
}
