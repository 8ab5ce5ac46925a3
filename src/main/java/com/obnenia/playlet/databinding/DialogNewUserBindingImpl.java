/*
 * Concrete binding for dialog_new_user that declares no variables and no observable fields, so its
 * only real work is locating views. The public constructor calls mapBindings to collect the root
 * and the ten id-bearing views into an array. The private constructor then hands them to
 * DialogNewUserBinding in that class's parameter order. The dirty-flag methods keep
 * ViewDataBinding's rebind cycle running, but executeBindings does nothing beyond clearing the
 * flag.
 */
package com.obnenia.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.R;

public class DialogNewUserBindingImpl extends DialogNewUserBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the array from mapBindings. Index 0 is reserved for the
     * root FrameLayout, so the ten ids fill slots 1 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_dialog_close, 1);
        sViewsWithIds.put(R.id.bg, 2);
        sViewsWithIds.put(R.id.top_text_bg, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.btn_dialog_confirm, 7);
        sViewsWithIds.put(R.id.count_timer_tv, 8);
        sViewsWithIds.put(R.id.image1, 9);
        sViewsWithIds.put(R.id.text1, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public DialogNewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: one root slot plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogNewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is tracked. Each bindings index follows
        // sViewsWithIds: for example, slot 2 holds the view with R.id.bg and goes to the bg
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Associates this binding with the root view so the library can later find the binding
        // from that view.
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind. This replaces the all-ones initial
        // value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending only between invalidateAll and executeBindings, which resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, the id and value are ignored, and true is returned for
            // any call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags under the lock is the
            // entire binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
