/*
 * Gives typed access to the logout-tips dialog's views: two text views, a shape-styled cancel
 * button and a plain confirm text view, all under a shape constraint layout root. The inflate
 * overloads inflate that layout, optionally add it to a parent, and pass the root to bind. bind
 * resolves all four children by id and builds the holder only when every one exists. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.obnenia.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.obnenia.setting.R;

public final class DialogLogoutTipsBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogLogoutTipsBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflation so bind always receives the layout root. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_logout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Views are checked in declaration order. For example, if textView31 is absent, id still
    // equals R.id.textView31 when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      // tvConfirm is looked up as a plain TextView here, unlike the ShapeTextView confirm button
      // in the success dialog. Code that needs shape styling on it cannot rely on this field.
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null. The root is cast to
      // ShapeConstraintLayout, so the layout's top element must be that type.
      return new DialogLogoutTipsBinding((ShapeConstraintLayout) rootView, textView30, textView31,
          tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
