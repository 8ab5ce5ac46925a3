/*
 * Binds the feedback layout. A static table maps view ids to slots in a bindings array, and
 * mapBindings fills that array from the root; the constructor then passes each slot to the
 * parent's view fields. Pending work is tracked in a bit mask guarded by this object's lock.
 * invalidateAll sets the mask and schedules a rebind, and executeBindings takes and clears it,
 * attaching one reusable click listener to shapeTextView4. A tap on that view reaches
 * _internalCallbackOnClick, which calls toGo on the current click proxy when one is set.
 */
package com.obnenia.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obnenia.setting.BR;
import com.obnenia.setting.R;

public class FragmentFeedBackBindingImpl extends FragmentFeedBackBinding implements com.obnenia.setting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 10 are found by id. Slot 0 (the root) and slot 1 (shapeTextView4) are not
        // listed, so mapBindings locates them without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.titleBar, 3);
        sViewsWithIds.put(R.id.textView32, 4);
        sViewsWithIds.put(R.id.etFeedBack, 5);
        sViewsWithIds.put(R.id.textView35, 6);
        sViewsWithIds.put(R.id.rvImage, 7);
        sViewsWithIds.put(R.id.textView37, 8);
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.textView38, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length, covering slots 0 through 10. A new mapped view would
        // need both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeEditText) bindings[5]
            , (com.hjq.shape.view.ShapeEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the markers left on these views once the bindings array has been
        // built.
        this.mboundView0.setTag(null);
        this.shapeTextView4.setTag(null);
        setRootTag(root);
        // The 1 comes back as sourceId in _internalCallbackOnClick. One instance is created here
        // and reused on every rebind.
        mCallback1 = new com.obnenia.setting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so only bit 0x4 remains. That is the one bit
                // executeBindings tests before attaching the click listener.
                mDirtyFlags = 0x4L;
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
            setVm((com.obnenia.setting.viewmodel.FeedBackViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.obnenia.setting.ui.fragment.FeedBackFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.obnenia.setting.viewmodel.FeedBackViewModel Vm) {
        this.mVm = Vm;
    }
    public void setClick(@Nullable com.obnenia.setting.ui.fragment.FeedBackFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 marks a new click proxy, but executeBindings never tests it. The listener
            // reads mClick when tapped, so a later setClick takes effect without reattaching
            // anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-bind then
            // sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obnenia.setting.ui.fragment.FeedBackFragment.ProxyClick click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {
            this.shapeTextView4.setOnClickListener(mCallback1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean clickJavaLangObjectNull = false;
        com.obnenia.setting.ui.fragment.FeedBackFragment.ProxyClick click = mClick;

        // A null click proxy makes the tap do nothing instead of throwing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.toGo();
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
