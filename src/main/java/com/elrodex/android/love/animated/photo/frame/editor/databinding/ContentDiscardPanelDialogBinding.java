/*
 * Binds the content_discard_panel_dialog layout, a CardView root holding an animation, cancel and
 * discard buttons, an ad container and a subtitle, to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up each of the five children in order and either constructs
 * the binding or throws, naming the first id it cannot find.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ContentDiscardPanelDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDiscard;

  @NonNull
  public final FrameLayout fmAdContainer;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  public ContentDiscardPanelDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnDiscard, @NonNull FrameLayout fmAdContainer,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnDiscard = btnDiscard;
    this.fmAdContainer = fmAdContainer;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists here; attachToParent true needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ContentDiscardPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.content_discard_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDiscardPanelDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup leaves this block and reaches the throw with id naming the missing view;
    // when several are absent, the first one in this order is reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      AppCompatButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.fm_ad_container;
      FrameLayout fmAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmAdContainer == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when all five children were
      // found.
      return new ContentDiscardPanelDialogBinding((CardView) rootView, animationView, btnCancel,
          btnDiscard, fmAdContainer, tvSubTitle);
    }
    // Resolves the id to its package:type/entry name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
