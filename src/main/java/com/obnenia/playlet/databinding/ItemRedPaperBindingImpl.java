/*
 * Concrete binding for a red-packet withdrawal option. The constructor maps seven slots, the root
 * at 0 and six views by id at 1 to 6, and passes them to the base class in its parameter order.
 * setData stores the item, marks bit 0x1 and schedules a rebind, but executeBindings only clears
 * the flags and reads mData, writing no view. The dirty-flag cycle therefore runs and
 * hasPendingBindings clears as usual while view contents stay as the caller sets them.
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
 * setData only stores the value: the adapter sets every text itself.
 */
public class ItemRedPaperBindingImpl extends ItemRedPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // No view uses a binding_N tag, so the id'd views take slots 1 to 6 directly and
        // mapBindings is asked for 7.
        sViewsWithIds.put(R.id.clContent, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvMoney, 3);
        sViewsWithIds.put(R.id.tvTextMoney, 4);
        sViewsWithIds.put(R.id.tvRandomTips, 5);
        sViewsWithIds.put(R.id.tvRandomNum, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedPaperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRedPaperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base class's alphabetical parameters: slot 6
        // (tvRandomNum) goes before slot 5 (tvRandomTips), and slot 4 (tvTextMoney) goes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here; the six child views are found by id, not by binding
        // tags.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit, replacing the all-ones start value.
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
            // A non-null value of another type throws ClassCastException at this cast.
            setData((com.example.lib_base.model.WithDrawModel.Result.LList.UserGold) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.lib_base.model.WithDrawModel.Result.LList.UserGold Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told data changed even though no view depends on it.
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
            // Clearing under the lock makes hasPendingBindings return false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.lib_base.model.WithDrawModel.Result.LList.UserGold data = mData;

    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
