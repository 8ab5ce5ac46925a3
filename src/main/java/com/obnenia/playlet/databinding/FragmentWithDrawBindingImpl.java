/*
 * Binds a withdraw screen's views to a WithDrawViewModel and a ProxyClick handler through androidx
 * data binding. The constructor pulls 26 views out of the inflated tree, hands ten of them to the
 * superclass, keeps sixteen as private fields and creates four click callbacks. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later snapshots those bits, reads only the LiveData values whose bits are set, moves its
 * observers onto them, and pushes text, visibility and listeners into the views. Clicks come back
 * through _internalCallbackOnClick, which forwards to whatever ProxyClick is set at the moment of
 * the click.
 */
package com.obnenia.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

/**
 * Implements the callback Listener interface so the four OnClickListener objects made in the
 * constructor can call back into _internalCallbackOnClick with their fixed ids 1 to 4.
 */
public class FragmentWithDrawBindingImpl extends FragmentWithDrawBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers given to views that carry ids; the constructor casts each slot to a view type,
     * so a slot number here must match the cast there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the ten id-carrying views are listed, in slots 16 to 25; mapBindings fills slots 0
        // to 15 from the views' binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 16);
        sViewsWithIds.put(R.id.appCompatImageView, 17);
        sViewsWithIds.put(R.id.shapeFrameLayout, 18);
        sViewsWithIds.put(R.id.shapeConstraintLayout, 19);
        sViewsWithIds.put(R.id.appCompatImageView2, 20);
        sViewsWithIds.put(R.id.shapeConstraintLayout3, 21);
        sViewsWithIds.put(R.id.rvRedPaper, 22);
        sViewsWithIds.put(R.id.shapeConstraintLayout2, 23);
        sViewsWithIds.put(R.id.shapeConstraintLayout4, 24);
        sViewsWithIds.put(R.id.rvGold, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView userHeadView;
    @NonNull
    private final android.widget.TextView goldNumView;
    @NonNull
    private final android.widget.TextView goldMoneyView;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout goldWithDrawLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView goldAdIcon;
    @NonNull
    private final android.widget.TextView goldTipsView;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat tipsLayout;
    @NonNull
    private final android.widget.TextView userNameView;
    @NonNull
    private final android.widget.TextView userIdView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView settingIcon;
    @NonNull
    private final android.widget.TextView redPaperNumView;
    @NonNull
    private final android.widget.TextView redPaperMoneyView;
    @NonNull
    private final com.hjq.shape.layout.ShapeLinearLayout redPaperWithDrawLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView redPaperAdIcon;
    @NonNull
    private final android.widget.TextView redPaperTipsView;
    /**
     * The four callbacks are created once and attached only in a full-invalidation pass; each
     * reads mClick at click time, so replacing the handler needs no re-attach.
     */
    @Nullable
    private final android.view.View.OnClickListener settingCallback;
    @Nullable
    private final android.view.View.OnClickListener goldWithDrawCallback;
    @Nullable
    private final android.view.View.OnClickListener tipsCallback;
    @Nullable
    private final android.view.View.OnClickListener redPaperWithDrawCallback;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root once and collects 26 views, the highest slot being 25, into the array
     * the private constructor unpacks.
     */
    public FragmentWithDrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentWithDrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of LiveData observer slots, matching localFieldId 0 to 10 in
        // onFieldChange and the indices passed to updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[19]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[23]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[21]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[24]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each kept view has its tag cleared right after the cast, because that tag was only
        // needed for mapBindings to find it.
        this.rootLayout.setTag(null);
        this.userHeadView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.userHeadView.setTag(null);
        this.goldNumView = (android.widget.TextView) bindings[10];
        this.goldNumView.setTag(null);
        this.goldMoneyView = (android.widget.TextView) bindings[11];
        this.goldMoneyView.setTag(null);
        this.goldWithDrawLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[12];
        this.goldWithDrawLayout.setTag(null);
        this.goldAdIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.goldAdIcon.setTag(null);
        this.goldTipsView = (android.widget.TextView) bindings[14];
        this.goldTipsView.setTag(null);
        this.tipsLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.tipsLayout.setTag(null);
        this.userNameView = (android.widget.TextView) bindings[2];
        this.userNameView.setTag(null);
        this.userIdView = (android.widget.TextView) bindings[3];
        this.userIdView.setTag(null);
        this.settingIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.settingIcon.setTag(null);
        this.redPaperNumView = (android.widget.TextView) bindings[5];
        this.redPaperNumView.setTag(null);
        this.redPaperMoneyView = (android.widget.TextView) bindings[6];
        this.redPaperMoneyView.setTag(null);
        this.redPaperWithDrawLayout = (com.hjq.shape.layout.ShapeLinearLayout) bindings[7];
        this.redPaperWithDrawLayout.setTag(null);
        this.redPaperAdIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.redPaperAdIcon.setTag(null);
        this.redPaperTipsView = (android.widget.TextView) bindings[9];
        this.redPaperTipsView.setTag(null);
        // Ties the root view to this binding so DataBindingUtil can look the binding up from that
        // view later.
        setRootTag(root);
        // listeners
        settingCallback = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
        // Source ids per view: 1 settings icon, 2 red-paper withdraw layout, 3 gold withdraw
        // layout, 4 tips layout; _internalCallbackOnClick switches on these same numbers.
        goldWithDrawCallback = new com.obnenia.playlet.generated.callback.OnClickListener(this, 3);
        tipsCallback = new com.obnenia.playlet.generated.callback.OnClickListener(this, 4);
        redPaperWithDrawCallback = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2000, so the first executeBindings reads every LiveData and attaches the
        // click listeners.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x2000 rather than OR-ing it in. Every mask in executeBindings
     * contains 0x2000, so this one bit forces a full pass. It also overwrites the all-ones
     * starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one left only by setClick, even though
        // executeBindings does no view work for bit 0x1000.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry keyed by BR variable ids; it returns false for any other id so the caller can
     * tell the layout has no such variable. null is accepted for both variables, while a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.obnenia.feed.viewmodel.WithDrawViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.obnenia.feed.ui.fragment.main.WithDrawFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x800. Every LiveData mask contains 0x800, so the next
     * pass re-reads all eleven LiveData from the new model and moves each observer slot onto it.
     * With null, all texts become null and both ad icons GONE.
     */
    public void setVm(@Nullable com.obnenia.feed.viewmodel.WithDrawViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000, which no mask in executeBindings tests; the callbacks read mClick when
     * clicked, so the new handler takes effect at once without touching any view.
     */
    public void setClick(@Nullable com.obnenia.feed.ui.fragment.main.WithDrawFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called with the slot index a LiveData was registered under in executeBindings. Each case
     * casts to the type stored in that slot and sets bit 1 << slot, e.g. slot 4 gives 0x10 and
     * slot 10 gives 0x400. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRedPaperMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsShowGoldAD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmGoldNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowRedPaperAD((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmRedPaperNum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmGoldTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmUserID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmGoldMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmRedPaperTips((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts as a change, the id LiveData updates arrive with; any other fieldId
     * returns false and leaves the flags alone. The handlers below follow the same pattern, each
     * for its own bit.
     */
    private boolean onChangeVmRedPaperMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmRedPaperMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, feeds only the gold ad icon's visibility.
     */
    private boolean onChangeVmIsShowGoldAD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowGoldAD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmGoldNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, feeds only the red-paper ad icon's visibility.
     */
    private boolean onChangeVmIsShowRedPaperAD(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowRedPaperAD, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedPaperNum(androidx.lifecycle.MutableLiveData<java.lang.String> VmRedPaperNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmGoldTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, feeds only the head image call.
     */
    private boolean onChangeVmUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserID(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserID, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGoldMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmGoldMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRedPaperTips(androidx.lifecycle.MutableLiveData<java.lang.String> VmRedPaperTips, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind the setters and change handlers requested. Bit layout: 0x1 to 0x400 are
     * LiveData slots 0 to 10, 0x800 is a new model, 0x1000 a new click handler, 0x2000 full
     * invalidation.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change landing while views are
        // updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These start at 0, which is View.VISIBLE, but each is written to a view only under the
        // same mask that assigns it, so the 0 never reaches a view.
        int vmIsShowGoldADViewVISIBLEViewGONE = 0;
        int vmIsShowRedPaperADViewVISIBLEViewGONE = 0;
        // The fields are read once into locals so the whole pass uses one model and one handler
        // even if a setter runs meanwhile.
        com.obnenia.feed.viewmodel.WithDrawViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowGoldAD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGoldNum = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowRedPaperAD = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserHead = null;
        java.lang.String vmGoldMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGoldMoney = null;
        java.lang.Boolean vmIsShowGoldADGetValue = null;
        boolean vmIsShowGoldAD1GetBoolean = false;
        java.lang.String vmRedPaperMoneyGetValue = null;
        java.lang.Boolean vmIsShowRedPaperADGetValue = null;
        boolean vmIsShowRedPaperAD1GetBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGoldTips = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedPaperTips = null;
        java.lang.String vmRedPaperTipsGetValue = null;
        java.lang.String vmUserIDGetValue = null;
        com.obnenia.feed.ui.fragment.main.WithDrawFragment.ProxyClick click = mClick;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedPaperNum = null;
        java.lang.String vmGoldTipsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedPaperMoney1 = null;
        java.lang.String vmGoldNumGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        java.lang.String vmRedPaperNumGetValue = null;
        java.lang.String vmUserHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserID1 = null;

        // 0x2fff is every tracked bit except 0x1000, so a pass triggered only by setClick skips
        // all reads.
        if ((dirtyFlags & 0x2fffL) != 0) {


            // Example: 0x2801 = 0x2000 | 0x800 | 0x1, so red-paper money is re-read after
            // invalidateAll, after setVm, or when that LiveData itself changes, and in no other
            // case.
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (vm != null) {
                        // read vm.redPaperMoney
                        vmRedPaperMoney1 = vm.getRedPaperMoney();
                    }
                    // Registration runs even when the LiveData is null, so a null model drops the
                    // observer left in slot 0 instead of keeping the old model's LiveData watched.
                    updateLiveDataRegistration(0, vmRedPaperMoney1);


                    // A null LiveData leaves the string null, and the setText call further down
                    // then writes null.
                    if (vmRedPaperMoney1 != null) {
                        // read vm.redPaperMoney.getValue()
                        vmRedPaperMoneyGetValue = vmRedPaperMoney1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2802L) != 0) {

                    if (vm != null) {
                        // read vm.isShowGoldAD
                        vmIsShowGoldAD = vm.isShowGoldAD();
                    }
                    updateLiveDataRegistration(1, vmIsShowGoldAD);


                    // safeUnbox below turns a null Boolean, or a missing LiveData, into false, so
                    // the gold ad icon shows only when the value is exactly TRUE.
                    if (vmIsShowGoldAD != null) {
                        // read vm.isShowGoldAD.getValue()
                        vmIsShowGoldADGetValue = vmIsShowGoldAD.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowGoldAD.getValue())
                    vmIsShowGoldAD1GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGoldADGetValue);
                if((dirtyFlags & 0x2802L) != 0) {
                    if(vmIsShowGoldAD1GetBoolean) {
                            dirtyFlags |= 0x8000L;                    }
                    else {
                            dirtyFlags |= 0x4000L;                    }
                }


                    // read vm.isShowGoldAD.getValue() ? View.VISIBLE : View.GONE
                    vmIsShowGoldADViewVISIBLEViewGONE = ((vmIsShowGoldAD1GetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x2804L) != 0) {

                    if (vm != null) {
                        // read vm.goldNum
                        vmGoldNum = vm.getGoldNum();
                    }
                    updateLiveDataRegistration(2, vmGoldNum);


                    if (vmGoldNum != null) {
                        // read vm.goldNum.getValue()
                        vmGoldNumGetValue = vmGoldNum.getValue();
                    }
            }
            // The same null-to-GONE rule as the gold flag applies here, for the red-paper ad icon.
            if ((dirtyFlags & 0x2808L) != 0) {

                    if (vm != null) {
                        // read vm.isShowRedPaperAD
                        vmIsShowRedPaperAD = vm.isShowRedPaperAD();
                    }
                    updateLiveDataRegistration(3, vmIsShowRedPaperAD);


                    if (vmIsShowRedPaperAD != null) {
                        // read vm.isShowRedPaperAD.getValue()
                        vmIsShowRedPaperADGetValue = vmIsShowRedPaperAD.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowRedPaperAD.getValue())
                    vmIsShowRedPaperAD1GetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowRedPaperADGetValue);
                if((dirtyFlags & 0x2808L) != 0) {
                    if(vmIsShowRedPaperAD1GetBoolean) {
                            dirtyFlags |= 0x20000L;                    }
                    else {
                            dirtyFlags |= 0x10000L;                    }
                }


                    // read vm.isShowRedPaperAD.getValue() ? View.VISIBLE : View.GONE
                    vmIsShowRedPaperADViewVISIBLEViewGONE = ((vmIsShowRedPaperAD1GetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x2810 tests slot 4's bit 0x10; the value read here is used only by the red-paper
            // count text.
            if ((dirtyFlags & 0x2810L) != 0) {

                    if (vm != null) {
                        // read vm.redPaperNum
                        vmRedPaperNum = vm.getRedPaperNum();
                    }
                    updateLiveDataRegistration(4, vmRedPaperNum);


                    if (vmRedPaperNum != null) {
                        // read vm.redPaperNum.getValue()
                        vmRedPaperNumGetValue = vmRedPaperNum.getValue();
                    }
            }
            if ((dirtyFlags & 0x2820L) != 0) {

                    if (vm != null) {
                        // read vm.goldTips
                        vmGoldTips = vm.getGoldTips();
                    }
                    updateLiveDataRegistration(5, vmGoldTips);


                    if (vmGoldTips != null) {
                        // read vm.goldTips.getValue()
                        vmGoldTipsGetValue = vmGoldTips.getValue();
                    }
            }
            if ((dirtyFlags & 0x2840L) != 0) {

                    if (vm != null) {
                        // read vm.userHead
                        vmUserHead = vm.getUserHead();
                    }
                    updateLiveDataRegistration(6, vmUserHead);


                    if (vmUserHead != null) {
                        // read vm.userHead.getValue()
                        vmUserHeadGetValue = vmUserHead.getValue();
                    }
            }
            if ((dirtyFlags & 0x2880L) != 0) {

                    if (vm != null) {
                        // read vm.userID
                        vmUserID1 = vm.getUserID();
                    }
                    updateLiveDataRegistration(7, vmUserID1);


                    if (vmUserID1 != null) {
                        // read vm.userID.getValue()
                        vmUserIDGetValue = vmUserID1.getValue();
                    }
            }
            if ((dirtyFlags & 0x2900L) != 0) {

                    if (vm != null) {
                        // read vm.goldMoney
                        vmGoldMoney = vm.getGoldMoney();
                    }
                    updateLiveDataRegistration(8, vmGoldMoney);


                    if (vmGoldMoney != null) {
                        // read vm.goldMoney.getValue()
                        vmGoldMoneyGetValue = vmGoldMoney.getValue();
                    }
            }
            // 0x2a00 = 0x2000 | 0x800 | 0x200, the bit for slot 9.
            if ((dirtyFlags & 0x2a00L) != 0) {

                    if (vm != null) {
                        // read vm.redPaperTips
                        vmRedPaperTips = vm.getRedPaperTips();
                    }
                    updateLiveDataRegistration(9, vmRedPaperTips);


                    if (vmRedPaperTips != null) {
                        // read vm.redPaperTips.getValue()
                        vmRedPaperTipsGetValue = vmRedPaperTips.getValue();
                    }
            }
            // 0x2c00 tests slot 10's bit 0x400, the last LiveData slot.
            if ((dirtyFlags & 0x2c00L) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateLiveDataRegistration(10, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValue = vmUserName.getValue();
                    }
            }
        }
        // View writes sit outside the 0x2fff block, each guarded by the same mask used to read its
        // value, so a view is touched only when its own source, the model or everything changed.
        if ((dirtyFlags & 0x2840L) != 0) {

                // The head string goes to setCircleImageUrl with null for its five other
                // arguments; a null model or LiveData passes a null string.
                com.example.lib_base.ext.GlideExtKt.setCircleImageUrl(this.userHeadView, vmUserHeadGetValue, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x2804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldNumView, vmGoldNumGetValue);
        }
        if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldMoneyView, vmGoldMoneyGetValue);
        }
        // Listeners are attached only on full invalidation, once after construction or after
        // invalidateAll; setVm and setClick never re-attach them.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.goldWithDrawLayout.setOnClickListener(this.goldWithDrawCallback);
            this.tipsLayout.setOnClickListener(this.tipsCallback);
            this.settingIcon.setOnClickListener(this.settingCallback);
            this.redPaperWithDrawLayout.setOnClickListener(this.redPaperWithDrawCallback);
        }
        // The visibility int applied here was computed in the matching 0x2802 block above.
        if ((dirtyFlags & 0x2802L) != 0) {

            this.goldAdIcon.setVisibility(vmIsShowGoldADViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goldTipsView, vmGoldTipsGetValue);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameView, vmUserNameGetValue);
        }
        if ((dirtyFlags & 0x2880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdView, vmUserIDGetValue);
        }
        if ((dirtyFlags & 0x2810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPaperNumView, vmRedPaperNumGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPaperMoneyView, vmRedPaperMoneyGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {

            this.redPaperAdIcon.setVisibility(vmIsShowRedPaperADViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPaperTipsView, vmRedPaperTipsGetValue);
        }
    }

    // Dispatches clicks from the generated callbacks by their source id
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.obnenia.feed.ui.fragment.main.WithDrawFragment.ProxyClick click = mClick;



        // Every case tests the handler read at the top, so a click while no ProxyClick is set does
        // nothing; an id outside 1 to 4 also does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 1 comes from the settings icon.
                    click.toSetting();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 2 comes from the red-paper withdraw layout.
                    click.toRedPaperWithDraw();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 3 comes from the gold withdraw layout.
                    click.toGoldWithDraw();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 4 comes from the tips layout.
                    click.toTips();
                }
                break;
            }
        }
    }
}
