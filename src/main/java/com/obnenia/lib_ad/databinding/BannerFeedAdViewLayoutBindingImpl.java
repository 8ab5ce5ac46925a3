/*
 * Concrete binding for banner_feed_ad_view_layout. The constructor has ViewDataBinding walk the
 * inflated tree into a nine-slot array using the id-to-slot table. It passes slots 1 to 8 to the
 * base constructor and keeps slot 0, the ConstraintLayout root. The layout has no expressions or
 * observed fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears that flag.
 */
package com.obnenia.lib_ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.lib_ad.R;

/**
 * banner_feed_ad_view_layout has no variables: FeedADWidget fills the views from a self-render feed ad.
 */
public class BannerFeedAdViewLayoutBindingImpl extends BannerFeedAdViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its index in the bindings array; slot 0 is left for the root, so the
        // eight ids fill slots 1 to 8.
        sViewsWithIds.put(R.id.ivADPic, 1);
        sViewsWithIds.put(R.id.flVideo, 2);
        sViewsWithIds.put(R.id.flADLogo, 3);
        sViewsWithIds.put(R.id.ivADSmall, 4);
        sViewsWithIds.put(R.id.tvADTitle, 5);
        sViewsWithIds.put(R.id.ivADDisLike, 6);
        sViewsWithIds.put(R.id.tvADDesc, 7);
        sViewsWithIds.put(R.id.btnADCreative, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerFeedAdViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BannerFeedAdViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base expects the views in alphabetical field order, so the slots arrive reordered:
        // btnADCreative comes from slot 8, flADLogo from slot 3, and tvADTitle, last, from slot 5.
        // A new id needs both a slot in the table and a place in this list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root is cast to ConstraintLayout, so construction throws ClassCastException unless
        // the layout's root is one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit, 0x1, stands for the whole layout; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field exists to report a
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock pairs with invalidateAll. Afterwards
            // hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
