/*
 * Renders one episode cell from a PartInfo. The label shows the episode number, and the playing
 * and unlocked flags choose the label background, the text color and which of the lock and playing
 * icons is visible. setData and invalidateAll set dirty bits and request a rebind. executeBindings
 * then snapshots and clears those bits under the instance lock; when bit 0x1 (data) or 0x2
 * (invalidate) is set, it recomputes every value and writes all of them to the four views.
 */
package com.obnenia.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ItemPartNumBindingImpl extends ItemPartNumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No ID table: the root and all three children are found through their binding tags,
        // filling the four slots passed to mapBindings.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPartNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root ConstraintLayout, slot 1 is partText, slot 2 is icPlayingIv and slot 3 is
     * icLockIv, so the parent receives slots 3, 2, 1.
     */
    private ItemPartNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.obnenia.feed.ui.widget.PlayingIconView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags that mapBindings used to locate these views.
        this.icLockIv.setTag(null);
        this.icPlayingIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.obnenia.feed.model.PartInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnenia.feed.model.PartInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x1 marks the data as changed; executeBindings acts only when 0x1 or 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // Copying and then zeroing the flags under the lock keeps any bits set by a setData
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNum = null;
        com.obnenia.feed.model.PartInfo data = mData;
        android.graphics.drawable.Drawable viewBgDrawable = null;
        boolean dataIsUnLock = false;
        boolean dataIsPlaying = false;
        int dataIsPlayingViewVISIBLEViewGONE = 0;
        int partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad = 0;
        int notDataIsUnLockViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int dataNum1 = 0;

            // With null data the defaults stand: number 0, not playing, locked.
            if (data != null) {
                // read data.num
                dataNum1 = data.getNum();
                // read data.isPlaying
                dataIsPlaying = data.isPlaying();
                // read data.isUnLock
                dataIsUnLock = data.isUnLock();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits record which branch each ternary takes; only 0x40 (not playing) is
                // tested later, to decide whether the lock-based color is needed.
                if (dataIsPlaying) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (dataIsUnLock) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read "第" + dataNum + "集"
            dataNum = "第" + dataNum1 + "集";


            // read AppCompatResources.getDrawable(partText.getContext(), dataIsPlaying ? R.drawable.part_num_bg_p : R.drawable.part_num_bg_u)
            viewBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(partText.getContext(), dataIsPlaying ? R.drawable.part_num_bg_p : R.drawable.part_num_bg_u);
            // read dataIsPlaying ? View.VISIBLE : View.GONE
            dataIsPlayingViewVISIBLEViewGONE = ((dataIsPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !dataIsUnLock
            boolean notDataIsUnLock = !dataIsUnLock;

            if ((dirtyFlags & 0x3L) != 0) {
                if (notDataIsUnLock) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read !dataIsUnLock ? View.VISIBLE : View.GONE
            notDataIsUnLockViewVISIBLEViewGONE = ((notDataIsUnLock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Reached only when not playing: unlocked gives color_141412 and locked gives
        // color_adadad.
        if ((dirtyFlags & 0x40L) != 0) {

            // read dataIsUnLock ? @color/color_141412 : @color/color_adadad
            partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad = ((dataIsUnLock) ? (getColorFromResource(partText, R.color.color_141412)) : (getColorFromResource(partText, R.color.color_adadad)));
        }
        // Playing takes priority over the lock state: playing and locked gives color_fa5b04, while
        // not playing and locked keeps the color_adadad chosen above.
        if ((dirtyFlags & 0x3L) != 0) {

            // read dataIsPlaying ? @color/color_fa5b04 : partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad
            partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad = ((dataIsPlaying) ? (getColorFromResource(partText, R.color.color_fa5b04)) : (partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a locked part that is not playing shows the lock icon, hides the playing
            // icon and gets part_num_bg_u behind its label.
            this.icLockIv.setVisibility(notDataIsUnLockViewVISIBLEViewGONE);
            this.icPlayingIv.setVisibility(dataIsPlayingViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.partText, viewBgDrawable);
            this.partText.setTextColor(partTextAndroidColorColor_fa5b04partTextAndroidColorColor_141412partTextAndroidColorColor_adadad);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.partText, dataNum);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
