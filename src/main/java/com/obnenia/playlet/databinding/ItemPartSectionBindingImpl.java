/*
 * Renders one section tab from a PartSectionInfo: the section string becomes the label text, and
 * the selected flag picks the label's background drawable and text color. setData and
 * invalidateAll mark dirty bits and request a rebind. executeBindings takes and clears the bits
 * under the instance lock and, if bit 0x1 or 0x2 is set, recomputes and writes all three label
 * properties.
 */
package com.obnenia.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ItemPartSectionBindingImpl extends ItemPartSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPartSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the label, both found by
        // binding tags since there is no ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPartSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sectionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 forces a full pass even when no data has been set.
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
            setData((com.obnenia.feed.model.PartSectionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.obnenia.feed.model.PartSectionInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Marks the data bit so the next pass re-reads isSelect and the section string.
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
            // Snapshotting and then zeroing under the lock keeps bits set by a setData during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        com.obnenia.feed.model.PartSectionInfo data = mData;
        java.lang.String dataSection = null;
        android.graphics.drawable.Drawable viewBgDrawable = null;
        int sectionTextAndroidColorColor_ffffffsectionTextAndroidColorColor_adadad = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With null data the label text is null and the unselected style applies.
            if (data != null) {
                // read data.isSelect
                dataIsSelect = data.isSelect();
                // read data.section
                dataSection = data.getSection();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // These bits only record which color and drawable were chosen; nothing later tests
                // them.
                if (dataIsSelect) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read dataIsSelect ? @color/color_ffffff : @color/color_adadad
            sectionTextAndroidColorColor_ffffffsectionTextAndroidColorColor_adadad = ((dataIsSelect) ? (getColorFromResource(sectionText, R.color.color_ffffff)) : (getColorFromResource(sectionText, R.color.color_adadad)));

            // read AppCompatResources.getDrawable(sectionText.getContext(), dataIsSelect ? R.drawable.part_section_bg_p : R.drawable.part_section_bg_u)
            viewBgDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(sectionText.getContext(), dataIsSelect ? R.drawable.part_section_bg_p : R.drawable.part_section_bg_u);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Background, text and color are all rewritten on every pass that saw 0x1 or 0x2;
            // there is no check per property.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sectionText, viewBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, dataSection);
            this.sectionText.setTextColor(sectionTextAndroidColorColor_ffffffsectionTextAndroidColorColor_adadad);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
