/*
 * Fills the empty-state page from a Resource: its message, its tip description and an optional
 * image. setResource stores the object, sets dirty bit 0x1 and schedules a rebind. executeBindings
 * takes the bits under a lock and, when 0x1 or the full-rebind bit 0x2 is set, writes both texts
 * and may replace the picture. The three named child views reach the base class constructor as
 * bindings[1] to bindings[3], while this class keeps only the root.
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
 * Dirty bits: 0x1 is resource and 0x2 forces a full rebind.
 */
public class LayoutEmptyPageBindingImpl extends LayoutEmptyPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // All four views are found by binding tags, so no id table is needed.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutEmptyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the image and the two texts handed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutEmptyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // super receives the image view from slot 1, the error text from slot 2 and the tip text
        // from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the three public views are cleared as well, leaving only the root tag that
        // setRootTag sets.
        this.iv.setTag(null);
        this.tvErrorMsg.setTag(null);
        this.tvTipDescription.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass runs even with no Resource. Both texts are then set to null
        // and the image is left as inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so every view update runs.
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
        // Only BR.resource is recognised. Other ids return false and change nothing.
        if (BR.resource == variableId) {
            setResource((com.obnenia.lib_net.network.Resource) variable);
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
        // Scheduling only: repeated setResource calls before the next frame end in one pass with
        // the last Resource.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every call returns false.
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
        java.lang.String resourceMessage = null;
        java.lang.String resourceTipDes = null;
        // Kept as an Integer so that a missing image (null) can be told apart from an id.
        java.lang.Integer resourceNoDataImg = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // The three getters run only for a non-null Resource. Otherwise all three values
                // stay null.
                if (resource != null) {
                    resourceMessage = resource.getMessage();
                    resourceTipDes = resource.getTipDes();
                    resourceNoDataImg = resource.getNoDataImg();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorMsg, resourceMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipDescription, resourceTipDes);
            // 0 or null keeps the layout's own picture.
            if (resourceNoDataImg != null && resourceNoDataImg != 0) {
                this.iv.setImageResource(resourceNoDataImg);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resource
        flag 1 (0x2L): null
    flag mapping end*/
}
