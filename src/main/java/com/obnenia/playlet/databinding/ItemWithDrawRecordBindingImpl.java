/*
 * Concrete binding for the record row. It maps five view slots: slot 0 is the root, slots 1 to 3
 * are three text views, and slot 4 is found by the id linearLayoutCompat3. It copies the record's
 * title, creation time and money strings into the three text views without formatting them.
 * setData sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings takes and clears the
 * mask under the lock before writing the views.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.example.lib_base.model.WithDrawRecordModel;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ItemWithDrawRecordBindingImpl extends ItemWithDrawRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ShapeConstraintLayout rootLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView createTimeView;

  @NonNull
  private final TextView moneyView;

  /**
   * Starts with all bits set until the constructor's invalidateAll resets the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Only linearLayoutCompat3 is located by its id, into slot 4. The other slots are filled from
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutCompat3, 4);
  }

  public ItemWithDrawRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemWithDrawRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayoutCompat) bindings[4]
        );
    // The title, creation time and money text views are written only in executeBindings, so they
    // need no public fields.
    this.rootLayout = (ShapeConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    this.createTimeView = (TextView) bindings[2];
    this.createTimeView.setTag(null);
    this.moneyView = (TextView) bindings[3];
    this.moneyView.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the rows start out empty even before any record is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets rather than ORs, because a full refresh covers every field.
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
    // Only BR.data is accepted; any other id returns false and changes nothing.
    if (BR.data == variableId) {
      setData((WithDrawRecordModel.Result.Txian) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable WithDrawRecordModel.Result.Txian Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 marks the record as changed; executeBindings refreshes on 0x1 or 0x2.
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
      // Snapshots and clears the mask in one locked step, so changes made during the pass are kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WithDrawRecordModel.Result.Txian data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataMoney = null;
    java.lang.String dataCreateTime = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null record leaves all three strings null, which clears the text views.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.money
          dataMoney = data.getMoney();
          // read data.createTime
          dataCreateTime = data.getCreateTime();
        }
    }
    // Every dirty pass rewrites all three views, whichever bit caused it.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, dataTitle);
      TextViewBindingAdapter.setText(this.createTimeView, dataCreateTime);
      TextViewBindingAdapter.setText(this.moneyView, dataMoney);
    }
  }
}
