/*
 * Wires the watch-history screen's two clickable views to the fragment's click handler.
 * mapBindings fills a four-slot array: the root in slot 0, the views tagged binding_1 and
 * binding_2 in slots 1 and 2, and list_view in slot 3 by id. Two OnClickListener objects carry
 * source ids 1 and 2, and both lead back to _internalCallbackOnClick, which reads mClick at the
 * moment of the tap. A full pass attaches those listeners; later click changes only swap the
 * stored handler.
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
 * fragment_history: back (binding_1) and clear (binding_2) call click; the list is found by id.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 must stay below the array size of 4 that the constructor passes to mapBindings.
    sViewsWithIds.put(R.id.list_view, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.view.View mboundView2;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the binding tags after mapping leaves these views tag-free; setRootTag then records
    // this binding on the root so it can be looked up from the view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
    // Comes after both callbacks are built, so the first binding pass has listeners to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both flags: 0x1 for click and 0x2, the full-rebind bit that executeBindings
      // checks.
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
      setClick((com.obnenia.feed.ui.fragment.main.HistoryFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.obnenia.feed.ui.fragment.main.HistoryFragment.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    com.obnenia.feed.ui.fragment.main.HistoryFragment.ProxyClick click = mClick;
    // Only the full-rebind bit attaches listeners. Example: setClick alone leaves dirtyFlags at
    // 0x1, and 0x1 & 0x2 is 0, so nothing is reattached; the new handler still takes effect
    // because each tap reads mClick.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The handler is read at tap time, and a null click makes the tap do nothing.
        com.obnenia.feed.ui.fragment.main.HistoryFragment.ProxyClick click = mClick;
        if (click != null) {
          click.back();
        }
        break;
      }
      case 2: {
        com.obnenia.feed.ui.fragment.main.HistoryFragment.ProxyClick click = mClick;
        if (click != null) {
          click.clearAllData();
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
