/*
 * Declares the data-binding contract for the item_part_section layout: a single section label plus
 * a bindable PartSectionInfo in mData. Subclasses store the value in setData and schedule a
 * rebind, and getData returns the last value stored. The inflate and bind helpers delegate to
 * ViewDataBinding with the item_part_section layout, and the short forms pass DataBindingUtil's
 * default component.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.feed.model.PartSectionInfo;
import com.obnenia.playlet.R;

public abstract class ItemPartSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionText;

  /**
   * Set by the subclass setData and null until then; the binding pass treats null as an unselected
   * section with no text.
   */
  @Bindable
  protected PartSectionInfo mData;

  protected ItemPartSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionText = sectionText;
  }

  public abstract void setData(@Nullable PartSectionInfo data);

  @Nullable
  public PartSectionInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemPartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartSectionBinding>inflateInternal(inflater, R.layout.item_part_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemPartSectionBinding>inflateInternal(inflater, R.layout.item_part_section, null, false, component);
  }

  public static ItemPartSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_part_section; the cast ties the result to this binding
    // type.
    return (ItemPartSectionBinding)bind(component, view, R.layout.item_part_section);
  }
}
