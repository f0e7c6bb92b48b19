/*
 * Binds the views of one inflated layout to typed, final fields so callers can reach them without
 * their own ID lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or hand an already inflated view straight to bind. bind looks up all 26
 * child views in a fixed order and builds the object only when every one is found. The first
 * absent ID instead ends the lookup with a NullPointerException that names that ID. After
 * construction nothing changes: the object just holds the references, and getRoot returns the top
 * view.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

/**
 * Instances are immutable holders that keep no state beyond the view references and do nothing to
 * the views themselves.
 */
public final class ContentDoubleFrameSaveAndShareUpdatedBinding {
  /**
   * The layout's top view, which bind receives as a plain View and casts to ConstraintLayout; the
   * other fields are all views found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPurchasePremium;

  @NonNull
  public final ConstraintLayout btnRemoveWaterMark;

  @NonNull
  public final ConstraintLayout btnShareImg;

  @NonNull
  public final CardView cardProcessedImg;

  @NonNull
  public final ConstraintLayout constraintLtActionBar;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView imageViewActionBarBack;

  @NonNull
  public final ImageView imageViewActionBarHome;

  @NonNull
  public final ShapeableImageView imageViewOriginal;

  @NonNull
  public final ShapeableImageView imageViewProcessed;

  @NonNull
  public final ShapeableImageView imgFrameOne;

  @NonNull
  public final ShapeableImageView imgFrameTwo;

  @NonNull
  public final ImageView imgPurchaseGolden;

  @NonNull
  public final AppCompatImageView imgRealFlip;

  @NonNull
  public final ImageView imgRemoveWm;

  @NonNull
  public final LottieAnimationView imgShareAnim;

  @NonNull
  public final ConstraintLayout layDoubleFrame;

  @NonNull
  public final ConstraintLayout layShareControl;

  @NonNull
  public final ConstraintLayout rLSaveImage;

  @NonNull
  public final RecyclerView rvCrossPromotion;

  @NonNull
  public final TextView textViewActionBarTitle;

  @NonNull
  public final TextView titleRecommendedApps;

  @NonNull
  public final TextView txtGoPremium;

  @NonNull
  public final TextView txtLoadingAd;

  @NonNull
  public final TextView txtRemoveWm;

  @NonNull
  public final TextView txtShare;

  public ContentDoubleFrameSaveAndShareUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPurchasePremium, @NonNull ConstraintLayout btnRemoveWaterMark,
      @NonNull ConstraintLayout btnShareImg, @NonNull CardView cardProcessedImg,
      @NonNull ConstraintLayout constraintLtActionBar, @NonNull FrameLayout flAdplaceholder,
      @NonNull ImageView imageViewActionBarBack, @NonNull ImageView imageViewActionBarHome,
      @NonNull ShapeableImageView imageViewOriginal, @NonNull ShapeableImageView imageViewProcessed,
      @NonNull ShapeableImageView imgFrameOne, @NonNull ShapeableImageView imgFrameTwo,
      @NonNull ImageView imgPurchaseGolden, @NonNull AppCompatImageView imgRealFlip,
      @NonNull ImageView imgRemoveWm, @NonNull LottieAnimationView imgShareAnim,
      @NonNull ConstraintLayout layDoubleFrame, @NonNull ConstraintLayout layShareControl,
      @NonNull ConstraintLayout rLSaveImage, @NonNull RecyclerView rvCrossPromotion,
      @NonNull TextView textViewActionBarTitle, @NonNull TextView titleRecommendedApps,
      @NonNull TextView txtGoPremium, @NonNull TextView txtLoadingAd, @NonNull TextView txtRemoveWm,
      @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.btnPurchasePremium = btnPurchasePremium;
    this.btnRemoveWaterMark = btnRemoveWaterMark;
    this.btnShareImg = btnShareImg;
    this.cardProcessedImg = cardProcessedImg;
    this.constraintLtActionBar = constraintLtActionBar;
    this.flAdplaceholder = flAdplaceholder;
    this.imageViewActionBarBack = imageViewActionBarBack;
    this.imageViewActionBarHome = imageViewActionBarHome;
    this.imageViewOriginal = imageViewOriginal;
    this.imageViewProcessed = imageViewProcessed;
    this.imgFrameOne = imgFrameOne;
    this.imgFrameTwo = imgFrameTwo;
    this.imgPurchaseGolden = imgPurchaseGolden;
    this.imgRealFlip = imgRealFlip;
    this.imgRemoveWm = imgRemoveWm;
    this.imgShareAnim = imgShareAnim;
    this.layDoubleFrame = layDoubleFrame;
    this.layShareControl = layShareControl;
    this.rLSaveImage = rLSaveImage;
    this.rvCrossPromotion = rvCrossPromotion;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.titleRecommendedApps = titleRecommendedApps;
    this.txtGoPremium = txtGoPremium;
    this.txtLoadingAd = txtLoadingAd;
    this.txtRemoveWm = txtRemoveWm;
    this.txtShare = txtShare;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so a caller can attach or display the whole layout
    // through it.
    return rootView;
  }

  @NonNull
  public static ContentDoubleFrameSaveAndShareUpdatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDoubleFrameSaveAndShareUpdatedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout's own
    // root rather than parent; parent is still passed so the inflater can build the root's layout
    // params for that container type.
    View root = inflater.inflate(R.layout.content_double_frame_save_and_share_updated, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly; the
    // view is added only after inflation so bind below works on the layout root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID, in the order the fields are declared, and stops at the
   * first one not found.
   */
  @NonNull
  public static ContentDoubleFrameSaveAndShareUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A labeled block: every failed check breaks out of it to the throw below, while the all-found
    // path returns from inside it, so the code after the block runs only on failure and id then
    // holds the ID that failed.
    missingId: {
      id = R.id.btn_purchase_premium;
      // The generic lookup returns null when nothing below rootView carries the ID; a view that
      // has the ID but a different class is not null and instead fails with ClassCastException at
      // this assignment.
      ConstraintLayout btnPurchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePremium == null) {
        break missingId;
      }

