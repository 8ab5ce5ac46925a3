/*
 * Applies a FeedBackUpLoadModel to one tile: the first ImageView gets the picture loaded from
 * data.pic through GlideExtKt.setImageUrl, and the second is shown or hidden. setData only marks
 * bit 0x1 and requests a rebind; executeBindings then reads both fields and applies them in one
 * pass. Nothing inside the model is observed, so a later change to the same object shows only
 * after setData or invalidateAll is called again.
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

import com.example.lib_base.ext.GlideExtKt;
import com.obnenia.setting.BR;
import com.example.lib_base.model.FeedBackUpLoadModel;

/**
 * Binds one picture tile: data.pic to the picture; the add sign shows only on the add tile (data.isAdd).
 */
public class ItemFeedBackBindingImpl extends ItemFeedBackBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final ImageView mboundView2;

  /**
   * All bits set, so the binding counts as pending until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    // No includes and no id-only views: all three views are found through their binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 the root, 1 the picture, 2 the add sign.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemFeedBackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing observable is registered, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit; it lies in mask 0x3, so the first pass applies even before
        // any data is set.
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
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((FeedBackUpLoadModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable FeedBackUpLoadModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
      // Taking and clearing under the lock keeps a concurrent setData from being lost; it sets a
      // new bit for the next pass.
      mDirtyFlags = 0;
    }
    FeedBackUpLoadModel data = mData;
    java.lang.String dataPic = null;
    boolean dataIsAdd = false;
    int dataIsAddViewVISIBLEViewGONE = 0;

    // Mask 0x3 covers data (0x1) and full refresh (0x2). With null data, dataPic stays null and
    // dataIsAdd false, so the add sign ends up GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.pic
          dataPic = data.getPic();
          // read data.isAdd
          dataIsAdd = data.isAdd();
        }
        // Example: isAdd true gives View.VISIBLE (0); false gives View.GONE (8), which also frees
        // the space.
        dataIsAddViewVISIBLEViewGONE = ((dataIsAdd) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on each pass, so a recycled tile is reloaded with its new data.pic.
      GlideExtKt.setImageUrl(this.mboundView1, dataPic, null, null, null, null, null, 0);
      this.mboundView2.setVisibility(dataIsAddViewVISIBLEViewGONE);
    }
  }
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
    flag mapping end*/
}
