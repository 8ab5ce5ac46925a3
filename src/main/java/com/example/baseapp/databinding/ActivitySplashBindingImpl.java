/*
 * Keeps the splash logo, the progress text and the ad container's visibility in step with three
 * MutableLiveData read from vm. setVm and each LiveData change only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock and
 * rebinds just the views whose bits are set. Each bind pass re-registers the LiveData it read
 * through updateLiveDataRegistration, so replacing vm moves the observers to the new vm's
 * LiveData. The flag mapping at the end names each bit.
 */
package com.example.baseapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baseapp.BR;
import com.example.baseapp.R;

/**
 * Binds vm.logoImage to the logo, vm.progressTips to the progress text and vm.isShowSplash to the
 * visibility of the ad container. The three LiveData are local fields 0 to 2; with a lifecycle
 * owner set, each change rebinds only its own view.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are the bound views, found by their binding_N tags; 4 to 6 are found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.feedBgStart, 4);
        sViewsWithIds.put(R.id.tvAppName, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the three tagged views and the three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, matching onFieldChange's cases 0 to 2; the slot indexes here are the
        // ones that sViewsWithIds and the view tags assign.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.mackhartley.roundedprogressbar.RoundedProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The tags of the bound views are cleared once they are mapped, and setRootTag attaches
        // this binding to the root.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.splashContainer.setTag(null);
        this.tvProgress.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the null flag, which is part of every mask tested in executeBindings
                // (0x19, 0x1a, 0x1c), so all three views are rebound.
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.example.baseapp.viewmodel.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.example.baseapp.viewmodel.SplashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is in all three masks, so a new vm, or null, rebinds the logo, the text and
            // the visibility together.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of the @Bindable vm property, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast follows the slot: updateLiveDataRegistration puts logoImage in 0,
                // progressTips in 1 and isShowSplash in 2.
                return onChangeVmLogoImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmProgressTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsShowSplash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false and marks nothing.
        return false;
    }
    private boolean onChangeVmLogoImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoImage, int fieldId) {
        // Only an _all report marks the flag, and returning true tells the caller a rebind is
        // needed; any other fieldId leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgressTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowSplash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowSplash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoImage = null;
        java.lang.Integer vmLogoImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressTips = null;
        java.lang.String vmProgressTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowSplash = null;
        java.lang.Boolean vmIsShowSplashGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsShowSplashGetValue = false;
        int vmIsShowSplashViewVISIBLEViewGONE = 0;
        // vm is read once, so the whole pass uses the same view model even if setVm runs
        // meanwhile.
        com.example.baseapp.viewmodel.SplashViewModel vm = mVm;

        // 0x1f covers every input bit; with none set, the three view updates below are skipped as
        // well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = logoImage 0x1 | vm 0x8 | null 0x10. For example, a new logo value sets only
            // 0x1, so this block and setImageResource run while the text and visibility blocks are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.logoImage
                        vmLogoImage = vm.getLogoImage();
                    }
                    // Registered even when null, so a vm without logoImage, or no vm at all, drops
                    // the observer of the previous LiveData.
                    updateLiveDataRegistration(0, vmLogoImage);


                    // Without a LiveData or a value, safeUnbox below yields resource id 0.
                    if (vmLogoImage != null) {
                        // read vm.logoImage.getValue()
                        vmLogoImageGetValue = vmLogoImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logoImage.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoImageGetValue);
            }
            // 0x1a = progressTips 0x2 | vm | null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.progressTips
                        vmProgressTips = vm.getProgressTips();
                    }
                    updateLiveDataRegistration(1, vmProgressTips);


                    // With no vm or no LiveData, the text stays null and setText receives null.
                    if (vmProgressTips != null) {
                        // read vm.progressTips.getValue()
                        vmProgressTipsGetValue = vmProgressTips.getValue();
                    }
            }
            // 0x1c = isShowSplash 0x4 | vm | null.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isShowSplash
                        vmIsShowSplash = vm.isShowSplash();
                    }
                    updateLiveDataRegistration(2, vmIsShowSplash);


                    // safeUnbox below turns a null value into false, so a missing vm or a missing
                    // value hides the container.
                    if (vmIsShowSplash != null) {
                        // read vm.isShowSplash.getValue()
                        vmIsShowSplashGetValue = vmIsShowSplash.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowSplash.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsShowSplashGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowSplashGetValue);
                // Records the chosen branch in the local flags: 0x40 when visible, 0x20 when gone.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsShowSplashGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowSplash.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowSplashViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsShowSplashGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.ivLogo.setImageResource(androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue);
        }
        // Uses the same mask as the block that computed the value, so the default 0 is never
        // applied without being computed.
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.splashContainer.setVisibility(vmIsShowSplashViewVISIBLEViewGONE);
        }
        // The text is set last; it depends only on flags 0x2, 0x8 and 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, vmProgressTipsGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.logoImage
        flag 1 (0x2L): vm.progressTips
        flag 2 (0x4L): vm.isShowSplash
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowSplash.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowSplash.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
