/*
 * Concrete binding for the history row. The constructor maps the layout's views into an array,
 * keeps the ones it needs and schedules a first bind. setData stores the item, marks dirty bit 0x1
 * and requests a rebind; executeBindings later takes and clears the dirty bits under the lock,
 * then writes cover, title and episode text from the stored item. Bit 0x2 is set only by
 * invalidateAll, so a full refresh rebinds even when data has not changed.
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
 * item_details_history: cover, title and watched episode (binding_1..3) follow data; the date header is found by id.
 */
public class ItemDetailsHistoryBindingImpl extends ItemDetailsHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id take the array slots after the tagged ones: the root uses 0 and
    // binding_1..3 use 1 to 3, so the header views get 4 and 5 and mapBindings needs 6 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time_layout, 4);
    sViewsWithIds.put(R.id.time_tv, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  // variables

  public ItemDetailsHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemDetailsHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding_N tags once the views are mapped; setRootTag then records this binding on
    // the root so it can be looked up from the view again.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x3 sets both the data bit and the full-refresh bit; it replaces the all-ones start value,
      // so after the constructor exactly these two bits remain.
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
    // Only the data variable is recognised; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      // A non-null value of another type fails this cast with ClassCastException.
      setData((com.obnenia.feed.model.HistoryInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.obnenia.feed.model.HistoryInfo data) {
    this.mData = data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the change now; the views themselves change only when the
    // scheduled rebind runs.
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
    // Reading and clearing under one lock means a setData arriving during the bind sets its bit
    // again and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnenia.feed.model.HistoryInfo data = mData;
    if ((dirtyFlags & 0x3L) != 0) {
      // With null data nothing is written, so the views keep their previous content.
      if (data != null) {
        com.example.lib_base.ext.GlideExtKt.setImageUrl(this.mboundView1, data.getCoverImage(), null, null, null, null, null, 4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getTitle());
        // Builds the text by concatenation, for example indexs 3 and total 20 give 看到第3集 / 共20集; a
        // getter returning null would appear as the word null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "看到第" + data.getIndexs() + "集 / 共" + data.getTotal() + "集");
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
    flag mapping end*/
}
