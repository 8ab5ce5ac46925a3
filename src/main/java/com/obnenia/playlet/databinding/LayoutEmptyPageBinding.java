/*
 * Abstract binding for R.layout.layout_empty_page. It exposes that layout's image view and two
 * text views, and holds the Resource passed in by the enclosing default page. The subclass fills
 * the view fields through the protected constructor and implements setResource.
 * LayoutDefaultPageBindingImpl also sets this page's visibility from the resource status. Every
 * inflate and bind overload passes this layout id to ViewDataBinding and uses
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.lib_net.network.Resource;
import com.obnenia.playlet.R;

public abstract class LayoutEmptyPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tvErrorMsg;

  @NonNull
  public final AppCompatTextView tvTipDescription;

  /**
   * Set by LayoutDefaultPageBindingImpl on a resource change or a full refresh; null until then.
   */
  @Bindable
  protected Resource mResource;

  protected LayoutEmptyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, AppCompatTextView tvErrorMsg, AppCompatTextView tvTipDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTipDescription = tvTipDescription;
  }

  /**
   * LayoutDefaultPageBindingImpl calls this in the same pass that sets this page's visibility,
   * before that pass runs this page's own bindings.
   */
  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyPageBinding>inflateInternal(inflater, R.layout.layout_empty_page, null, false, component);
  }

  /**
   * Wraps an existing empty page view instead of inflating one.
   */
  public static LayoutEmptyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptyPageBinding)bind(component, view, R.layout.layout_empty_page);
  }
}
