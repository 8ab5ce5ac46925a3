/*
 * Keeps the logout screen's views in step with its two variables and its included title bar.
 * Setters and the LiveData observer only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock and applies only the affected
 * views. Taps on the two listeners come back through _internalCallbackOnClick with source id 1 or
 * 2, which reads mClick at tap time. The title-bar binding is registered as contained, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to it.
 */
package com.obnenia.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_base.R;
import com.obnenia.setting.BR;

/**
 * The agree box shows vm.isAgree as its selected state; a tap on it calls click.toAgree(), a tap on
 * tvConfirm calls click.toClearUser(). R here is the lib_base class, needed for title_bar, so this
 * module's ids are written fully qualified.
 */
public class FragmentLogoutBindingImpl extends FragmentLogoutBinding implements com.obnenia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots; setIncludes records that the view in slot 0 holds the
        // title_bar include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // flTranslucent has an id but no binding expression, so it is found by id and placed in
        // slot 2.
        sViewsWithIds.put(com.obnenia.setting.R.id.flTranslucent, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings fills a 5-slot array: 0 the root ConstraintLayout, 1 the title-bar binding, 2
     * flTranslucent, 3 the agree ImageView, 4 tvConfirm.
     */
    public FragmentLogoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLogoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields: 0 is vm.isAgree (LiveData), 1 the include binding.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.lib_base.databinding.TitleBarBinding) bindings[1]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvConfirm.setTag(null);
        // Makes the title bar's rebinds run from this binding's pass rather than on their own.
        setContainedBinding(this.include);
        setRootTag(root);
        // The source ids must match the case labels in _internalCallbackOnClick: 1 for the agree
        // box, 2 for tvConfirm. Both are created before invalidateAll, because the first
        // executeBindings attaches them.
        mCallback2 = new com.obnenia.setting.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.obnenia.setting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x10 is the full-refresh bit, and it lies in mask
                // 0x15, so a full invalidate both reattaches the listeners and rereads vm.isAgree.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the title bar as well, so it refreshes in the same pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the included one still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than vm and click, so a caller learns the variable was
        // ignored.
        if (BR.vm == variableId) {
            setVm((com.obnenia.setting.viewmodel.LogoutViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.obnenia.setting.ui.fragment.LogoutFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obnenia.setting.viewmodel.LogoutViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in mask 0x15, so a new vm reregisters the isAgree observer and refreshes the
            // selected state on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.obnenia.setting.ui.fragment.LogoutFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x8 is outside the masks in executeBindings: no view changes, since the listeners
            // read mClick only when tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the include too; LiveData is observed only with a lifecycle owner, so
        // vm.isAgree updates need one set here.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one passed to updateLiveDataRegistration in executeBindings, 1 is the
        // include; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsAgree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.example.lib_base.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsAgree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsAgree, int fieldId) {
        // LiveData changes arrive as BR._all, so each new value sets 0x1, which lies in mask 0x15
        // and refreshes the selected state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.example.lib_base.databinding.TitleBarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits and causes a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnenia.setting.viewmodel.LogoutViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsAgree = null;
        java.lang.Boolean vmIsAgreeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGetValue = false;

        // Mask 0x15 covers vm.isAgree (0x1), vm (0x4) and full refresh (0x10). Example: setVm
        // alone leaves 0x4, and 0x4 & 0x15 = 0x4, so this block runs.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isAgree
                    vmIsAgree = vm.isAgree();
                }
                // Called even with null, so switching to a null vm, or one whose isAgree is null,
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vmIsAgree);

                if (vmIsAgree != null) {
                    // read vm.isAgree.getValue()
                    vmIsAgreeGetValue = vmIsAgree.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no vm or no value yet the box
                // shows unselected.
                androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsAgreeGetValue);
        }
        // Listeners are attached only on a full refresh; they don't hold mClick, so setClick needs
        // no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView3.setSelected(androidxDatabindingViewDataBindingSafeUnboxVmIsAgreeGetValue);
        }
        // Runs the include's own pending bindings after this binding's views are set.
        executeBindingsOn(include);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click.toAgree()
                com.obnenia.setting.ui.fragment.LogoutFragment.ProxyClick click = mClick;
                // With no click set, a tap does nothing.
                if (click != null) {
                    click.toAgree();
                }
                break;
            }
            case 2: {
                // click.toClearUser()
                com.obnenia.setting.ui.fragment.LogoutFragment.ProxyClick click = mClick;
                if (click != null) {
                    click.toClearUser();
                }
                break;
            }
        }
    }
    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll
     * replaces this with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isAgree
        flag 1 (0x2L): include
        flag 2 (0x4L): vm
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
