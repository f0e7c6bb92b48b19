/*
 * Holds typed references to the views of the fragment_animation_saving_dialog layout: a CardView
 * root with a Lottie animation, a negative button, an ad container and two text views. inflate
 * builds the layout and passes it to bind, or bind can be called on a root that is already
 * inflated. bind finds every required child before constructing the object, so a binding never
 * ends up with a null field.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class FragmentAnimationSavingDialogBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final FrameLayout fmAdContainer;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final TextView txtLoadAd;

  public FragmentAnimationSavingDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnNegative,
      @NonNull FrameLayout fmAdContainer, @NonNull AppCompatTextView tvSubTitle,
      @NonNull TextView txtLoadAd) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnNegative = btnNegative;
    this.fmAdContainer = fmAdContainer;
    this.tvSubTitle = tvSubTitle;
    this.txtLoadAd = txtLoadAd;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnimationSavingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater apply the parent's layout parameters;
    // attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_animation_saving_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnimationSavingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a failed lookup breaks out of this block with id still
    // naming the missing view; the first absent child in this order is the one reported.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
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

      id = R.id.txt_load_ad;
      TextView txtLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadAd == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of any other type fails here with a
      // ClassCastException.
      return new FragmentAnimationSavingDialogBinding((CardView) rootView, animationView,
          btnNegative, fmAdContainer, tvSubTitle, txtLoadAd);
    }
    // getResourceName gives the full name, for example package:id/btnNegative when only the button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
