/*
 * Concrete binding for the default page. The root container includes three nested layouts
 * (loading, fail and empty), each with its own binding, and this class sets their visibility from
 * the bound Resource and error text. Setters mark bits in mDirtyFlags: callback 0x1, resource 0x2,
 * error text 0x4 and full refresh 0x8. executeBindings snapshots the mask, derives the status
 * flags, adds 0x20 for a FAIL status or 0x10 otherwise, updates only the views whose inputs
 * changed, and then runs the nested bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the three nested bindings.
 */
package com.obnenia.playlet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.lib_base.binding.ViewBinding;
import com.obnenia.lib_net.network.FailCallback;
import com.obnenia.lib_net.network.Resource;
import com.obnenia.lib_net.network.Status;
import com.obnenia.playlet.BR;
import com.obnenia.playlet.R;

/**
 * 统一加载页控件
 */
public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 of the bindings array receive the loading, fail and empty page bindings, all
    // included under slot 0, the container.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"layout_loading_page", "layout_fail_page", "layout_empty_page"},
        new int[] {1, 2, 3},
        new int[] {R.layout.layout_loading_page, R.layout.layout_fail_page, R.layout.layout_empty_page});
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout container;

  @NonNull
  private final LayoutLoadingPageBinding loadingPage;

  @NonNull
  private final LayoutFailPageBinding failPage;

  @NonNull
  private final LayoutEmptyPageBinding emptyPage;

  /**
   * Bits 0x10 and 0x20 are added only to the local copy in executeBindings. The field starts with
   * all bits set until the constructor's invalidateAll resets it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.loadingPage = (LayoutLoadingPageBinding) bindings[1];
    // Sets this binding as the nested binding's container, so rebind requests from the nested page
    // go through this one.
    setContainedBinding(this.loadingPage);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.failPage = (LayoutFailPageBinding) bindings[2];
    setContainedBinding(this.failPage);
    this.emptyPage = (LayoutEmptyPageBinding) bindings[3];
    setContainedBinding(this.emptyPage);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing, because the full-refresh bit passes every mask test in
        // executeBindings (0xe, 0xa, 0x9).
        mDirtyFlags = 0x8L;
    }
    // Nested pages are invalidated too, so a full refresh also redraws their own content.
    loadingPage.invalidateAll();
    failPage.invalidateAll();
    emptyPage.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The parent counts as pending while any nested page has unbound changes, even when its own
    // mask is clear.
    if (loadingPage.hasPendingBindings()) {
        return true;
    }
    if (failPage.hasPendingBindings()) {
        return true;
    }
    if (emptyPage.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Checks the three known ids in turn; any other id returns false and changes nothing.
    if (BR.callback == variableId) {
      setCallback((FailCallback) variable);
    }
    else if (BR.resource == variableId) {
      setResource((Resource) variable);
    }
    else if (BR.errorDescription == variableId) {
      setErrorDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCallback(@Nullable FailCallback callback) {
    this.mCallback = callback;
    synchronized(this) {
      // Only the 0x9 test in executeBindings includes this bit, so a new callback alone leaves all
      // visibility untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  public void setResource(@Nullable Resource resource) {
    this.mResource = resource;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.resource);
    super.requestRebind();
  }

  @Override
  public void setErrorDescription(@Nullable String errorDescription) {
    this.mErrorDescription = errorDescription;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorDescription);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Nested bindings get the same owner, so they observe with the same lifecycle as this binding.
    loadingPage.setLifecycleOwner(lifecycleOwner);
    failPage.setLifecycleOwner(lifecycleOwner);
    emptyPage.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FailCallback callback = mCallback;
    Resource resource = mResource;
    java.lang.String errorDescription = mErrorDescription;
    Status resourceStatus = null;
    boolean resourceStatusFail = false;
    boolean resourceStatusEmpty = false;
    boolean resourceStatusLoading = false;
    boolean resourceDataNull = false;

    // 0xe covers a resource change, an error text change or a full refresh. The status is read for
    // any of them, because the fail page's visibility depends on both the status and the error
    // text.
    if ((dirtyFlags & 0xeL) != 0) {

        // read resource.data == null
        resourceDataNull = (dirtyFlags & 0xaL) != 0
            && (resource != null ? resource.getData() : null) == null;
        if (resource != null) {
          // read resource.status
          resourceStatus = resource.getStatus();
        }

        // A null resource leaves the status null, so this is false and the 0x10 path below runs.
        resourceStatusFail = resourceStatus == Status.FAIL;
        // Sets 0x20 for FAIL and 0x10 otherwise; only 0x10 enables the error text comparison
        // below.
        if (resourceStatusFail) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
        // The empty and loading flags are used only in the 0xa block, so a change to the error
        // text alone skips them.
        if ((dirtyFlags & 0xaL) != 0) {
          resourceStatusEmpty = resourceStatus == Status.EMPTY;
          resourceStatusLoading = resourceStatus == Status.LOADING;
        }
    }
    // the error text is only checked when the status is not FAIL
    boolean errorDescriptionDisconnected = (dirtyFlags & 0x10L) != 0
        ? TextUtils.equals(errorDescription, "net::ERR_INTERNET_DISCONNECTED") : false;
    // Example: with status FAIL the flag is true whatever the text. With status EMPTY and the text
    // equal to the disconnected error, both the fail page and the empty page are given true in the
    // same pass.
    boolean failPageVisible = (dirtyFlags & 0xeL) != 0
        ? (resourceStatusFail ? true : errorDescriptionDisconnected) : false;

    // Runs on a resource change or a full refresh. The fail page's visibility is left to the next
    // block, because it also depends on the error text.
    if ((dirtyFlags & 0xaL) != 0) {

      ViewBinding.visibleGone(this.loadingPage.getRoot(), resourceStatusLoading);
      ViewBinding.visibleGone(this.container, resourceDataNull);
      this.failPage.setResource(resource);
      ViewBinding.visibleGone(this.emptyPage.getRoot(), resourceStatusEmpty);
      this.emptyPage.setResource(resource);
    }
    // Also runs when only the error text changed, so the fail page's visibility follows the text
    // without touching the other pages.
    if ((dirtyFlags & 0xeL) != 0) {

      ViewBinding.visibleGone(this.failPage.getRoot(), failPageVisible);
    }
    // 0x9: the callback goes to the fail page only when it changed or on a full refresh.
    if ((dirtyFlags & 0x9L) != 0) {

      this.failPage.setCallback(callback);
    }
    // Nested bindings run last, so they see the resource and callback just passed to them in this
    // same pass.
    executeBindingsOn(loadingPage);
    executeBindingsOn(failPage);
    executeBindingsOn(emptyPage);
  }
}
