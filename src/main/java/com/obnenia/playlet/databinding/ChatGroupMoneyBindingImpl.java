/*
 * Implements the money-strip binding: it finds the root and two text views through binding tags,
 * keeps the two variables, and writes them to the views in executeBindings. Each setter stores its
 * value, ORs a dirty bit under the object lock and requests a rebind. The base class later runs
 * executeBindings, which takes and clears the flags in one locked step and updates only the views
 * whose bits are set. The constructor ends with invalidateAll so the first pass writes both views.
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
 * Dirty bits: 0x1 userMoney, 0x2 withdrawOnClick, 0x4 forces a full rebind.
 */
public class ChatGroupMoneyBindingImpl extends ChatGroupMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the three views are found through binding tags in the
        // layout, so mapBindings needs no id map.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, 1 is tvUserMoney and 2 is
        // tvWithdraw, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGroupMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed while mapping; clearing them lets setRootTag store this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tvUserMoney.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing any pending bits with the full-rebind
                // bit, which both masks in executeBindings include.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id changes nothing and returns false; a known id with a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.userMoney == variableId) {
            setUserMoney((java.lang.String) variable);
        }
        else if (BR.withdrawOnClick == variableId) {
            setWithdrawOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMoney(@Nullable java.lang.String UserMoney) {
        this.mUserMoney = UserMoney;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass
            // is running is kept for the next pass instead of being lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change at once, while requestRebind only schedules
        // executeBindings, so several setters called in a row share one pass.
        notifyPropertyChanged(BR.userMoney);
        super.requestRebind();
    }

    @Override
    public void setWithdrawOnClick(@Nullable android.view.View.OnClickListener WithdrawOnClick) {
        this.mWithdrawOnClick = WithdrawOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawOnClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields whose changes need
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together; from here on, hasPendingBindings returns
            // false until a setter or invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userMoney = mUserMoney;
        android.view.View.OnClickListener withdrawOnClick = mWithdrawOnClick;
        // Example: after only setUserMoney the flags are 0x1; 0x1 & 0x5 is non-zero, so the text
        // is written, while 0x1 & 0x6 is zero, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter skips the write when the new text equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMoney, userMoney);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passing null removes any listener set on an earlier pass.
            this.tvWithdraw.setOnClickListener(withdrawOnClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMoney
        flag 1 (0x2L): withdrawOnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
