/*
 * Concrete binding that tracks pending work in one dirty-flag word. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes the word and clears it under the lock, then
 * writes data's img, text and subTitle into the icon and the two texts. setVariable routes BR.data
 * to setData and turns down any other id. The four views come from mapBindings, and their tags are
 * cleared once they are kept.
 */
package com.obnenia.szss.databinding;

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

import com.example.lib_base.ext.GlideExtKt;
import com.obnenia.szss.BR;
import com.obnenia.szss.bean.UserCenterItemInfo;

/**
 * Binds one menu row: data.img to the icon, data.text to the title and data.subTitle to the text at
 * the end of the row. The three views are found by their binding_N tags.
 */
public class ItemUserCenterBindingImpl extends ItemUserCenterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  /**
   * Starts with every bit set, so hasPendingBindings is true before the first pass. The
   * constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemUserCenterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the count of bound views. There are no included layouts and no id-only views, so both
    // static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemUserCenterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable is watched, which is why onFieldChange always answers
    // false.
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Binding is scheduled even if setData is never called. The pass then sees a null data, and
    // all three views get null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, which can drop a pending 0x1. Nothing is lost because
        // executeBindings tests both bits with the 0x3 mask.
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
      setData((UserCenterItemInfo.Result.ItemInfo) variable);
    }
    else {
      // False tells the caller the id is not a variable of this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable UserCenterItemInfo.Result.ItemInfo Data) {
    this.mData = Data;
    synchronized(this) {
      // ORing keeps a 0x2 that invalidateAll left pending.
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
      // The word is cleared under the lock before binding. A setData that comes during the pass
      // therefore sets a fresh bit and causes another pass.
      mDirtyFlags = 0;
    }
    UserCenterItemInfo.Result.ItemInfo data = mData;
    java.lang.String dataImg = null;
    java.lang.String dataText = null;
    java.lang.String dataSubTitle = null;

    // Either bit triggers the pass. After setData alone, the word is 0x1, and 0x1 & 0x3 = 1. With
    // data null, img, text and subTitle stay null, so the views are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

        if (data != null) {
          // read data.img
          dataImg = data.getImg();
          // read data.text
          dataText = data.getText();
          // read data.subTitle
          dataSubTitle = data.getSubTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      GlideExtKt.setImageUrl(this.mboundView1, dataImg, null, null, null, null, null, 0);
      TextViewBindingAdapter.setText(this.mboundView2, dataText);
      TextViewBindingAdapter.setText(this.mboundView3, dataSubTitle);
    }
  }
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
    flag mapping end*/
}
