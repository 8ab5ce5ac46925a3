/*
 * Maps fragment_red_task's views into the superclass fields without binding any data. mapBindings
 * fills seventeen slots: the root in 0 and sixteen views found by id in 1 to 16. The class accepts
 * no variables and observes no fields, so a binding pass only clears the dirty flags, and what the
 * views show comes from code that uses the public fields.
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
 * fragment_red_task: no variables; every view is found by id and RedTaskFragment writes the countdowns.
 */
public class FragmentRedTaskBindingImpl extends FragmentRedTaskBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The constructor indexes the mapped array by these slot numbers, and the array size of 17
    // must stay one above the highest slot, 16.
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.task_bg1, 2);
    sViewsWithIds.put(R.id.image1, 3);
    sViewsWithIds.put(R.id.text1, 4);
    sViewsWithIds.put(R.id.task1_hour_tv, 5);
    sViewsWithIds.put(R.id.task1_min_tv, 6);
    sViewsWithIds.put(R.id.task1_sec_tv, 7);
    sViewsWithIds.put(R.id.task_bg2, 8);
    sViewsWithIds.put(R.id.text2, 9);
    sViewsWithIds.put(R.id.task2_hour_tv, 10);
    sViewsWithIds.put(R.id.task2_min_tv, 11);
    sViewsWithIds.put(R.id.task2_sec_tv, 12);
    sViewsWithIds.put(R.id.text3, 13);
    sViewsWithIds.put(R.id.get_reward_btn, 14);
    sViewsWithIds.put(R.id.residue_get_mum_tv, 15);
    sViewsWithIds.put(R.id.list_view, 16);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables

  public FragmentRedTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private FragmentRedTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order: the first is
    // slot 14 (get_reward_btn) and the last is slot 1 (top_view). A mismatch on either side puts a
    // view in the wrong field or fails a cast at runtime.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[14]
        , (android.view.View) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (com.obnenia.feed.ui.widget.TopCommonView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root is held here; nulling its tag clears the tag the layout gave it, before
    // setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag, the full-rebind bit, and there are no bindings for it to drive.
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
    boolean variableSet = true;
    // Every variable id is rejected, so callers of setVariable always get false from this binding.
    variableSet = false;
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
