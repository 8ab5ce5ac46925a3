/*
 * Binds the auto-turn reward dialog layout by resolving its sixteen id-tagged views into the
 * fields of DialogAutoTurnRewardBinding, and tracks a dirty flag for rebinding. The constructor
 * maps the views once and then marks everything dirty. The layout has no variables or observable
 * fields, so executeBindings only clears that flag.
 */
package com.obnenia.playlet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;
import com.obnenia.playlet.R;

public class DialogAutoTurnRewardBindingImpl extends DialogAutoTurnRewardBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array built by mapBindings. Slot 0 is kept for the root,
        // so ids use slots 1 to 16, and 17 is the array size passed in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.btn_dialog_close, 2);
        sViewsWithIds.put(R.id.reward_num_tv, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.btn_dialog_confirm, 5);
        sViewsWithIds.put(R.id.lav_finger, 6);
        sViewsWithIds.put(R.id.bottom_bg, 7);
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.withdrawal_start_tv, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.withdrawal_end_tv, 11);
        sViewsWithIds.put(R.id.text3, 12);
        sViewsWithIds.put(R.id.withdrawal_progress_pb, 13);
        sViewsWithIds.put(R.id.progress_text_tv, 14);
        sViewsWithIds.put(R.id.image1, 15);
        sViewsWithIds.put(R.id.bottom_progress_layout, 16);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogAutoTurnRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogAutoTurnRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable fields are tracked. The casts must follow
        // the slot numbers above: for example, slot 7 is bottom_bg and is passed second, as
        // bottomBg.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[7]
            , (Group) bindings[16]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[15]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (RoundedProgressBar) bindings[13]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root view's tag and then calling setRootTag ties the root view to this
        // binding instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing else in this layout can become dirty.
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate. Clearing the flag makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, because
     * this initializer runs before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
