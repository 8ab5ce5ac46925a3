/*
 * Binds view_top_common by putting three click listeners, with source ids 1, 2 and 3, on the back
 * button, the slot-2 view and the keFu button. Each click is routed by its id to back,
 * toWithdrawalPage or toKeFuPage on the click proxy. The constructor maps eight slots, clears the
 * mapping tags, creates the listeners and calls invalidateAll, and the first executeBindings then
 * attaches all three listeners. Replacing the proxy with setClick sets only bit 0x1 and reattaches
 * nothing, because each click reads mClick when it happens.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

/**
 * view_top_common: back (binding_1), withdraw (binding_2) and customer service (binding_3) call click; the rest by id.
 */
public class ViewTopCommonBindingImpl extends ViewTopCommonBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the tagged clickable views, so these four id-only views take 4 to 7, and
    // mapBindings needs a count of 8.
    sViewsWithIds.put(R.id.image1, 4);
    sViewsWithIds.put(R.id.red_num, 5);
    sViewsWithIds.put(R.id.image2, 6);
    sViewsWithIds.put(R.id.gold_num, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ViewTopCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewTopCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Base views come from these slots: back 1, gold 7, image1 4, image2 6, keFu 3, red 5. For
    // example, red_num was put at 5 above, so bindings[5] is the red TextView.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The two buttons were tagged for mapping like the root, so their tags are cleared once they
    // are mapped; the id-only views carry no such tag.
    this.backBtn.setTag(null);
    this.keFuBtn.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets the click bit plus the bit that attaches the three listeners.
      mDirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.click == variableId) {
      setClick((com.obnenia.feed.ui.widget.TopCommonView.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers see the new proxy, and a rebind is scheduled even though bit 0x1 alone changes no
    // view.
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click = mClick;
    // Bit 0x2 is set only by invalidateAll, so listeners are attached on the first pass and after
    // each full invalidate, never by setClick alone.
    if ((dirtyFlags & 0x2L) != 0) {
      this.backBtn.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
      this.keFuBtn.setOnClickListener(mCallback3);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click = mClick;
        if (click != null) {
          // back takes no view argument, unlike the other two callbacks.
          click.back();
        }
        break;
      }
      case 2: {
        com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click = mClick;
        // In each case a null proxy drops the click.
        if (click != null) {
          click.toWithdrawalPage(callbackArg_0);
        }
        break;
      }
      case 3: {
        com.obnenia.feed.ui.widget.TopCommonView.ProxyClick click = mClick;
        if (click != null) {
          click.toKeFuPage(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): click
    flag 1 (0x2L): null
    flag mapping end*/
}
