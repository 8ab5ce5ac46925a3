/*
 * Implements the chat input binding by recording changes in a bit mask and applying them in
 * executeBindings. Each setter stores its value, sets its bit, notifies property observers and
 * requests a rebind. The binding pass then takes and clears the mask under the lock, writes the
 * text into etInput, and hands the listener to tvSend together with whether the text is non-empty.
 * The constructor clears the views' binding tags and calls invalidateAll, so the first pass writes
 * both values even if no setter has run.
 */
package com.obnenia.playlet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;

public class ChatGroupInputBindingImpl extends ChatGroupInputBinding {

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

    public ChatGroupInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root layout at 0 and the two tagged text views at 1 and 2.
        // No id-only views are needed here, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChatGroupInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The tags served only to locate the views while mapping, and they are cleared once the
        // references are held.
        this.etInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the mask rather than ORing into it. The full-refresh
                // bit 0x4 alone is in both masks tested in executeBindings, so every block runs.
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
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else if (BR.sendOnClick == variableId) {
            setSendOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        // The field is written before the bit is set, so any pass triggered by the rebind request
        // reads the new value.
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setSendOnClick(@Nullable android.view.View.OnClickListener SendOnClick) {
        this.mSendOnClick = SendOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendOnClick);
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
            // Copying and zeroing the mask in one locked step means a setter that runs during this
            // pass sets a fresh bit. That setter then gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String content = mContent;
        android.view.View.OnClickListener sendOnClick = mSendOnClick;
        boolean hasContent = false;

        // Example: after setSendOnClick alone the mask is 0x2. The text block below is skipped,
        // but hasContent is still recomputed from the current mContent: "hi" gives true, while ""
        // or null gives false.
        if ((dirtyFlags & 0x7L) != 0) {
            hasContent = !TextUtils.isEmpty(content);
        }
        // Only a content change or a full refresh rewrites the text, so swapping the listener
        // never resets what etInput shows.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, content);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the send button is only clickable while there is content
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvSend, sendOnClick, hasContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): sendOnClick
        flag 2 (0x4L): null
    flag mapping end*/
}
