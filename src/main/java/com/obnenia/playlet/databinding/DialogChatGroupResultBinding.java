/*
 * Holds typed references to the views of the dialog_chat_group_result layout so callers reach them
 * without repeated lookups. The inflate overloads inflate the layout without attaching it, then
 * add the root to the parent if asked, then pass it to bind. bind looks up each child id in turn.
 * It either builds an instance holding all of them or throws an exception naming the first id it
 * could not find. The root must be a ConstraintLayout, because bind casts it to one. All fields
 * are final, so the views a binding holds stay fixed for its lifetime.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.obnenia.playlet.R;

/**
 * Instances come only from the private constructor, which only bind calls, so every public field
 * refers to a view that was actually found in the tree.
 */
public final class DialogChatGroupResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView12;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final AppCompatImageView ivAD;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final ShapeLinearLayout llConfirm;

  @NonNull
  public final ShapeLinearLayout llMore;

  @NonNull
  public final ShapeConstraintLayout shapeConstraintLayout5;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final View view3;

  /**
   * Takes the views in the same order as the fields. Several arguments share a type, so swapping
   * two AppCompatImageView or TextView arguments would still compile but wire the wrong views.
   */
  private DialogChatGroupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView12,
      @NonNull AppCompatImageView appCompatImageView13, @NonNull AppCompatImageView ivAD,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat linearLayoutCompat4,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull ShapeLinearLayout llConfirm,
      @NonNull ShapeLinearLayout llMore,
      @NonNull ShapeConstraintLayout shapeConstraintLayout5, @NonNull TextView textView3,
      @NonNull TextView tvContent, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvUserMoney, @NonNull View view3) {
    this.rootView = rootView;
    this.appCompatImageView12 = appCompatImageView12;
    this.appCompatImageView13 = appCompatImageView13;
    this.ivAD = ivAD;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.llConfirm = llConfirm;
    this.llMore = llMore;
    this.shapeConstraintLayout5 = shapeConstraintLayout5;
    this.textView3 = textView3;
    this.tvContent = tvContent;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUserMoney = tvUserMoney;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are dropped until the caller puts it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. Here parent only supplies
    // layout params, and the explicit addView below does the attaching. This keeps root as the
    // inflated layout root rather than the parent, which is what the inflater would return if it
    // attached.
    View root = inflater.inflate(R.layout.dialog_chat_group_result, parent, false);
    // A true flag with a null parent throws NullPointerException from addView, so a caller passing
    // true must also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that every expected child exists before any binding is returned.
    return bind(root);
  }

  @NonNull
  public static DialogChatGroupResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from any lookup leaves this block and skips the constructor call, so the return is
    // reached only when all seventeen lookups succeed. For example, if ivHead is absent, id holds
    // R.id.ivHead at the break, and the views already found are discarded.
    missingId: {
      id = R.id.appCompatImageView12;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result type is inferred from the variable, so a view of an incompatible class with
      // this id fails here with ClassCastException rather than returning null.
      AppCompatImageView appCompatImageView12 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView12 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.ivAD;
      AppCompatImageView ivAD = ViewBindings.findChildViewById(rootView, id);
      if (ivAD == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      AppCompatImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.llConfirm;
      ShapeLinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.llMore;
      ShapeLinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.shapeConstraintLayout5;
      ShapeConstraintLayout shapeConstraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (shapeConstraintLayout5 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserMoney;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new DialogChatGroupResultBinding((ConstraintLayout) rootView, appCompatImageView12,
          appCompatImageView13, ivAD, ivClose, ivHead, ivMore, linearLayoutCompat4,
          linearLayoutCompat5, llConfirm, llMore, shapeConstraintLayout5, textView3, tvContent,
          tvMoney, tvTitle, tvUserMoney, view3);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives a binding with a
    // missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
