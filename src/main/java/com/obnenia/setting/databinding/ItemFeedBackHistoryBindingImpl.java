/*
 * Applies one FeedBackHistoryModel.Result.Data item to its row: two texts come from the item,
 * while the status icon and status text are only looked up by id and handed to the base class.
 * setData marks bit 0x1 and requests a rebind; executeBindings takes and clears the flags under
 * the lock and sets both texts in one pass. Nothing inside the item is observed, so a changed
 * field shows only after setData or invalidateAll.
 */
package com.obnenia.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnenia.setting.BR;
import com.example.lib_base.model.FeedBackHistoryModel;

/**
 * Binds one sent feedback: data.describe and data.createTime to the two texts. The status icon and text
 * are set by FeedBackHistoryAdapter, found by id.
 */
public class ItemFeedBackHistoryBindingImpl extends ItemFeedBackHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  @NonNull
  private final TextView mboundView2;

  /**
   * All bits set, pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // ivStatus and tvStatus have ids but no expressions, so they are found by id and placed in
    // slots 3 and 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.obnenia.setting.R.id.ivStatus, 3);
    sViewsWithIds.put(com.obnenia.setting.R.id.tvStatus, 4);
  }

  public ItemFeedBackHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 the root, 1 and 2 the bound texts, 3 ivStatus, 4 tvStatus.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemFeedBackHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit, inside mask 0x3, so the first pass runs even with no data set.
        mDirtyFlags = 0x2L;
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
    // Returns false for any id but data, so a caller learns the variable was ignored.
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((FeedBackHistoryModel.Result.Data) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable FeedBackHistoryModel.Result.Data Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields are registered, so no change reaches here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing under the lock means a setData during this pass leaves a bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackHistoryModel.Result.Data data = mData;
    java.lang.String dataDescribe = null;
    java.lang.String dataCreateTime = null;

    // Mask 0x3 covers data (0x1) and full refresh (0x2); with null data both strings stay null and
    // both texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.describe
          dataDescribe = data.getDescribe();
          // read data.createTime
          dataCreateTime = data.getCreateTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The adapter skips setText when the text is unchanged, so rebinding a recycled row with
      // equal strings causes no new layout.
      TextViewBindingAdapter.setText(this.mboundView1, dataDescribe);
      TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
    }
  }
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
    flag mapping end*/
}
