/*
 * Gives typed access to the logout-success dialog's views: a text view and a confirm button inside
 * a shape constraint layout root. Both inflate overloads inflate that layout and may add it to a
 * parent, then hand the root to bind. bind looks up each child by id and builds the holder only
 * when both are found. If one is missing it throws and names the first missing id.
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

public final class DialogLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final ShapeTextView tvConfirm;

  private DialogLogoutSuccessBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView textView30, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.textView30 = textView30;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so bind gets the layout's own root and not
    // the parent. Attaching is done separately below, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutSuccessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order. The first null result leaves the block with id still holding
    // that view's id, so the exception below reports that view and not a later one.
    missingId: {
      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ShapeConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLogoutSuccessBinding((ShapeConstraintLayout) rootView, textView30,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
