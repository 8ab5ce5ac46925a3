/*
 * Keeps the chat group result views in step with ChatGroupResultViewModel: the avatar, nickname,
 * money and balance text come from four LiveData of the vm. Setters and LiveData changes only mark
 * dirty bits and request a rebind. Later, executeBindings takes a snapshot of the bits, re-reads
 * the vm and writes the views. The included transparent title bar is rebound along with this
 * binding and shares its lifecycle owner and invalidation.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

/**
 * Dirty bits: 0x1 click (stored only), 0x2 vm, 0x4 forces a full rebind; the vm's four LiveData (head, nick name, money, balance) are local fields 0-3.
 */
public class FragmentChatGroupResultBindingImpl extends FragmentChatGroupResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 14 slots; slot 1 receives the title bar layout that is included
        // at the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_transparent_white"},
            new int[] {1},
            new int[] {com.example.lib_base.R.layout.title_bar_transparent_white});
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 13 are found by view id. Slots 0, 2, 3, 4 and 5 hold views that carry
        // expressions and are found by their binding tags instead; slot 4 is tvAddMoney.
        sViewsWithIds.put(R.id.flTranslucent, 6);
        sViewsWithIds.put(R.id.appCompatImageView5, 7);
        sViewsWithIds.put(R.id.linearLayoutCompat2, 8);
        sViewsWithIds.put(R.id.textView7, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.shapeLinearLayout, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.rvRedPaperRecord, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentChatGroupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class to track four observable fields, which are the LiveData
        // registered under ids 0 to 3 in executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.example.lib_base.databinding.TitleBarTransparentWhiteBinding) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag each bound view was found by.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.include);
        this.tvAddMoney.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the 0x4 bit alone already selects every binding
                // and earlier bits add nothing.
                mDirtyFlags = 0x4L;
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
        // Pending work in the included title bar counts as well, so waiting on this binding also
        // waits on the include.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.obnenia.feed.ui.fragment.chat.ChatGroupResultFragment.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.obnenia.feed.viewmodel.ChatGroupResultViewModel) variable);
        }
        else {
            // An unknown variable id is reported as false and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.obnenia.feed.ui.fragment.chat.ChatGroupResultFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1, but executeBindings tests only 0x6, so a change of click alone rewrites
            // none of this layout's views and only the include is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.obnenia.feed.viewmodel.ChatGroupResultViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so the next executeBindings re-reads all four
            // LiveData from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every watched LiveData (and the include) rebinds the whole layout.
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives while
            // views are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnenia.feed.ui.fragment.chat.ChatGroupResultFragment.ProxyClick click = mClick;
        com.obnenia.feed.viewmodel.ChatGroupResultViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedHeadImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRedMoney = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserMoney = null;
        // Example: after setVm only, dirtyFlags is 0x2 and 0x2 & 0x6 is 0x2, so this branch runs;
        // after setClick only, 0x1 & 0x6 is 0 and the branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (vm != null) {
                    vmRedHeadImg = vm.getRedHeadImg();
                    vmRedNickName = vm.getRedNickName();
                    vmRedMoney = vm.getRedMoney();
                    vmUserMoney = vm.getUserMoney();
                }
                // Registration ties local field ids 0 to 3 to these LiveData so that their changes
                // reach onFieldChange. With a null vm, all four are null, the old observers are
                // dropped and every view below receives null.
                updateLiveDataRegistration(0, vmRedHeadImg);
                updateLiveDataRegistration(1, vmRedNickName);
                updateLiveDataRegistration(2, vmRedMoney);
                updateLiveDataRegistration(3, vmUserMoney);
            // Each value is read with getValue at bind time, so a LiveData with no value puts null
            // into its view, the same as a missing vm.
            com.example.lib_base.ext.GlideExtKt.setCircleImageUrl(this.mboundView2, vmRedHeadImg != null ? vmRedHeadImg.getValue() : null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmRedNickName != null ? vmRedNickName.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddMoney, vmRedMoney != null ? vmRedMoney.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserMoney != null ? vmUserMoney.getValue() : null);
        }
        // Runs on every pass whatever bits were set, so the title bar is bound even when the
        // branch above is skipped.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
