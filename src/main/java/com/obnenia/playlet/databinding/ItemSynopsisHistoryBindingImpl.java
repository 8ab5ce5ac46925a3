/*
 * Concrete binding for the synopsis history row. It maps the layout's five views into slots 0 to
 * 4, keeps a bit mask of pending changes and writes the HistoryInfo into the views on each
 * executeBindings pass. setData sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the mask under the lock, then refreshes all four views when either bit is set. The title
 * is shown as is, while the watched and total counts are wrapped in fixed text.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.lib_base.ext.GlideExtKt;
import com.obnenia.feed.model.HistoryInfo;
import com.obnenia.playlet.BR;

public class ItemSynopsisHistoryBindingImpl extends ItemSynopsisHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding reports pending work even before the constructor's
   * invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSynopsisHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemSynopsisHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout. Slots 1 to 4 are passed to the parent in the order it
    // expects (cover, watched index, title, total), which is not their slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.synopsisCover.setTag(null);
    this.lookIndexTv.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.synopsisTitle.setTag(null);
    this.synopsisTotal.setTag(null);
    setRootTag(root);
    // Forces a first full bind, so the views show the empty state even if setData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full refresh already covers the data bit.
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
    // Only BR.data is accepted; any other id returns false and leaves mData unchanged.
    if (BR.data == variableId) {
      setData((HistoryInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable HistoryInfo Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs rather than assigns, so a pending full refresh (0x2) is not lost.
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
      // Reading and clearing the mask in one locked step means a setData that arrives during this
      // pass sets a fresh bit and requests another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HistoryInfo data = mData;
    java.lang.String dataTitle = null;
    int dataIndexs = 0;
    int dataTotal = 0;
    java.lang.String dataCoverImage = null;
    java.lang.String lookIndexPrefix = null;
    java.lang.String totalPrefix = null;
    java.lang.String lookIndexText = null;
    java.lang.String totalText = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // With null data the counts stay 0, giving 看到0集 and 共0集, and the title and cover stay
        // null. With indexs 3 and total 20 the texts become 看到3集 and 共20集.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.indexs
          dataIndexs = data.getIndexs();
          // read data.total
          dataTotal = data.getTotal();
          // read data.coverImage
          dataCoverImage = data.getCoverImage();
        }

        // read ("看到") + (data.indexs)
        lookIndexPrefix = ("看到") + (dataIndexs);
        // read ("共") + (data.total)
        totalPrefix = ("共") + (dataTotal);
        // read (("看到") + (data.indexs)) + ("集")
        lookIndexText = (lookIndexPrefix) + ("集");
        // read (("共") + (data.total)) + ("集")
        totalText = (totalPrefix) + ("集");
    }
    // Both checks use the same mask 0x3, so every dirty pass rewrites all four views, cover reload
    // included.
    if ((dirtyFlags & 0x3L) != 0) {

      GlideExtKt.setImageUrl(this.synopsisCover, dataCoverImage, null, null, null, null, null, 4);
      TextViewBindingAdapter.setText(this.lookIndexTv, lookIndexText);
      TextViewBindingAdapter.setText(this.synopsisTitle, dataTitle);
      TextViewBindingAdapter.setText(this.synopsisTotal, totalText);
    }
  }
}
