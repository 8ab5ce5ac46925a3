/*
 * Keeps the chat input's EditText and send button in step with the content variable in both
 * directions. setContent sets flag 0x1 and requests a rebind; executeBindings then copies the text
 * into etInput and makes tvSend clickable only when the text is non-empty. A watcher installed on
 * a full rebind (flag 0x2) feeds each edit back through setContent. Typing therefore marks content
 * dirty again and schedules another pass.
 */
package com.obnenia.playlet.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnenia.playlet.BR;

public class ChatGroupDialogInputBindingImpl extends ChatGroupDialogInputBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // two-way binding: pushes the edited text back into content
  private InverseBindingListener etInputandroidTextAttrChanged = new InverseBindingListener() {
    // Reads etInput's current text and routes it through setContent, which sets the dirty flag and
    // requests another rebind.
    @Override
    public void onChange() {
      String textString = TextViewBindingAdapter.getTextString(etInput);
      setContent(textString);
    }
  };

  public ChatGroupDialogInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a three-slot array with the root at 0, etInput at 1 and tvSend at 2; there
    // are no includes and no id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChatGroupDialogInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Tags are cleared once the views have been mapped into the bindings array.
    this.etInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSend.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so the first pass sets the text, the clickability and the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone still runs all three blocks in executeBindings, since 0x3 & 0x2 is
        // non-zero.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.content (3) is accepted; any other id returns false and changes nothing, and a
    // non-String value for it throws ClassCastException.
    boolean variableSet = true;
    if (BR.content == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable String Content) {
    this.mContent = Content;
    synchronized(this) {
      // The same lock guards the read-and-clear in executeBindings, so a set that races with a
      // pass leaves its bit for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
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
      dirtyFlags = mDirtyFlags;
      // Flags are snapshot and cleared before any view is touched, so changes made during this
      // pass schedule a new one.
      mDirtyFlags = 0;
    }
    java.lang.String content = mContent;
    boolean contentIsNotEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // Null and empty text both leave this false; for example, content "" makes tvSend
        // unclickable.
        contentIsNotEmpty = !TextUtils.isEmpty(content);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.etInput, content);
      this.tvSend.setClickable(contentIsNotEmpty);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Runs only on a full rebind, so the watcher is installed once rather than on every content
      // change.
      TextViewBindingAdapter.setTextWatcher(this.etInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etInputandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
      flag mapping end*/
}
