/*
 * Binds the chat-group fragment layout to a controller, a view model, a fail callback and a
 * resource, and passes these values to three included child bindings: the money panel, the default
 * page and the chat input. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes a snapshot of the flags, clears them and pushes only the
 * values whose bits are set. Two LiveData fields of the view model are observed under local field
 * ids 1 and 4, and their changes come back through onFieldChange as their own dirty bits. The
 * back, withdraw and send clicks all go through _internalCallbackOnClick, keyed by source id, to
 * whatever controller is current at click time.
 */
package com.obnenia.playlet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class FragmentChatGroupBindingImpl extends FragmentChatGroupBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11 binding slots passed to mapBindings. Slot 0, the root, hosts
        // the default page and chat input includes in slots 4 and 5, and slot 1 hosts the money
        // include in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page", "chat_group_input"},
            new int[] {4, 5},
            new int[] {R.layout.layout_default_page,
                R.layout.chat_group_input});
        sIncludes.setIncludes(1, 
            new String[] {"chat_group_money"},
            new int[] {3},
            new int[] {R.layout.chat_group_money});
        // These views have ids but no binding expressions, so they get slots 6 to 10 only so that
        // the superclass constructor can receive them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_status_bar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.v_line_one, 8);
        sViewsWithIds.put(R.id.pull_refresh_layout, 9);
        sViewsWithIds.put(R.id.rv_group, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallbackWithdraw;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSend;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBack;

    public FragmentChatGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-entry array, which the private
        // constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.obnenia.playlet.databinding.ChatGroupMoneyBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obnenia.playlet.databinding.ChatGroupInputBinding) bindings[5]
            , (com.obnenia.playlet.databinding.LayoutDefaultPageBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnenia.feed.widget.PullRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Each include is registered as contained so that its changes can arrive here as local
        // fields 0, 2 and 3.
        setContainedBinding(this.clMoney);
        this.clTitleBar.setTag(null);
        setContainedBinding(this.includeChatInput);
        setContainedBinding(this.includeDefaultPage);
        this.ivBack.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackWithdraw = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
        mCallbackSend = new com.obnenia.playlet.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value. Bit 9 (0x200)
                // appears in every mask executeBindings tests (0x252, 0x242, 0x250, 0x280, 0x300,
                // 0x200), so a full invalidation refreshes every binding.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well so that the whole tree rebinds, not just this
        // level.
        clMoney.invalidateAll();
        this.includeDefaultPage.invalidateAll();
        this.includeChatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this binding.
        if (clMoney.hasPendingBindings()) {
            return true;
        }
        if (includeDefaultPage.hasPendingBindings()) {
            return true;
        }
        if (includeChatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so the caller can tell that
        // the value was ignored.
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setController((com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.obnenia.feed.viewmodel.ChatGroupViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.obnenia.lib_net.network.FailCallback) variable);
        }
        else if (BR.resource == variableId) {
            setResource((com.obnenia.lib_net.network.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 5 (0x20) is in none of the masks executeBindings tests, so a new controller only
            // triggers an empty pass. Click handlers read mController at click time instead.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.obnenia.feed.viewmodel.ChatGroupViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 6 (0x40) is in masks 0x252, 0x242 and 0x250, so a new view model re-reads
            // inputText and userMoney and re-registers both observers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.obnenia.lib_net.network.FailCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 7 (0x80) falls in mask 0x280, which forwards the callback to includeDefaultPage.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setResource(@Nullable com.obnenia.lib_net.network.Resource Resource) {
        this.mResource = Resource;
        synchronized(this) {
            // Bit 8 (0x100) falls in mask 0x300, which forwards the resource to
            // includeDefaultPage.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include so that their LiveData observation follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        clMoney.setLifecycleOwner(lifecycleOwner);
        this.includeDefaultPage.setLifecycleOwner(lifecycleOwner);
        this.includeChatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 and 4 come from the updateLiveDataRegistration calls, and ids 0, 2 and 3 come from
        // the contained includes. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChatInput((com.obnenia.playlet.databinding.ChatGroupInputBinding) object, fieldId);
            case 1 :
                return onChangeVmInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeClMoney((com.obnenia.playlet.databinding.ChatGroupMoneyBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDefaultPage((com.obnenia.playlet.databinding.LayoutDefaultPageBinding) object, fieldId);
            case 4 :
                return onChangeVmUserMoney((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is handled. The include bits 0x1, 0x4 and 0x8 are in no
     * executeBindings mask, so returning true only schedules a pass.
     */
    private boolean onChangeIncludeChatInput(com.obnenia.playlet.databinding.ChatGroupInputBinding IncludeChatInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInputText(androidx.lifecycle.MutableLiveData<java.lang.String> VmInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 is in mask 0x242, so the new text reaches includeChatInput.setContent
                    // on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClMoney(com.obnenia.playlet.databinding.ChatGroupMoneyBinding ClMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDefaultPage(com.obnenia.playlet.databinding.LayoutDefaultPageBinding IncludeDefaultPage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserMoney(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 is in mask 0x250, so the new amount reaches clMoney.setUserMoney on
                    // the next pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps any bit set during this pass for
        // the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that a setter running concurrently cannot change a value
        // partway through the pass.
        com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller controller = mController;
        com.obnenia.feed.viewmodel.ChatGroupViewModel vm = mVm;
        com.obnenia.lib_net.network.FailCallback callback = mCallback;
        java.lang.String vmInputTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmInputText = null;
        com.obnenia.lib_net.network.Resource resource = mResource;
        java.lang.String vmUserMoneyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUserMoney = null;

        // 0x252 is the union of 0x242 and 0x250, so the view model is not touched when neither
        // LiveData value is needed.
        if ((dirtyFlags & 0x252L) != 0) {


            if ((dirtyFlags & 0x242L) != 0) {

                    if (vm != null) {
                        // read vm.inputText
                        vmInputText = vm.getInputText();
                    }
                    // This runs even when vmInputText is null, so a previous observer is dropped
                    // when the view model is cleared or returns a different LiveData.
                    updateLiveDataRegistration(1, vmInputText);


                    // A null view model or a null LiveData leaves the value null, and null is then
                    // passed to setContent.
                    if (vmInputText != null) {
                        // read vm.inputText.getValue()
                        vmInputTextGetValue = vmInputText.getValue();
                    }
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (vm != null) {
                        // read vm.userMoney
                        vmUserMoney = vm.getUserMoney();
                    }
                    // Registered under id 4, which onFieldChange maps to onChangeVmUserMoney.
                    updateLiveDataRegistration(4, vmUserMoney);


                    if (vmUserMoney != null) {
                        // read vm.userMoney.getValue()
                        vmUserMoneyGetValue = vmUserMoney.getValue();
                    }
            }
        }
        // 0x280 means the callback changed (bit 7) or everything was invalidated (bit 9).
        if ((dirtyFlags & 0x280L) != 0) {

            this.includeDefaultPage.setCallback(callback);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.includeDefaultPage.setResource(resource);
        }
        // For example, after setVm the flags are 0x40, and 0x40 & 0x250 is non-zero, so the money
        // text is pushed to the panel, possibly as null.
        if ((dirtyFlags & 0x250L) != 0) {

            this.clMoney.setUserMoney(vmUserMoneyGetValue);
        }
        // The listener objects are final, so they are installed only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.clMoney.setWithdrawOnClick(mCallbackWithdraw);
            this.includeChatInput.setSendOnClick(mCallbackSend);
            this.ivBack.setOnClickListener(mCallbackBack);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            this.includeChatInput.setContent(vmInputTextGetValue);
        }
        // Each include then runs its own pending bindings, so the values passed in above render
        // within this same pass.
        executeBindingsOn(clMoney);
        executeBindingsOn(includeDefaultPage);
        executeBindingsOn(includeChatInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;



                // The controller is read once into a local at click time. A null controller makes
                // the click do nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {


                    controller.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller controller1 = mController;
                // controller != null
                boolean controller1JavaLangObjectNull = false;



                controller1JavaLangObjectNull = (controller1) != (null);
                if (controller1JavaLangObjectNull) {


                    controller1.withdraw();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                com.obnenia.feed.ui.fragment.chat.ChatGroupFragment.Controller controller2 = mController;
                // controller != null
                boolean controller2JavaLangObjectNull = false;



                controller2JavaLangObjectNull = (controller2) != (null);
                if (controller2JavaLangObjectNull) {


                    // The send click always passes the constant 1 to the controller.
                    controller2.send(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChatInput
        flag 1 (0x2L): vm.inputText
        flag 2 (0x4L): clMoney
        flag 3 (0x8L): includeDefaultPage
        flag 4 (0x10L): vm.userMoney
        flag 5 (0x20L): controller
        flag 6 (0x40L): vm
        flag 7 (0x80L): callback
        flag 8 (0x100L): resource
        flag 9 (0x200L): null
    flag mapping end*/
}
