/*
 * Binds the content_remove_water_mark_dialog layout: three TextViews and an ImageView under a
 * LinearLayout root. The inflate overloads build the view tree and pass it to bind, which resolves
 * the four children by id in declaration order. If any is absent, bind throws a
 * NullPointerException naming the first missing one; otherwise every field refers to a view of
 * that one tree.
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

import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ContentRemoveWaterMarkDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnFreeUnlock;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPurchasePremium;

  @NonNull
  public final ImageView imgCloseDialog;

  public ContentRemoveWaterMarkDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFreeUnlock, @NonNull TextView btnNegative, @NonNull TextView btnPurchasePremium, @NonNull ImageView imgCloseDialog) {
    this.rootView = rootView;
    this.btnFreeUnlock = btnFreeUnlock;
    this.btnNegative = btnNegative;
    this.btnPurchasePremium = btnPurchasePremium;
    this.imgCloseDialog = imgCloseDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRemoveWaterMarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRemoveWaterMarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, is returned; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_remove_water_mark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRemoveWaterMarkDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view. For example, if btn_free_unlock
    // is found but btn_negative is not, id is R.id.btn_negative when the message is built, and the
    // last two ids are never searched.
    missingId: {
      id = R.id.btn_free_unlock;
      TextView btnFreeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeUnlock == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_purchase_premium;
      TextView btnPurchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePremium == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ContentRemoveWaterMarkDialogBinding((LinearLayout) rootView, btnFreeUnlock, btnNegative, btnPurchasePremium, imgCloseDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
