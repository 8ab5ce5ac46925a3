/*
 * Implements the ad row binding with a two-bit dirty mask, where one bit is for the item and one
 * is for a full refresh. setItem stores the item, sets its bit, notifies observers and requests a
 * rebind. The binding pass then reads the item's name and touxiang and writes them to tvName and
 * userAvatar. The constructor maps four view slots, clears the tags of the views it found by tag,
 * and calls invalidateAll so the first pass runs even before any item is set.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ChatGroupLeftAdViewBindingImpl extends ChatGroupLeftAdViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, so mapBindings places the ad
        // container at slot 3. That slot follows the root at 0 and the tagged avatar and name at 1
        // and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ad_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupLeftAdViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the root, the two tagged views and the one id-only view listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftAdViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views that were located by binding tag are cleared; the container was found by its
        // id, so its tag is left as it is.
        this.tvName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit alone, which is in the 0x3 mask
                // tested by both blocks of executeBindings.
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
        // Any other variable id returns false, and an object of the wrong type for the item id
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.example.lib_base.model.chat_group.MessageLeftADBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.lib_base.model.chat_group.MessageLeftADBean Item) {
        // The item is stored before its bit is set, so a pass started by the rebind request sees
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and zeroing the mask in one locked step keeps a setItem call that arrives
            // during this pass from being lost, since that call sets a fresh bit and requests
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTouxiang = null;
        java.lang.String itemName = null;
        com.example.lib_base.model.chat_group.MessageLeftADBean item = mItem;

        // The getters run only when the item or a full refresh is pending. For a null item the
        // locals stay null, so null is passed on instead of keeping the previous item's values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.touxiang
                    itemTouxiang = item.getTouxiang();
                    // read item.name
                    itemName = item.getName();
                }
        }
        // One mask drives both writes, so any item change rewrites the name and the avatar
        // together, even if only one of the two values differs.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            com.example.lib_base.ext.GlideExtKt.setImageUrl(this.userAvatar, itemTouxiang, null, null, null, null, null, 4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
