/*
 * Wires the 17 views of an image feed ad layout into the fields of its binding base class and
 * binds no data to them. The public constructor has mapBindings walk the inflated tree into an
 * array: slot 0 holds the root and slots 1 to 16 hold the views listed in sViewsWithIds. The
 * private constructor then casts each slot to its view type. The dirty-flag methods keep the data
 * binding protocol: invalidateAll sets a flag and asks for a rebind, and executeBindings only
 * clears that flag.
 */
package com.obnenia.lib_ad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.lib_ad.R;

/**
 * image_feed_ad_view_layout has no variables: FeedADWidget fills the views, and the app info row, from a self-render feed ad.
 */
public class ImageFeedAdViewLayoutBindingImpl extends ImageFeedAdViewLayoutBinding  {

    /**
     * Null, so mapBindings has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and these numbers must match the indexes
        // the private constructor reads. For example, ivADSmall goes to slot 1, which the
        // constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivADSmall, 1);
        sViewsWithIds.put(R.id.tvADTitle, 2);
        sViewsWithIds.put(R.id.ivADDisLike, 3);
        sViewsWithIds.put(R.id.tvADDesc, 4);
        sViewsWithIds.put(R.id.ivADPic, 5);
        sViewsWithIds.put(R.id.flVideo, 6);
        sViewsWithIds.put(R.id.flADLogo, 7);
        // Slot 8 is cast to LinearLayout. Slots 9 to 16 are all cast to TextView.
        sViewsWithIds.put(R.id.llADInfoAppInfo, 8);
        sViewsWithIds.put(R.id.tvADInfoAppName, 9);
        sViewsWithIds.put(R.id.tvADInfoAuthorName, 10);
        sViewsWithIds.put(R.id.tvADInfoVersionName, 11);
        sViewsWithIds.put(R.id.tvADInfoPackageSize, 12);
        sViewsWithIds.put(R.id.tvADInfoPermissionsContent, 13);
        sViewsWithIds.put(R.id.tvADInfoPermissionsUrl, 14);
        sViewsWithIds.put(R.id.tvADInfoPrivacyAgreement, 15);
        sViewsWithIds.put(R.id.btnADCreative, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageFeedAdViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the root at index 0 plus the 16 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ImageFeedAdViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields the binding tracks. The casts follow the base
        // constructor's parameter order, not slot order, so slot 16 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag removes the marker mapBindings used. setRootTag then stores this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it only marks that a rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction, because of the all-ones initial value, and
            // stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id, even though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is no case to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock keeps an invalidateAll that runs
        // meanwhile from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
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
