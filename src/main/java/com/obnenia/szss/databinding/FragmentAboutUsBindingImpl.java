/*
 * setVm stores vm, sets flag 0x8 and requests a rebind. executeBindings then reads
 * vm.getLogoImage() and vm.getVersion(), registers each LiveData in its slot and pushes the values
 * into the ImageView and TextView. A later change in either LiveData comes back through
 * onFieldChange, which sets 0x2 or 0x4 and leads to another pass that redoes only that view.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * include, keeping the title bar in step.
 */
package com.obnenia.szss.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.lib_base.R;
import com.obnenia.szss.BR;

/**
 * Binds vm.logoImage to the logo and vm.version to the version text. Local field 0 is the included
 * title_bar, 1 and 2 the two LiveData. R here is the lib_base class, needed for title_bar, so this
 * module's ids are written fully qualified.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the title_bar include, 2 the spacer found by id, 3 and 4 the bound views
        // found by their binding_N tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits under the root (index 0); its binding goes to slot 1 and is inflated
        // from lib_base's title_bar layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obnenia.szss.R.id.flTranslucent, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[2]
            , (com.example.lib_base.databinding.TitleBarBinding) bindings[1]
            );
        // Links the title bar binding to this one as its container, using the field that the super
        // call has just set.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the flag that both masks in executeBindings contain, so a full
                // invalidate rebinds both the logo and the version.
                mDirtyFlags = 0x20L;
        }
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
        // Pending work in the title bar counts as pending here too.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obnenia.szss.MarketViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.obnenia.szss.ui.AboutUsFragment.ProxyClick) variable);
        }
        else {
            // An id matching neither vm nor click returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obnenia.szss.MarketViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both masks, so a new vm reads and rebinds both the logo and the version.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners on this binding that vm changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setClick(@Nullable com.obnenia.szss.ui.AboutUsFragment.ProxyClick Click) {
        // No expression reads click, so it is only stored.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the title bar as well; the LiveData registered here is only
        // observed once an owner has been set.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.example.lib_base.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeVmLogoImage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.example.lib_base.databinding.TitleBarBinding Include, int fieldId) {
        // Only whole-object changes, reported as BR._all, are flagged; any other field id returns
        // false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in neither mask below, so this flag alone causes a pass that only
                    // runs the title bar's bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLogoImage(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmLogoImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 appears only in the logo mask 0x2a.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 appears only in the version mask 0x2c.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmLogoImage = null;
        java.lang.Integer vmLogoImageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersion = null;
        java.lang.String vmVersionGetValue = null;
        // vm is read once, so both branches in this pass use the same object.
        com.obnenia.szss.MarketViewModel vm = mVm;

        // 0x2a is null, vm and vm.logoImage (0x20, 0x8, 0x2). After setVm the flags are 0x8, which
        // passes both this test and the 0x2c test. After only the version LiveData changes, the
        // flags are 0x4, so 0x4 & 0x2a is 0 and the logo is left alone.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.logoImage
                    vmLogoImage = vm.getLogoImage();
                }
                // Replaces whatever slot 1 observed; with no vm a null is registered, so the old
                // LiveData stops feeding this binding.
                updateLiveDataRegistration(1, vmLogoImage);


                // A missing vm, a null LiveData or an unset value all leave null here, which
                // safeUnbox below turns into 0.
                if (vmLogoImage != null) {
                    // read vm.logoImage.getValue()
                    vmLogoImageGetValue = vmLogoImage.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.logoImage.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLogoImageGetValue);
        }
        // 0x2c is null, vm and vm.version (0x20, 0x8, 0x4), and slot 2 is re-registered the same
        // way as slot 1.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.version
                    vmVersion = vm.getVersion();
                }
                updateLiveDataRegistration(2, vmVersion);


                if (vmVersion != null) {
                    // read vm.version.getValue()
                    vmVersionGetValue = vmVersion.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            this.mboundView3.setImageResource(androidxDatabindingViewDataBindingSafeUnboxVmLogoImageGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmVersionGetValue);
        }
        // Runs after this layout's own views, so one pass also flushes any pending title-bar
        // bindings.
        executeBindingsOn(include);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): vm.logoImage
        flag 2 (0x4L): vm.version
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
