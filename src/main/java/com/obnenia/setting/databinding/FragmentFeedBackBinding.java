/*
 * Declares the feedback fragment's layout holder: ten view references plus two bindable variables,
 * a view model and a click proxy. The setters for those variables are abstract, so a concrete
 * subclass decides how each assignment triggers a rebind. Every static inflate and bind overload
 * resolves to ViewDataBinding.inflateInternal or bind with the fragment_feed_back layout id. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.obnenia.setting.R;
import com.obnenia.setting.ui.fragment.FeedBackFragment;
import com.obnenia.setting.viewmodel.FeedBackViewModel;

public abstract class FragmentFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText etFeedBack;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final ShapeTextView shapeTextView4;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Readable through getVm and written only through the abstract setVm, which a subclass must
   * implement.
   */
  @Bindable
  protected FeedBackViewModel mVm;

  /**
   * The click proxy the layout calls when its button is tapped. getClick returns whatever the last
   * setClick stored, which may be null.
   */
  @Bindable
  protected FeedBackFragment.ProxyClick mClick;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. It is passed straight to
   * ViewDataBinding, which sizes its listener slots from it.
   */
  protected FragmentFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeEditText etFeedBack, ShapeEditText etPhone, FrameLayout flTranslucent,
      RecyclerView rvImage, ShapeTextView shapeTextView4, TextView textView32, TextView textView35,
      TextView textView37, TextView textView38, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedBack = etFeedBack;
    this.etPhone = etPhone;
    this.flTranslucent = flTranslucent;
    this.rvImage = rvImage;
    this.shapeTextView4 = shapeTextView4;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.titleBar = titleBar;
  }

  public abstract void setVm(@Nullable FeedBackViewModel vm);

  @Nullable
  public FeedBackViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable FeedBackFragment.ProxyClick click);

  @Nullable
  public FeedBackFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component-taking overload using the process-wide default
    // component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. The returned binding's root must be added
    // to a hierarchy by the caller.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, null, false, component);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id. The generic type
    // argument only fixes the declared return type.
    return ViewDataBinding.<FragmentFeedBackBinding>inflateInternal(inflater, R.layout.fragment_feed_back, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from fragment_feed_back; a
    // root from another layout fails the cast or the lookup.
    return (FragmentFeedBackBinding)bind(component, view, R.layout.fragment_feed_back);
  }
}
