/*
 * Abstract binding for fragment_1_tab that holds its six views as public final fields. Each
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.fragment_1_tab. Through
 * the module's mapper, that call yields a Fragment1TabBindingImpl, which fills the fields. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.obnenia.szss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.obnenia.szss.R;

/**
 * Data-binding base for fragment_1_tab: the tool home page: the picture banner, the four category
 * cards and the recommendation list.
 */
public abstract class Fragment1TabBinding extends ViewDataBinding {
  /**
   * item1bg to item4bg are plain Views found by id; none of them is bound to data.
   */
  @NonNull
  public final View item1bg;

  @NonNull
  public final View item2bg;

  @NonNull
  public final View item3bg;

  @NonNull
  public final View item4bg;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RollPagerView pageImage;

  /**
   * Filled by the Impl, which passes views from its mapped array; _localFieldCount is 0 there
   * since nothing is observed.
   */
  protected Fragment1TabBinding(Object _bindingComponent, View _root, int _localFieldCount, View item1bg, View item2bg, View item3bg, View item4bg, RecyclerView listView, RollPagerView pageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1bg = item1bg;
    this.item2bg = item2bg;
    this.item3bg = item3bg;
    this.item4bg = item4bg;
    this.listView = listView;
    this.pageImage = pageImage;
  }

  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery, so the object returned is the generated Impl, cast
    // to this type.
    return ViewDataBinding.<Fragment1TabBinding>inflateInternal(inflater, R.layout.fragment_1_tab, root, attachToRoot, component);
  }

  @NonNull
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment1TabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<Fragment1TabBinding>inflateInternal(inflater, R.layout.fragment_1_tab, null, false, component);
  }

  @NonNull
  public static Fragment1TabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Fragment1TabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns Fragment1TabBindingImpl for this layout; a view
    // with a wrong root tag makes the mapper throw first.
    return (Fragment1TabBinding)bind(component, view, R.layout.fragment_1_tab);
  }
}
