/*
 * Concrete binding for fragment_red_packet with no variables and no expressions. It maps the
 * inflated tree into a nine-slot array, fills the parent's view fields, and tracks a single dirty
 * bit. invalidateAll sets bit 0x1 and schedules a rebind, and executeBindings only takes and
 * clears the bits. A binding pass therefore changes no view; it only ends the pending state that
 * hasPendingBindings reports.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

public class FragmentRedPacketBindingImpl extends FragmentRedPacketBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each child slot from 1 to 8 comes from this id map, and only slot 0, the root, has no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.task_bg1, 2);
    sViewsWithIds.put(R.id.text3, 3);
    sViewsWithIds.put(R.id.image1, 4);
    sViewsWithIds.put(R.id.text2, 5);
    sViewsWithIds.put(R.id.get_reward_btn, 6);
    sViewsWithIds.put(R.id.residue_get_mum_tv, 7);
    sViewsWithIds.put(R.id.task_bg2, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is slot 0 plus each slot up to the highest mapped one, 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers must match sViewsWithIds. For example, R.id.get_reward_btn maps to 6, so
    // bindings[6] becomes getRewardBtn.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (com.obnenia.feed.ui.widget.TopCommonView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once it is held in mboundView0, and setRootTag then links the
    // binding to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Nothing is stored, and the method returns true for any id.
    boolean variableSet = true;
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The read and the reset share one lock, and since there are no expressions, nothing follows
      // them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
