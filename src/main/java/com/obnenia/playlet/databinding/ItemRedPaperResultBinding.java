/*
 * Provides the typed binding for the row that shows one taker of a red envelope, with a
 * ChatGroupResultModel.Result.User as its single variable. The inflate overloads create the
 * layout, and bind wraps a root that is already inflated. ItemRedPaperResultBindingImpl implements
 * setData and writes the picture, name, time and amount. getData returns what the last setData put
 * in mData, or null if it was never called.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

/**
 * Base binding for R.layout.item_red_paper_result: one taker of a red envelope (picture, name, time, amount).
 */
public abstract class ItemRedPaperResultBinding extends ViewDataBinding {
  /**
   * Protected so that the subclass's setData can assign it. Code outside the binding reads it
   * through getData.
   */
  @Bindable
  protected com.example.lib_base.model.chat_group.ChatGroupResultModel.Result.User mData;

  protected ItemRedPaperResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable com.example.lib_base.model.chat_group.ChatGroupResultModel.Result.User data);

  @Nullable
  public com.example.lib_base.model.chat_group.ChatGroupResultModel.Result.User getData() {
    return mData;
  }

  @NonNull
  public static ItemRedPaperResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(). The deprecated four-argument
    // overload does the inflation with R.layout.item_red_paper_result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedPaperResultBinding>inflateInternal(inflater, R.layout.item_red_paper_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRedPaperResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRedPaperResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as parent and false for attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRedPaperResultBinding>inflateInternal(inflater, R.layout.item_red_paper_result, null, false, component);
  }

  public static ItemRedPaperResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRedPaperResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_red_paper_result layout. The returned binding is cast to
    // this type.
    return (ItemRedPaperResultBinding) bind(component, view, R.layout.item_red_paper_result);
  }
}
