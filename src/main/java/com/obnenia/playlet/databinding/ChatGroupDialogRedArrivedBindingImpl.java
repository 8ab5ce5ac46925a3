/*
 * Binds the chat_group_dialog_red_arrived layout. The user's money goes to the included money
 * binding, the received amount is formatted as HTML into tvMoney, and the included binding's
 * withdraw click calls the controller. Each setter ORs one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, updates only the views whose bits are set, then
 * runs the included binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach into clMoney, and onFieldChange treats local field 0 as
 * clMoney.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

public class ChatGroupDialogRedArrivedBindingImpl extends ChatGroupDialogRedArrivedBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The chat_group_money layout is included inside the root view (slot 0) and fills slot 2 of
    // the five-slot bindings array.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            // includes
            new String[] {"chat_group_money"},
            // indexes
            new int[] {2},
            // layouts
            new int[] {R.layout.chat_group_money});
    // Maps the iv_animator and fl_ad_container ids to slots 3 and 4 so the constructor can take
    // them from the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_animator, 3);
    sViewsWithIds.put(R.id.fl_ad_container, 4);
  }
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ChatGroupDialogRedArrivedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slots are 0 clMain, 1 tvMoney, 2 clMoney, 3 ivAnimator and 4 flAdContainer, matching the
    // casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChatGroupDialogRedArrivedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.obnenia.playlet.databinding.ChatGroupMoneyBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.clMain.setTag(null);
    // Makes this binding clMoney's container, so clMoney's rebind requests are forwarded here.
    setContainedBinding(this.clMoney);
    this.tvMoney.setTag(null);
    setRootTag(root);
    // A single listener with source id 1 is created once and reused; its clicks arrive at
    // _internalCallbackOnClick.
    mCallback1 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 alone selects every block in executeBindings, since both masks 0x14 and 0x12
        // contain it.
        mDirtyFlags = 0x10L;
    }
    // Invalidates the included binding as well, so a full rebind also redraws the money views.
    clMoney.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in clMoney counts as pending here even when this binding's own flags are clear.
    if (clMoney.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches on BR ids 9, 8 and 4; any other id returns false, and a value of the wrong type
    // throws ClassCastException.
    if (BR.mUserMoney == variableId) {
      setMUserMoney((String) variable);
    }
    else if (BR.mGetMoney == variableId) {
      setMGetMoney((String) variable);
    }
    else if (BR.controller == variableId) {
      setController((com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog.Controller) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMUserMoney(@Nullable String mUserMoney) {
    this.mMUserMoney = mUserMoney;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mUserMoney);
    super.requestRebind();
  }

  @Override
  public void setMGetMoney(@Nullable String mGetMoney) {
    this.mMGetMoney = mGetMoney;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.mGetMoney);
    super.requestRebind();
  }

  @Override
  public void setController(@Nullable com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog.Controller Controller) {
    this.mController = Controller;
    synchronized(this) {
      // No mask in executeBindings includes 0x8, so a new controller redraws nothing; the click
      // handler reads mController when the click fires.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.controller);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner as this one.
    this.clMoney.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is clMoney; any other id reports no change.
        return onChangeClMoney((com.obnenia.playlet.databinding.ChatGroupMoneyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeClMoney(com.obnenia.playlet.databinding.ChatGroupMoneyBinding ClMoney, int fieldId) {
    // Only a whole-binding change (_all) sets bit 0x1; changes to specific properties of clMoney
    // are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
      // Snapshot and clear under the lock, so setters that race with this pass set fresh bits for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.String mUserMoney = mMUserMoney;
    java.lang.String mGetMoney = mMGetMoney;
    com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog.Controller controller = mController;
    android.text.Spanned androidTextHtmlFromHtmlTvMoneyResourcesGetStringRIdChatGroupRedArrivedDialogMoneyMGetMoney0 = null;

    if ((dirtyFlags & 0x14L) != 0) {
        // Runs when mGetMoney changed or on a full rebind; for example, flags 0x4 give 0x4 & 0x14
        // = 0x4, non-zero.
        androidTextHtmlFromHtmlTvMoneyResourcesGetStringRIdChatGroupRedArrivedDialogMoneyMGetMoney0 = android.text.Html.fromHtml(tvMoney.getResources().getString(R.string.chat_group_red_arrived_dialog_money, mGetMoney));
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Runs for 0x2 or 0x10; a setMGetMoney alone gives 0x4, which misses 0x12 and leaves clMoney
      // untouched.
      clMoney.setUserMoney(mUserMoney);
    }
    // The withdraw click listener is handed to clMoney only on a full rebind, since mCallback1
    // never changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.clMoney.setWithdrawOnClick(mCallback1);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, androidTextHtmlFromHtmlTvMoneyResourcesGetStringRIdChatGroupRedArrivedDialogMoneyMGetMoney0);
    }
    // Runs clMoney's pending bindings in the same pass, after its inputs above have been set.
    executeBindingsOn(clMoney);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the controller at click time, so the latest setController value is used; with no
    // controller the click is ignored.
    com.obnenia.feed.ui.dialog.ChatGroupRedArrivedDialog.Controller controller = mController;
    boolean controllerJavaLangObjectNull = false;

    controllerJavaLangObjectNull = (controller) != (null);
    if (controllerJavaLangObjectNull) {
      controller.withdraw();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): clMoney
        flag 1 (0x2L): mUserMoney
        flag 2 (0x4L): mGetMoney
        flag 3 (0x8L): controller
        flag 4 (0x10L): null
      flag mapping end*/
}
