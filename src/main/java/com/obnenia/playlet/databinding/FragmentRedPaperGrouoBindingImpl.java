/*
 * Concrete binding for fragment_red_paper_grouo that stores its two variables but binds nothing to
 * the views. The constructor maps the tree into a three-slot array, passes slots 1 and 2 to the
 * parent's view fields, and calls invalidateAll, which sets bit 0x4 and schedules a rebind. setVm
 * and setClick only assign fields, and executeBindings just takes and clears the dirty bits.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class FragmentRedPaperGrouoBindingImpl extends FragmentRedPaperGrouoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 becomes flTranslucent and slot 2 becomes rvRedPaperGroup, while slot 0 is the root,
    // which has no id entry.
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.rvRedPaperGroup, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRedPaperGrouoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is slot 0 plus each slot up to the highest mapped one, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRedPaperGrouoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  /**
   * Unknown ids return false, and a known id given an object of the wrong type fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.obnenia.feed.viewmodel.RedPaperGroupViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.obnenia.feed.ui.fragment.chat.RedPaperGroupFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.obnenia.feed.viewmodel.RedPaperGroupViewModel Vm) {
    // Only assigns the field: no dirty bit is set and no rebind is requested.
    this.mVm = Vm;
  }
  public void setClick(@Nullable com.obnenia.feed.ui.fragment.chat.RedPaperGroupFragment.ProxyClick Click) {
    this.mClick = Click;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one synchronized block means a change made during this
      // pass sets fresh bits rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
