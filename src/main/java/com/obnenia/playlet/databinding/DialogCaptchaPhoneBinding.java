/*
 * Gives typed access to the views of the captcha phone dialog layout. These include a
 * CountdownView, two input fields, the ShapeTextViews tvCode1 to tvCode4 and tvConfirm, a close
 * icon, a LinearLayoutCompat and three plain text views. inflate turns the layout resource into
 * views and hands its root to bind. bind resolves all thirteen children by id and builds the
 * binding, and a missing child stops binding with a NullPointerException naming it. Fields are
 * final and set once in the private constructor, so each binding refers to one inflated tree.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.obnenia.feed.ui.widget.CountdownView;
import com.obnenia.playlet.R;

public final class DialogCaptchaPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ShapeEditText etPhone;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat6;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ShapeTextView tvCode1;

  @NonNull
  public final ShapeTextView tvCode2;

  @NonNull
  public final ShapeTextView tvCode3;

  @NonNull
  public final ShapeTextView tvCode4;

  @NonNull
  public final ShapeTextView tvConfirm;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private DialogCaptchaPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountdownView cvCountdown, @NonNull EditText etCode, @NonNull ShapeEditText etPhone,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayoutCompat linearLayoutCompat6,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView9,
      @NonNull ShapeTextView tvCode1, @NonNull ShapeTextView tvCode2, @NonNull ShapeTextView tvCode3,
      @NonNull ShapeTextView tvCode4, @NonNull ShapeTextView tvConfirm) {
    this.rootView = rootView;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.linearLayoutCompat6 = linearLayoutCompat6;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static DialogCaptchaPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptchaPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It must be non-null when attachToParent is
    // true, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_captcha_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptchaPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from cvCountdown to tvConfirm and stop at the first null. id is
    // updated before each search, so it always names the failing view.
    missingId: {
      id = R.id.cvCountdown;
      // Searches among rootView's descendants, not rootView itself.
      CountdownView cvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (cvCountdown == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      ShapeEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat6;
      LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat6 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCode1;
      ShapeTextView tvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode1 == null) {
        break missingId;
      }

      id = R.id.tvCode2;
      ShapeTextView tvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode2 == null) {
        break missingId;
      }

      id = R.id.tvCode3;
      ShapeTextView tvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode3 == null) {
        break missingId;
      }

      id = R.id.tvCode4;
      ShapeTextView tvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCode4 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogCaptchaPhoneBinding((ConstraintLayout) rootView, cvCountdown, etCode, etPhone,
          ivClose, linearLayoutCompat6, textView11, textView12, textView9, tvCode1, tvCode2, tvCode3,
          tvCode4, tvConfirm);
    }
    // Example: if the layout lacks etPhone, cvCountdown and etCode are found first, id then holds
    // R.id.etPhone, and that resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
