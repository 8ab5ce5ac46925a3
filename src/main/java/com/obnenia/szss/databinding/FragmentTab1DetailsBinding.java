/*
 * Holds typed references to the two views of fragment_tab_1_details, backBtn and titleImage, and
 * provides the static factories. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, and each bind overload binds a view that is already inflated. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the ones taking a component
 * are deprecated. The subclass finds the two views and passes them to the protected constructor.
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
 * Data-binding base for fragment_tab_1_details: the picture-only details page: back button and
 * picture.
 */
public abstract class FragmentTab1DetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final ImageView titleImage;

  /**
   * The fields are final and set only here, so they point to the same views for the binding's
   * whole life.
   */
  protected FragmentTab1DetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backBtn, ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.titleImage = titleImage;
  }

  @NonNull
  public static FragmentTab1DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab1DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab1DetailsBinding>inflateInternal(inflater, R.layout.fragment_tab_1_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTab1DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root, because the parent is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab1DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTab1DetailsBinding>inflateInternal(inflater, R.layout.fragment_tab_1_details, null, false, component);
  }

  @NonNull
  public static FragmentTab1DetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTab1DetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_tab_1_details.
    return (FragmentTab1DetailsBinding)bind(component, view, R.layout.fragment_tab_1_details);
  }
}
