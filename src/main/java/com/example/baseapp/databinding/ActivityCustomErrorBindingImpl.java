/*
 * Concrete binding for activity_custom_error that keeps tvDetails showing errorDescription.
 * Construction maps the layout's views into seven slots, passes them to the base constructor and
 * marks everything dirty. setErrorDescription sets a dirty bit and requests a rebind;
 * executeBindings later takes and clears the bits under the lock and calls setText. The other
 * views are only exposed as fields.
 */
package com.example.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baseapp.BR;
import com.example.baseapp.R;

/**
 * Binds errorDescription to tvDetails; the buttons are found by id and wired in code.
 */
public class ActivityCustomErrorBindingImpl extends ActivityCustomErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 6 are the views listed here; slot 0, the root, and slot 1, tvDetails, are not
        // in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivError, 2);
        sViewsWithIds.put(R.id.btnRestart, 3);
        sViewsWithIds.put(R.id.btnDetails, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
        sViewsWithIds.put(R.id.svDetails, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, tvDetails and the five views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: btnClose is slot 5, tvDetails slot 1; 0
        // is the number of observed fields, none here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and tvDetails are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.tvDetails.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1, a full refresh; executeBindings tests 0x3, so this re-applies
                // errorDescription just as flag 0 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty flag is set, that is between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only errorDescription belongs to this layout; any other id returns false, telling the
        // caller the value was not taken.
        if (BR.errorDescription == variableId) {
            setErrorDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setErrorDescription(@Nullable java.lang.String ErrorDescription) {
        this.mErrorDescription = ErrorDescription;
        synchronized(this) {
            // Flag 0 marks errorDescription; the field is written before the lock is taken.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorDescription);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock and the view is updated outside it, so a
            // change arriving meanwhile sets a fresh flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorDescription = mErrorDescription;

        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, errorDescription);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorDescription
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
