/*
 * Binds the dialog_rating layout, whose LinearLayout root holds an ImageView, a TextView and a
 * ScaleRatingBar. Both inflate overloads funnel into bind, which looks up the three children by id
 * and builds the binding only once all are found. The first absent child ends the search and is
 * named in a NullPointerException.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class DialogRatingBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView rDialogCrossBtn;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final ScaleRatingBar ratingbarDefault;

  public DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView rDialogCrossBtn, @NonNull TextView rateUs, @NonNull ScaleRatingBar ratingbarDefault) {
    this.rootView = rootView;
    this.rDialogCrossBtn = rDialogCrossBtn;
    this.rateUs = rateUs;
    this.ratingbarDefault = ratingbarDefault;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first child that was not found,
    // which the message below names.
    missingId: {
      id = R.id.r_dialog_cross_btn;
      ImageView rDialogCrossBtn = ViewBindings.findChildViewById(rootView, id);
      if (rDialogCrossBtn == null) {
        break missingId;
      }

      id = R.id.rate_us;
      TextView rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.ratingbar_default;
      ScaleRatingBar ratingbarDefault = ViewBindings.findChildViewById(rootView, id);
      if (ratingbarDefault == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new DialogRatingBinding((LinearLayout) rootView, rDialogCrossBtn, rateUs, ratingbarDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