      id = R.id.btn_remove_water_mark;
      ConstraintLayout btnRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWaterMark == null) {
        break missingId;
      }

      // Example: if the layout has no btn_share_img, the first two lookups succeed, id is set
      // here, the check below breaks out, and the message names btn_share_img; views later in the
      // order are never searched.
      id = R.id.btn_share_img;
      ConstraintLayout btnShareImg = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImg == null) {
        break missingId;
      }

      id = R.id.card_processed_img;
      CardView cardProcessedImg = ViewBindings.findChildViewById(rootView, id);
      if (cardProcessedImg == null) {
        break missingId;
      }

      id = R.id.constraintLtActionBar;
      ConstraintLayout constraintLtActionBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLtActionBar == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.imageViewActionBarBack;
      ImageView imageViewActionBarBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionBarBack == null) {
        break missingId;
      }

      id = R.id.imageViewActionBarHome;
      ImageView imageViewActionBarHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionBarHome == null) {
        break missingId;
      }

      id = R.id.imageViewOriginal;
      ShapeableImageView imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.imageViewProcessed;
      ShapeableImageView imageViewProcessed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProcessed == null) {
        break missingId;
      }

      id = R.id.img_frame_one;
      ShapeableImageView imgFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameOne == null) {
        break missingId;
      }

      id = R.id.img_frame_two;
      ShapeableImageView imgFrameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameTwo == null) {
        break missingId;
      }

      id = R.id.img_purchase_golden;
      ImageView imgPurchaseGolden = ViewBindings.findChildViewById(rootView, id);
      if (imgPurchaseGolden == null) {
        break missingId;
      }

      id = R.id.img_real_flip;
      AppCompatImageView imgRealFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgRealFlip == null) {
        break missingId;
      }

      id = R.id.img_remove_wm;
      ImageView imgRemoveWm = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoveWm == null) {
        break missingId;
      }

      id = R.id.img_share_anim;
      LottieAnimationView imgShareAnim = ViewBindings.findChildViewById(rootView, id);
      if (imgShareAnim == null) {
        break missingId;
      }

      id = R.id.lay_double_frame;
      ConstraintLayout layDoubleFrame = ViewBindings.findChildViewById(rootView, id);
      if (layDoubleFrame == null) {
        break missingId;
      }

      id = R.id.lay_share_control;
      ConstraintLayout layShareControl = ViewBindings.findChildViewById(rootView, id);
      if (layShareControl == null) {
        break missingId;
      }

      id = R.id.rLSaveImage;
      ConstraintLayout rLSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (rLSaveImage == null) {
        break missingId;
      }

      id = R.id.rv_cross_promotion;
      RecyclerView rvCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossPromotion == null) {
        break missingId;
      }

      id = R.id.textViewActionBarTitle;
      TextView textViewActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionBarTitle == null) {
        break missingId;
      }

      id = R.id.title_recommended_apps;
      TextView titleRecommendedApps = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendedApps == null) {
        break missingId;
      }

      id = R.id.txt_go_premium;
      TextView txtGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtGoPremium == null) {
        break missingId;
      }

      id = R.id.txt_loading_ad;
      TextView txtLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingAd == null) {
        break missingId;
      }

      id = R.id.txt_remove_wm;
      TextView txtRemoveWm = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoveWm == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have returned views; the cast requires the top view to be
      // a ConstraintLayout, otherwise ClassCastException is thrown here even though every child
      // was found.
      return new ContentDoubleFrameSaveAndShareUpdatedBinding((ConstraintLayout) rootView,
          btnPurchasePremium, btnRemoveWaterMark, btnShareImg, cardProcessedImg,
          constraintLtActionBar, flAdplaceholder, imageViewActionBarBack, imageViewActionBarHome,
          imageViewOriginal, imageViewProcessed, imgFrameOne, imgFrameTwo, imgPurchaseGolden,
          imgRealFlip, imgRemoveWm, imgShareAnim, layDoubleFrame, layShareControl, rLSaveImage,
          rvCrossPromotion, textViewActionBarTitle, titleRecommendedApps, txtGoPremium,
          txtLoadingAd, txtRemoveWm, txtShare);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // readable ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing view, so no partially bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
