/*
 * Wraps the item_list_winners_flipper layout, a LinearLayout root holding a head image and an info
 * text, using plain view binding with no data variables. Both inflate overloads inflate the view
 * detached and then call bind, which looks up the two children and throws if either ID is absent.
 */
package com.obnenia.playlet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnenia.playlet.R;

public final class ItemListWinnersFlipperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userHeadImage;

  @NonNull
  public final TextView winnerInfoTv;

  private ItemListWinnersFlipperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userHeadImage, @NonNull TextView winnerInfoTv) {
    this.rootView = rootView;
    this.userHeadImage = userHeadImage;
    this.winnerInfoTv = winnerInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListWinnersFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListWinnersFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_list_winners_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListWinnersFlipperBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the missing view's ID,
    // which the code after the block turns into a resource name for the exception message.
    missingId: {
      id = R.id.user_head_image;
      ImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.winner_info_tv;
      TextView winnerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (winnerInfoTv == null) {
        break missingId;
      }

      return new ItemListWinnersFlipperBinding((LinearLayout) rootView, userHeadImage, winnerInfoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
