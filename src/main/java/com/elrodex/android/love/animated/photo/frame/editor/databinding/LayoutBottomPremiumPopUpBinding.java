/*
 * Binds a FrameLayout-rooted layout holding a LinearLayout and an ImageView. There is no inflate
 * method: a parent binding such as ActivitySingleFramesSelectionBinding finds this layout's root
 * among its own children and passes it to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class LayoutBottomPremiumPopUpBinding {
  public final FrameLayout rootView;

  public final LinearLayout adPrmotionLay;

  public final ImageView imgClosePopUp;

  public LayoutBottomPremiumPopUpBinding(FrameLayout rootView, LinearLayout adPrmotionLay,
      ImageView imgClosePopUp) {
    this.rootView = rootView;
    this.adPrmotionLay = adPrmotionLay;
    this.imgClosePopUp = imgClosePopUp;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomPremiumPopUpBinding bind(View rootView) {
    int id;
    // The break leaves id on the missing child, e.g. img_close_pop_up when only ad_prmotion_lay is
    // found.
    missingId: {
      id = R.id.ad_prmotion_lay;
      LinearLayout adPrmotionLay = ViewBindings.findChildViewById(rootView, id);
      if (adPrmotionLay == null) {
        break missingId;
      }

      id = R.id.img_close_pop_up;
      ImageView imgClosePopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgClosePopUp == null) {
        break missingId;
      }

      // The root passed in must be a FrameLayout or this cast throws.
      return new LayoutBottomPremiumPopUpBinding((FrameLayout) rootView, adPrmotionLay, imgClosePopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
