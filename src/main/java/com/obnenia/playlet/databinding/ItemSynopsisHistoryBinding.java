/*
 * Declares the abstract binding for the R.layout.item_synopsis_history row. It holds the cover
 * image view, the three text views of that layout and the bound HistoryInfo. Every inflate and
 * bind overload passes the same layout id to ViewDataBinding.inflateInternal or bind, and uses
 * DataBindingUtil.getDefaultComponent() when no component is given. ItemSynopsisHistoryBindingImpl
 * fills the view fields through the protected constructor and implements setData, which stores
 * mData and schedules a refresh of the views.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnenia.feed.model.HistoryInfo;
import com.obnenia.playlet.R;

public abstract class ItemSynopsisHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView synopsisCover;

  @NonNull
  public final TextView lookIndexTv;

  @NonNull
  public final TextView synopsisTitle;

  @NonNull
  public final TextView synopsisTotal;

  /**
   * Last HistoryInfo passed to setData. While it is null, ItemSynopsisHistoryBindingImpl shows
   * zero counts and a null title and cover.
   */
  @Bindable
  protected HistoryInfo mData;

  protected ItemSynopsisHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView synopsisCover, TextView lookIndexTv, TextView synopsisTitle,
      TextView synopsisTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.synopsisCover = synopsisCover;
    this.lookIndexTv = lookIndexTv;
    this.synopsisTitle = synopsisTitle;
    this.synopsisTotal = synopsisTotal;
  }

  /**
   * Implementations store the value in mData and request a rebind, so the views change only on the
   * next executeBindings pass and not inside this call.
   */
  public abstract void setData(@Nullable HistoryInfo data);

  @Nullable
  public HistoryInfo getData() {
    return mData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  @NonNull
  public static ItemSynopsisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSynopsisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSynopsisHistoryBinding>inflateInternal(inflater, R.layout.item_synopsis_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemSynopsisHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSynopsisHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSynopsisHistoryBinding>inflateInternal(inflater, R.layout.item_synopsis_history, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ItemSynopsisHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSynopsisHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSynopsisHistoryBinding)bind(component, view, R.layout.item_synopsis_history);
  }
}
