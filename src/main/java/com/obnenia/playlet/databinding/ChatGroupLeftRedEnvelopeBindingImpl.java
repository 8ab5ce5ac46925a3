/*
 * Implements the red envelope row binding with a two-bit dirty mask, where one bit is for the item
 * and one is for a full refresh. setItem stores the item, sets its bit, notifies observers and
 * requests a rebind. The binding pass reads touxiang, name and hb_status from the item and writes
 * the avatar and name. It also passes the finger animation's visibility check, which is whether
 * hb_status equals 1. The constructor maps eleven view slots, clears the tags of the tagged views,
 * and calls invalidateAll so the first pass runs without a prior setItem.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ChatGroupLeftRedEnvelopeBindingImpl extends ChatGroupLeftRedEnvelopeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven id-only views take slots 4 to 10, after the root at 0 and the three tagged views
        // at 1 to 3. Together these make the 11 slots passed to mapBindings below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_red_envelope, 4);
        sViewsWithIds.put(R.id.appCompatImageView6, 5);
        sViewsWithIds.put(R.id.tv_red_envelope_tip, 6);
        sViewsWithIds.put(R.id.appCompatImageView7, 7);
        sViewsWithIds.put(R.id.tv_red_envelope_ad_tip, 8);
        sViewsWithIds.put(R.id.barrier_bg_red_envelope_end, 9);
        sViewsWithIds.put(R.id.barrier_bg_red_envelope_bottom, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatGroupLeftRedEnvelopeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatGroupLeftRedEnvelopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in field order, so the slot numbers jump around: slot 5 goes to
        // appCompatImageView6, slot 10 to the bottom barrier and slot 3 to the finger animation.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Only the three tagged views and the root have their tags cleared; the seven id-only
        // views keep theirs.
        this.lavFinger.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-refresh bit, which falls inside the 0x3 mask
                // tested by both blocks below.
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
        // Returns false for any other variable id, and an object of another type under the item id
        // fails the cast.
        if (BR.item == variableId) {
            setItem((com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean Item) {
        // Storing the item before setting the bit ensures the pass triggered by the rebind request
        // reads the new item.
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
            // Copying and zeroing the mask under one lock means a setItem call during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTouxiang = null;
        java.lang.Integer itemHbStatus = null;
        java.lang.String itemName = null;
        com.example.lib_base.model.chat_group.MessageLeftRedEnvelopeBean item = mItem;
        boolean itemHbStatusHbEq1 = false;

        // Example: hb_status 1 makes the flag true. A status of 2, a null status or a null item
        // all leave it false, and a null item also leaves the name and avatar null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.touxiang
                    itemTouxiang = item.getTouxiang();
                    // read item.name
                    itemName = item.getName();
                    // read item.hb_status
                    itemHbStatus = item.getHb_status();
                }

                // read ((item.hb_status) == (1)), a missing status counts as 0
                itemHbStatusHbEq1 = ViewDataBinding.safeUnbox(itemHbStatus) == 1;
        }
        // Any item change rewrites all three views together, using the values read above.
        if ((dirtyFlags & 0x3L) != 0) {

            com.example.lib_base.binding.ViewBinding.visibleInvisible(this.lavFinger, itemHbStatusHbEq1);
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
