/*
 * Implements the reward-dialog binding, which has no variables. A static table assigns 29 view ids
 * to slots 1 to 29, mapBindings fills a 30-slot array from the inflated layout, and the
 * constructor casts each slot to its view type and passes all of them to the parent in slot order.
 * The root is a FrameLayout in slot 0. setVariable rejects every id and executeBindings only
 * clears the dirty flags, so all content on these views is set by the code that holds the binding.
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
 * dialog_reward: no variables; every view is found by id and GetRewardDialog sets them.
 */
public class DialogRewardBindingImpl extends DialogRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to a distinct slot from 1 to 29; the slot number is also its position in the
    // parent constructor's parameter list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.again_layout, 1);
    sViewsWithIds.put(R.id.again_num_tv, 2);
    sViewsWithIds.put(R.id.bg, 3);
    sViewsWithIds.put(R.id.double_layout, 4);
    sViewsWithIds.put(R.id.gold1_tv, 5);
    sViewsWithIds.put(R.id.gold2_tv, 6);
    sViewsWithIds.put(R.id.gold_layout, 7);
    sViewsWithIds.put(R.id.image1, 8);
    sViewsWithIds.put(R.id.image2, 9);
    sViewsWithIds.put(R.id.image3, 10);
    sViewsWithIds.put(R.id.image4, 11);
    sViewsWithIds.put(R.id.money1_tv, 12);
    sViewsWithIds.put(R.id.money2_tv, 13);
    sViewsWithIds.put(R.id.money_layout, 14);
    sViewsWithIds.put(R.id.reward_layout, 15);
    sViewsWithIds.put(R.id.reward_lottie_anim, 16);
    sViewsWithIds.put(R.id.text1, 17);
    sViewsWithIds.put(R.id.text5, 18);
    sViewsWithIds.put(R.id.vx_layout, 19);
    sViewsWithIds.put(R.id.withdrawal_bg, 20);
    sViewsWithIds.put(R.id.withdrawal_hint_tv, 21);
    sViewsWithIds.put(R.id.withdrawal_image1, 22);
    sViewsWithIds.put(R.id.withdrawal_image3, 23);
    sViewsWithIds.put(R.id.withdrawal_layout, 24);
    sViewsWithIds.put(R.id.withdrawal_num_tv, 25);
    sViewsWithIds.put(R.id.withdrawal_text1, 26);
    sViewsWithIds.put(R.id.withdrawal_text2, 27);
    sViewsWithIds.put(R.id.withdrawal_text3, 28);
    sViewsWithIds.put(R.id.withdrawal_text4, 29);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables

  public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the 29 ids plus the root; adding a view id means raising this count and extending the
    // table and the constructor call together.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the layout's view types: slots 1, 4, 7, 14 and 19 are Groups, 15 and 24 are
    // ConstraintLayouts and 16 is a Lottie animation view. A type that does not match the layout
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.airbnb.lottie.LottieAnimationView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.constraintlayout.widget.Group) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        );
    // Unlike the other dialogs, this layout's root is a FrameLayout, so the cast here differs.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Only the root's tag is cleared; the children were found by id rather than by binding tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single flag only marks that a pass is pending; no view depends on it.
      mDirtyFlags = 0x1L;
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
    // No id is recognised, so every call returns false and stores nothing.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
