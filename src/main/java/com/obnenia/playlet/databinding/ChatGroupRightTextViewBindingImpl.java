/*
 * Implements the right-side message binding: it maps the root and three views through binding tags
 * and copies three getters of the bound item into them. setItem stores the item, sets a dirty bit
 * under the lock and requests a rebind. executeBindings then takes and clears the flags and, if
 * any relevant bit is set, rewrites all three views together. invalidateAll at the end of
 * construction makes the first pass fill the views.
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
 * Dirty bits: 0x1 is item and 0x2 forces a full rebind.
 */
public class ChatGroupRightTextViewBindingImpl extends ChatGroupRightTextViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupRightTextViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 is userAvatar, 2 is tvContent and 3 is tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatGroupRightTextViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes content, name and image in that order, so the slots are passed as 2, 3,
        // 1 rather than in index order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userAvatar.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the full-rebind bit, dropping any pending item bit; the mask 0x3 in
                // executeBindings covers it either way.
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
        // An unknown id returns false; a non-null value that is not a MessageRightTextBean throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.example.lib_base.model.chat_group.MessageRightTextBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.lib_base.model.chat_group.MessageRightTextBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The item bit is set under the lock so it cannot be cleared by a pass that has
            // already copied the flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.example.lib_base.model.chat_group.MessageRightTextBean item = mItem;
        // The locals start as null so that a null item clears the text views and passes a null URL
        // for the image.
        java.lang.String itemTouxiang = null;
        java.lang.String itemName = null;
        java.lang.String itemMsg = null;
        // One mask covers both bits, so any change to the item, even one that leaves its text the
        // same, rewrites all three views; for example, flags 0x1 give 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // The getters are read only here, during the pass; changing the item's fields
                // later does not update the views until setItem or invalidateAll runs again.
                if (item != null) {
                    itemTouxiang = item.getTouxiang();
                    itemName = item.getName();
                    itemMsg = item.getMsg();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, itemMsg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            // getTouxiang() is passed as the image URL to userAvatar through the project's
            // setImageUrl extension, with the remaining options left null.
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
