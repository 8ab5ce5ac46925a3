/*
 * Keeps the failure page's message and retry action in step with two variables that change
 * independently. setResource sets dirty bit 0x1, setCallback sets 0x2 and invalidateAll sets 0x4.
 * executeBindings tests mask 0x5 to rewrite the message and mask 0x6 to rebuild the retry click
 * listener, so changing only the callback never touches the text, and the other way round. The
 * image view is located by id and has no binding of its own.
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
 * Dirty bits: 0x1 resource, 0x2 callback, 0x4 forces a full rebind.
 */
public class LayoutFailPageBindingImpl extends LayoutFailPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv has an id but no binding expression, so it is registered here under slot 3 and mapped
        // by id instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the message, the retry view and the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: the image is slot 3, the message slot 1
        // and the retry view slot 2.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared here; iv is skipped because it was found by id.
        this.tvErrorMsg.setTag(null);
        this.tvRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both 0x5 and 0x6, so one full rebind writes both the message
                // and the listener.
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
        boolean variableSet = true;
        // Two ids are recognised. An unknown id returns false without changing anything.
        if (BR.resource == variableId) {
            setResource((com.obnenia.lib_net.network.Resource) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.obnenia.lib_net.network.FailCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable com.obnenia.lib_net.network.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.obnenia.lib_net.network.FailCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass redo only the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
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
            mDirtyFlags = 0;
        }
        com.obnenia.lib_net.network.Resource resource = mResource;
        com.obnenia.lib_net.network.FailCallback callback = mCallback;
        java.lang.String resourceMessage = null;
        // Example: after setResource alone dirtyFlags is 0x1. 0x1 & 0x5 is non-zero, so the text
        // is rewritten, while 0x1 & 0x6 is 0, so the listener stays.
        if ((dirtyFlags & 0x5L) != 0) {
                if (resource != null) {
                    resourceMessage = resource.getMessage();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, resourceMessage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambda captures the local copy taken at the start of this pass, so it calls the
            // callback that was current at this bind. A null callback clears the listener.
            this.tvRetry.setOnClickListener(callback == null ? null : v -> callback.retry());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
