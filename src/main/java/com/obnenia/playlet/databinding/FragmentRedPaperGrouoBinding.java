/*
 * Declares the typed view handle for fragment_red_paper_grouo: a FrameLayout and a RecyclerView,
 * plus bindable slots for a RedPaperGroupViewModel and a RedPaperGroupFragment.ProxyClick. The
 * setters are abstract and the getters return the protected fields those setters fill, so what a
 * change triggers depends on the subclass. Static factories inflate or bind the layout through
 * ViewDataBinding using R.layout.fragment_red_paper_grouo.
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

import com.obnenia.feed.ui.fragment.chat.RedPaperGroupFragment;
import com.obnenia.feed.viewmodel.RedPaperGroupViewModel;
import com.obnenia.playlet.R;

public abstract class FragmentRedPaperGrouoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final RecyclerView rvRedPaperGroup;

  @Bindable
  protected RedPaperGroupViewModel mVm;

  @Bindable
  protected RedPaperGroupFragment.ProxyClick mClick;

  /**
   * Views must arrive already cast to FrameLayout and RecyclerView, and each final field is set
   * once here.
   */
  protected FragmentRedPaperGrouoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, RecyclerView rvRedPaperGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.rvRedPaperGroup = rvRedPaperGroup;
  }

  public abstract void setVm(@Nullable RedPaperGroupViewModel vm);

  @Nullable
  public RedPaperGroupViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable RedPaperGroupFragment.ProxyClick click);

  @Nullable
  public RedPaperGroupFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the tree is not added to it.
   */
  @NonNull
  public static FragmentRedPaperGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPaperGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRedPaperGrouoBinding>inflateInternal(inflater, R.layout.fragment_red_paper_grouo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRedPaperGrouoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRedPaperGrouoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without container layout
    // parameters.
    return ViewDataBinding.<FragmentRedPaperGrouoBinding>inflateInternal(inflater, R.layout.fragment_red_paper_grouo, null, false, component);
  }

  public static FragmentRedPaperGrouoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding is created for the view, so the view must be the root of
   * fragment_red_paper_grouo.
   */
  @Deprecated
  public static FragmentRedPaperGrouoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRedPaperGrouoBinding)bind(component, view, R.layout.fragment_red_paper_grouo);
  }
}
