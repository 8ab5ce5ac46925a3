/*
 * Binds fragment_feed_back_history. The views mapBindings finds go into the base class's fields,
 * and the title bar binding becomes local field 0, whose whole-object changes set dirty bit 0x1.
 * executeBindings clears the flags and only runs the title bar's pending bindings. setVm and
 * setClick store their values without scheduling any work. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.obnenia.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_base.R;
import com.obnenia.setting.BR;

public class FragmentFeedBackHistoryBindingImpl extends FragmentFeedBackHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 must equal the slot count passed to mapBindings. The root in slot 0 includes
        // title_bar, whose binding fills slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Ids mapped to slots 2 and 3 of the bindings array; the title bar already holds slot 1
        // through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnenia.setting.R.id.flTranslucent, 2);
        sViewsWithIds.put(com.obnenia.setting.R.id.rvHistory, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedBackHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here matches sIncludes, and the returned array holds the root, the title bar
        // binding, flTranslucent and rvHistory, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the include is the only observable this binding tracks.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.lib_base.databinding.TitleBarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The inflater's tag on the root is dropped, and setRootTag puts this binding there so it
        // can be found again from the view.
        this.mboundView0.setTag(null);
        // Makes this binding the title bar binding's container; the include is local field 0.
        setContainedBinding(this.include);
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 only needs to be non-zero: hasPendingBindings tests flags != 0, and
                // executeBindings resets them to 0.
                mDirtyFlags = 0x8L;
        }
        // Its flags are separate from this binding's, so they are reset here as well.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, outside the lock, because the title bar guards
        // its own state.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Wrong types under vm or click throw ClassCastException; any other id returns false and
        // nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.obnenia.setting.viewmodel.FeedBackHistoryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.obnenia.setting.ui.fragment.FeedBackHistoryFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obnenia.setting.viewmodel.FeedBackHistoryViewModel Vm) {
        // Only stored; no bit is set, and executeBindings never reads mVm or mClick.
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.obnenia.setting.ui.fragment.FeedBackHistoryFragment.ProxyClick Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The include is local field 0, as registered by setContainedBinding.
                return onChangeInclude((com.example.lib_base.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.example.lib_base.databinding.TitleBarBinding Include, int fieldId) {
        switch (fieldId) {
            // A change of the whole title bar object sets 0x1 and asks for a rebind by returning
            // true; a single property id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title bar's LiveData bindings observe with the same owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a title bar change during the run below marks a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        // The title bar is the only binding with work; flTranslucent and rvHistory are not set
        // from here.
        executeBindingsOn(include);
    }
    /**
     * Overwritten with 0x8 by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
