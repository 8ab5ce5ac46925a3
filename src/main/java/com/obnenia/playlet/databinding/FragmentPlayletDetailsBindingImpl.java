/*
 * Concrete binding for fragment_playlet_details that wires two click targets to the ProxyClick
 * variable. The constructor maps the inflated tree into a 13-slot array and hands the slots to the
 * parent's fields. It then builds two callback listeners numbered 1 and 2 and calls invalidateAll,
 * which sets dirty bit 0x4 and schedules a rebind. executeBindings takes and clears the dirty bits
 * under the lock, and only when 0x4 was set does it attach the listeners to partBg and
 * circleProgressView. A click comes back to _internalCallbackOnClick, which reads mClick at that
 * moment, so a later setClick takes effect without reattaching anything.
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
 * Implements the callback Listener so that both OnClickListener objects built in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentPlayletDetailsBindingImpl extends FragmentPlayletDetailsBinding implements com.obnenia.playlet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to array slots 3 to 12. Slots 0, 1 and 2 (the root, partBg and
    // circleProgressView) have no entry here, so mapBindings fills them without an id lookup.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.drama_container, 3);
    sViewsWithIds.put(R.id.bottom_bg, 4);
    sViewsWithIds.put(R.id.part_total_tv, 5);
    sViewsWithIds.put(R.id.title_tv, 6);
    sViewsWithIds.put(R.id.play_index_tv, 7);
    sViewsWithIds.put(R.id.line_center_gl, 8);
    sViewsWithIds.put(R.id.auto_hint_text, 9);
    sViewsWithIds.put(R.id.anim_image_lt, 10);
    sViewsWithIds.put(R.id.circle_progress_layout, 11);
    sViewsWithIds.put(R.id.top_view, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public FragmentPlayletDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: slot 0 plus every slot up to the highest mapped one, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentPlayletDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indices must match sViewsWithIds. For example, R.id.drama_container maps to 3, so
    // bindings[3] becomes dramaContainer, while partBg and circleProgressView come from the
    // unmapped slots 1 and 2.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (com.obnenia.feed.ui.widget.DramaCircleProgressView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (com.obnenia.feed.ui.widget.TopCommonView) bindings[12]
        );
    // These views and the root have no id entry and were located through their tags, which are
    // cleared once the views are held in fields.
    this.circleProgressView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.partBg.setTag(null);
    // Links this binding to the root view so that it can be looked up from that view later.
    setRootTag(root);
    // listeners
    mCallback1 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 1);
    // The second argument is the sourceId that _internalCallbackOnClick switches on. mCallback1
    // carries 1 and goes on partBg; this one carries 2 and goes on circleProgressView.
    mCallback2 = new com.obnenia.playlet.generated.callback.OnClickListener(this, 2);
    // Must come after the listeners are built, because the rebind it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced by 0x4, the only bit that
        // makes executeBindings set up the listeners.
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

  /**
   * Returns false for any id other than BR.vm or BR.click, so a caller can tell that a variable is
   * not part of this layout. A wrong object type for a known id fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.obnenia.feed.viewmodel.DramaDetailsViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.obnenia.feed.ui.fragment.main.PlayletDetailsFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.obnenia.feed.viewmodel.DramaDetailsViewModel Vm) {
    // Stores the model without setting a dirty bit or requesting a rebind, and executeBindings
    // does not read mVm.
    this.mVm = Vm;
  }
  public void setClick(@Nullable com.obnenia.feed.ui.fragment.main.PlayletDetailsFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x2 records the click change. executeBindings attaches listeners only under 0x4, and
      // each click reads mClick when it happens.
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
      // Copying and clearing the bits happen in one synchronized block, so a change made during
      // this pass sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnenia.feed.ui.fragment.main.PlayletDetailsFragment.ProxyClick click = mClick;

    if ((dirtyFlags & 0x4L) != 0) {

        this.circleProgressView.setOnClickListener(mCallback2);
        this.partBg.setOnClickListener(mCallback1);
    }
  }
  /**
   * The sourceId comes from the listener built in the constructor. mClick is copied to a local so
   * that the null check and the call use the same object even if setClick runs in between.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.obnenia.feed.ui.fragment.main.PlayletDetailsFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // Case 1 is a tap on partBg and calls showPartLayout, and case 2 is a tap on
    // circleProgressView and calls openAutoRedPacket. Either case does nothing while no click
    // handler is set.
    switch(sourceId) {
      case 1: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          click.showPartLayout();
        }
        break;
      }
      case 2: {
        // click != null
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          click.openAutoRedPacket();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
