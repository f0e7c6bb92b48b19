/*
 * Binds the views of the content_animated_save_and_share_updated layout to typed final fields, so
 * a screen can reach its action bar, image frames, share, watermark and premium controls, ad
 * container and cross-promotion list without repeated lookups. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by id in a fixed order. It then either
 * calls the constructor with every reference or throws, naming the first id it could not find.
 * Once built, an instance only holds references and never re-queries the tree, so views added or
 * replaced later are not reflected in its fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ContentAnimatedSaveAndShareUpdatedBinding {
  /**
   * Top-level view of the layout; it is the same object passed to bind, which casts it to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adAdaptiveViewContainer;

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

  /**
   * A Guideline is a layout-only ConstraintLayout helper that draws nothing, but bind still
   * requires it like any visible view.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewActionBarBack;

  @NonNull
  public final ImageView imageViewActionBarHome;

  @NonNull
  public final ShapeableImageView imageViewOriginal;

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
  public final ImageView imgSaveAnimatedFrame;

  @NonNull
  public final LottieAnimationView imgShareAnim;

  @NonNull
  public final ConstraintLayout layDoubleFrame;

  @NonNull
  public final ConstraintLayout layShareControl;

  @NonNull
  public final ConstraintLayout rLSaveImage;

  /**
   * bind only finds this list; this class sets no adapter or layout manager on it.
   */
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

  public ContentAnimatedSaveAndShareUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adAdaptiveViewContainer, @NonNull ConstraintLayout btnPurchasePremium,
      @NonNull ConstraintLayout btnRemoveWaterMark, @NonNull ConstraintLayout btnShareImg,
      @NonNull CardView cardProcessedImg, @NonNull ConstraintLayout constraintLtActionBar,
      @NonNull Guideline guideline2, @NonNull ImageView imageViewActionBarBack,
      @NonNull ImageView imageViewActionBarHome, @NonNull ShapeableImageView imageViewOriginal,
      @NonNull ShapeableImageView imgFrameOne, @NonNull ShapeableImageView imgFrameTwo,
      @NonNull ImageView imgPurchaseGolden, @NonNull AppCompatImageView imgRealFlip,
      @NonNull ImageView imgRemoveWm, @NonNull ImageView imgSaveAnimatedFrame,
      @NonNull LottieAnimationView imgShareAnim, @NonNull ConstraintLayout layDoubleFrame,
      @NonNull ConstraintLayout layShareControl, @NonNull ConstraintLayout rLSaveImage,
      @NonNull RecyclerView rvCrossPromotion, @NonNull TextView textViewActionBarTitle,
      @NonNull TextView titleRecommendedApps, @NonNull TextView txtGoPremium,
      @NonNull TextView txtLoadingAd, @NonNull TextView txtRemoveWm, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.adAdaptiveViewContainer = adAdaptiveViewContainer;
    this.btnPurchasePremium = btnPurchasePremium;
    this.btnRemoveWaterMark = btnRemoveWaterMark;
    this.btnShareImg = btnShareImg;
    this.cardProcessedImg = cardProcessedImg;
    this.constraintLtActionBar = constraintLtActionBar;
    this.guideline2 = guideline2;
    this.imageViewActionBarBack = imageViewActionBarBack;
    this.imageViewActionBarHome = imageViewActionBarHome;
    this.imageViewOriginal = imageViewOriginal;
    this.imgFrameOne = imgFrameOne;
    this.imgFrameTwo = imgFrameTwo;
    this.imgPurchaseGolden = imgPurchaseGolden;
    this.imgRealFlip = imgRealFlip;
    this.imgRemoveWm = imgRemoveWm;
    this.imgSaveAnimatedFrame = imgSaveAnimatedFrame;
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

  /**
   * Returns the layout's top-level view, which is the one to place in a window or parent after
   * inflating.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because no parent is given, the root gets no
   * LayoutParams built from its XML width and height until it is added to some container.
   */
  @NonNull
  public static ContentAnimatedSaveAndShareUpdatedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAnimatedSaveAndShareUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // the parent instead of the new root and bind would search the wrong view. Passing parent
    // still lets the root's LayoutParams be built from its XML attributes.
    View root = inflater.inflate(R.layout.content_animated_save_and_share_updated, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout holding every listed id;
   * otherwise the cast or the missing-view check below fails.
   */
  @NonNull
  public static ContentAnimatedSaveAndShareUpdatedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup that returns null breaks out of this labelled block. That skips the constructor
    // call and falls to the throw with id still set to the missing view. The label shares its name
    // with the later string variable, but labels and variables live in separate namespaces.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent only the first in this order
      // is reported; for example, with the ad container and the share text both missing, the ad
      // container's id is the one named.
      id = R.id.ad_adaptive_view_container;
      FrameLayout adAdaptiveViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adAdaptiveViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_purchase_premium;
      ConstraintLayout btnPurchasePremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePremium == null) {
        break missingId;
      }

      id = R.id.btn_remove_water_mark;
      ConstraintLayout btnRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveWaterMark == null) {
        break missingId;
      }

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

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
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

      id = R.id.img_save_animated_frame;
      ImageView imgSaveAnimatedFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAnimatedFrame == null) {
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

      // Last required view: getting past this check means all twenty-seven children were found.
      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ContentAnimatedSaveAndShareUpdatedBinding((ConstraintLayout) rootView,
          adAdaptiveViewContainer, btnPurchasePremium, btnRemoveWaterMark, btnShareImg,
          cardProcessedImg, constraintLtActionBar, guideline2, imageViewActionBarBack,
          imageViewActionBarHome, imageViewOriginal, imgFrameOne, imgFrameTwo, imgPurchaseGolden,
          imgRealFlip, imgRemoveWm, imgSaveAnimatedFrame, imgShareAnim, layDoubleFrame,
          layShareControl, rLSaveImage, rvCrossPromotion, textViewActionBarTitle,
          titleRecommendedApps, txtGoPremium, txtLoadingAd, txtRemoveWm, txtShare);
    }
    // getResourceName turns the id back into its full package:type/entry name; for example, a
    // missing txt_share is reported as the app package followed by ":id/txt_share".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers are not forced to catch it. A layout lacking a
    // required view fails at bind time rather than later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
