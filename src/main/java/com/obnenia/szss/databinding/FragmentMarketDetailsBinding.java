/*
 * Holds typed references to the four views of fragment_market_details (backBtn, name, desc and
 * titleImage) and offers the static factories. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads attach to a root
 * view that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those taking a component are deprecated. The subclass
 * locates the views and passes them to the protected constructor in the order backBtn, desc, name,
 * titleImage.
 */
package com.obnenia.szss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.szss.R;

/**
 * Data-binding base for fragment_market_details: an item's details: back button, picture, title and
 * description.
 */
public abstract class FragmentMarketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView titleImage;

  /**
   * Argument order matters here: desc comes before name, and the subclass matches this by passing
   * slot 4 before slot 3.
   */
  protected FragmentMarketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, TextView desc, TextView name, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.desc = desc;
    this.name = name;
    this.titleImage = titleImage;
  }

  @NonNull
  public static FragmentMarketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailsBinding>inflateInternal(inflater, R.layout.fragment_market_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is not attached, so the caller
    // must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketDetailsBinding>inflateInternal(inflater, R.layout.fragment_market_details, null, false, component);
  }

  @NonNull
  public static FragmentMarketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view, so the view must come from fragment_market_details for
    // the cast to hold.
    return (FragmentMarketDetailsBinding)bind(component, view, R.layout.fragment_market_details);
  }
}
