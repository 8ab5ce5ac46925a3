/*
 * Connects fragment_playlet's two shortcut views to the fragment's click handler and stores the
 * click and vm variables. mapBindings fills an eight-slot array: the root in 0, the binding_1 and
 * binding_2 views in 1 and 2, and five views by id in 3 to 7. Each setter sets its dirty bit and
 * requests a rebind, but executeBindings acts only on the full-rebind bit 0x4, attaching the two
 * listeners. A tap reaches _internalCallbackOnClick with source id 1 or 2 and calls the handler
 * stored at that moment.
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
 * fragment_playlet: the task and withdraw shortcuts (binding_1, binding_2) call click; the other views are found by id.
 */
public class FragmentPlayletBindingImpl extends FragmentPlayletBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 3);
    sViewsWithIds.put(R.id.list_winners_avf, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.list_view, 6);
    // The highest slot, 7, sets the array size of 8 given to mapBindings; adding another id view
    // means raising both.
    sViewsWithIds.put(R.id.history_bottom_layout, 7);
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

  public FragmentPlayletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentPlayletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.obnenia.feed.ui.widget.HistoryBottomView) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.AdapterViewFlipper) bindings[4]
        , (com.obnenia.feed.ui.widget.LoadMoreLayout) bindings[5]
        , (com.obnenia.feed.ui.widget.TopCommonView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // jumpTaskBtn is the binding_1 view, so its tag is cleared here even though the field belongs
    // to the superclass.
    this.jumpTaskBtn.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x7 covers click (0x1), vm (0x2) and the full-rebind bit (0x4), which is the only bit
      // executeBindings reads.
      mDirtyFlags = 0x7L;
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
      setClick((com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick) variable);
    } else if (BR.vm == variableId) {
      setVm((com.obnenia.feed.viewmodel.PlayletViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick click) {
    this.mClick = click;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.click);
    super.requestRebind();
  }

  public void setVm(@Nullable com.obnenia.feed.viewmodel.PlayletViewModel vm) {
    this.mVm = vm;
    synchronized(this) {
      // Example: setVm alone leaves the flags at 0x2; 0x2 & 0x4 is 0, so the rebind it requests
      // changes no view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed (count 0), so no change notice can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick click = mClick;
    com.obnenia.feed.viewmodel.PlayletViewModel vm = mVm;
    // Listeners are attached only on full passes, the first of which comes from the constructor's
    // invalidateAll; swapping click afterwards needs no reattach, since taps read mClick.
    if ((dirtyFlags & 0x4L) != 0) {
      this.jumpTaskBtn.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback2);
    }
  }

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      // Source 1 is jumpTaskBtn and source 2 is the binding_2 view; with click null the tap does
      // nothing.
      case 1: {
        com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick click = mClick;
        if (click != null) {
          click.toTaskPage();
        }
        break;
      }
      case 2: {
        com.obnenia.feed.ui.fragment.main.PlayletFragment.ProxyClick click = mClick;
        if (click != null) {
          click.toWithdrawalPage();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): click
    flag 1 (0x2L): vm
    flag 2 (0x4L): null
    flag mapping end*/
}
