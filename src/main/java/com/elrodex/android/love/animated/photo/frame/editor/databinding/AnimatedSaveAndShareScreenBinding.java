/*
 * Gives typed, final references to the views of the animated_save_and_share_screen layout. Either
 * inflate overload inflates that layout and passes its root to bind, which can also be used
 * directly on a tree inflated elsewhere. bind resolves twenty-six ids in a fixed order and builds
 * the binding only when all are present; otherwise it throws a NullPointerException naming the
 * first one missing. Compared with ActivitySaveShareDoubleFrameBinding, it binds
 * adAdaptiveViewContainer, guideline2 and imgSaveAnimatedFrame, and it has no flAdplaceholder,
 * imageViewProcessed, removeWaterMark, shareTryMoreBtn, titleRecommendedApps or
 * txtTitleShareFrnds.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class AnimatedSaveAndShareScreenBinding {
  /**
   * Root of the tree, kept as the exact object passed to bind; getRoot hands it back, and all
   * other fields point at views beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adAdaptiveViewContainer;

  @NonNull
  public final CardView cardProcessedImg;

  @NonNull
  public final ConstraintLayout constraintLtActionBar;

  /**
   * A Guideline only positions other views in a ConstraintLayout and is not drawn, yet it is a
   * required lookup here: deleting it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewActionBarBack;

  @NonNull
  public final ImageView imageViewActionBarHome;

  @NonNull
  public final ImageView imageViewDownArrow;

  @NonNull
  public final RoundedImageView imageViewOriginal;

  @NonNull
  public final RoundedImageView imgFrameOne;

  @NonNull
  public final RoundedImageView imgFrameTwo;

  @NonNull
  public final AppCompatImageView imgRealFlip;

  @NonNull
  public final ImageView imgSaveAnimatedFrame;

  @NonNull
  public final AppCompatImageView imgShareOnFb;

  @NonNull
  public final AppCompatImageView imgShareOnInsta;

  @NonNull
  public final AppCompatImageView imgShareOnTwitter;

  @NonNull
  public final AppCompatImageView imgShareOnWhatsapp;

  @NonNull
  public final ConstraintLayout layDoubleFrame;

  @NonNull
  public final ConstraintLayout layShareControl;

  @NonNull
  public final ConstraintLayout laySocialShare;

  @NonNull
  public final ConstraintLayout rLSaveImage;

  @NonNull
  public final RecyclerView recyclerViewShare;

  /**
   * Held only; nothing in this class gives it an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvCrossPromotion;

  @NonNull
  public final AppCompatImageView shareMoreBtn;

  @NonNull
  public final AppCompatButton shareOnNewsFeedBtn;

  @NonNull
  public final TextView textViewActionBarTitle;

  @NonNull
  public final TextView txtLoadingAd;

  /**
   * Stores the views it is given without checking them; the non-null guarantee of each field comes
   * from bind, which checks each lookup before calling this.
   */
  public AnimatedSaveAndShareScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adAdaptiveViewContainer, @NonNull CardView cardProcessedImg,
      @NonNull ConstraintLayout constraintLtActionBar, @NonNull Guideline guideline2,
      @NonNull ImageView imageViewActionBarBack, @NonNull ImageView imageViewActionBarHome,
      @NonNull ImageView imageViewDownArrow, @NonNull RoundedImageView imageViewOriginal,
      @NonNull RoundedImageView imgFrameOne, @NonNull RoundedImageView imgFrameTwo,
      @NonNull AppCompatImageView imgRealFlip, @NonNull ImageView imgSaveAnimatedFrame,
      @NonNull AppCompatImageView imgShareOnFb, @NonNull AppCompatImageView imgShareOnInsta,
      @NonNull AppCompatImageView imgShareOnTwitter, @NonNull AppCompatImageView imgShareOnWhatsapp,
      @NonNull ConstraintLayout layDoubleFrame, @NonNull ConstraintLayout layShareControl,
      @NonNull ConstraintLayout laySocialShare, @NonNull ConstraintLayout rLSaveImage,
      @NonNull RecyclerView recyclerViewShare, @NonNull RecyclerView rvCrossPromotion,
      @NonNull AppCompatImageView shareMoreBtn, @NonNull AppCompatButton shareOnNewsFeedBtn,
      @NonNull TextView textViewActionBarTitle, @NonNull TextView txtLoadingAd) {
    // Fields are final and set once; if the tree later swaps a view out, the field still holds the
    // old one.
    this.rootView = rootView;
    this.adAdaptiveViewContainer = adAdaptiveViewContainer;
    this.cardProcessedImg = cardProcessedImg;
    this.constraintLtActionBar = constraintLtActionBar;
    this.guideline2 = guideline2;
    this.imageViewActionBarBack = imageViewActionBarBack;
    this.imageViewActionBarHome = imageViewActionBarHome;
    this.imageViewDownArrow = imageViewDownArrow;
    this.imageViewOriginal = imageViewOriginal;
    this.imgFrameOne = imgFrameOne;
    this.imgFrameTwo = imgFrameTwo;
    this.imgRealFlip = imgRealFlip;
    this.imgSaveAnimatedFrame = imgSaveAnimatedFrame;
    this.imgShareOnFb = imgShareOnFb;
    this.imgShareOnInsta = imgShareOnInsta;
    this.imgShareOnTwitter = imgShareOnTwitter;
    this.imgShareOnWhatsapp = imgShareOnWhatsapp;
    this.layDoubleFrame = layDoubleFrame;
    this.layShareControl = layShareControl;
    this.laySocialShare = laySocialShare;
    this.rLSaveImage = rLSaveImage;
    this.recyclerViewShare = recyclerViewShare;
    this.rvCrossPromotion = rvCrossPromotion;
    this.shareMoreBtn = shareMoreBtn;
    this.shareOnNewsFeedBtn = shareOnNewsFeedBtn;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.txtLoadingAd = txtLoadingAd;
  }

  /**
   * Returns rootView, the view under which every bound view lives.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and is not attached,
   * so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static AnimatedSaveAndShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedSaveAndShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; with true it would
    // be the parent, and bind would then look in the wrong tree. A given parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.animated_save_and_share_screen, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null. Because it runs
      // before bind, a missing view leaves the new root already attached to parent when bind
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root that is a ConstraintLayout holding every listed id; a root of another type passes
   * all lookups and then fails on the cast below with ClassCastException.
   */
  @NonNull
  public static AnimatedSaveAndShareScreenBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; id then names that view.
    int id;
    // Every break lands just after this block, on the error path; falling off its end cannot
    // happen because the block ends in a return.
    missingId: {
      // This is the first check, so a missing adAdaptiveViewContainer is reported before anything
      // else; for example, with it and guideline2 both gone, only adAdaptiveViewContainer is
      // named.
      id = R.id.adAdaptiveViewContainer;
      FrameLayout adAdaptiveViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adAdaptiveViewContainer == null) {
        break missingId;
      }

      id = R.id.cardProcessedImg;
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
      // The generic lookup is cast to Guideline at this assignment, so a view with this id but of
      // another class throws ClassCastException before the null check runs.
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

      id = R.id.imageViewDownArrow;
      ImageView imageViewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDownArrow == null) {
        break missingId;
      }

      id = R.id.imageViewOriginal;
      RoundedImageView imageViewOriginal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOriginal == null) {
        break missingId;
      }

      id = R.id.imgFrameOne;
      RoundedImageView imgFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameOne == null) {
        break missingId;
      }

      id = R.id.imgFrameTwo;
      RoundedImageView imgFrameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameTwo == null) {
        break missingId;
      }

      id = R.id.imgRealFlip;
      AppCompatImageView imgRealFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgRealFlip == null) {
        break missingId;
      }

      // Typed as plain ImageView, so the layout may use ImageView or any subclass for this id; the
      // AppCompatImageView lookups nearby accept only that class and its subclasses.
      id = R.id.imgSaveAnimatedFrame;
      ImageView imgSaveAnimatedFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAnimatedFrame == null) {
        break missingId;
      }

      id = R.id.imgShareOnFb;
      AppCompatImageView imgShareOnFb = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnFb == null) {
        break missingId;
      }

      id = R.id.imgShareOnInsta;
      AppCompatImageView imgShareOnInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnInsta == null) {
        break missingId;
      }

      id = R.id.imgShareOnTwitter;
      AppCompatImageView imgShareOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnTwitter == null) {
        break missingId;
      }

      id = R.id.imgShareOnWhatsapp;
      AppCompatImageView imgShareOnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.layDoubleFrame;
      ConstraintLayout layDoubleFrame = ViewBindings.findChildViewById(rootView, id);
      if (layDoubleFrame == null) {
        break missingId;
      }

      id = R.id.layShareControl;
      ConstraintLayout layShareControl = ViewBindings.findChildViewById(rootView, id);
      if (layShareControl == null) {
        break missingId;
      }

      id = R.id.laySocialShare;
      ConstraintLayout laySocialShare = ViewBindings.findChildViewById(rootView, id);
      if (laySocialShare == null) {
        break missingId;
      }

      id = R.id.rLSaveImage;
      ConstraintLayout rLSaveImage = ViewBindings.findChildViewById(rootView, id);
      if (rLSaveImage == null) {
        break missingId;
      }

      id = R.id.recyclerViewShare;
      RecyclerView recyclerViewShare = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShare == null) {
        break missingId;
      }

      id = R.id.rvCrossPromotion;
      RecyclerView rvCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossPromotion == null) {
        break missingId;
      }

      id = R.id.shareMoreBtn;
      AppCompatImageView shareMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareMoreBtn == null) {
        break missingId;
      }

      id = R.id.shareOnNewsFeedBtn;
      AppCompatButton shareOnNewsFeedBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareOnNewsFeedBtn == null) {
        break missingId;
      }

      id = R.id.textViewActionBarTitle;
      TextView textViewActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txtLoadingAd;
      TextView txtLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingAd == null) {
        break missingId;
      }

      // Constructor parameters are matched by position; several share a type, such as the
      // ConstraintLayouts, so a swap in this list would compile and bind views to the wrong
      // fields.
      return new AnimatedSaveAndShareScreenBinding((ConstraintLayout) rootView,
          adAdaptiveViewContainer, cardProcessedImg, constraintLtActionBar, guideline2,
          imageViewActionBarBack, imageViewActionBarHome, imageViewDownArrow, imageViewOriginal,
          imgFrameOne, imgFrameTwo, imgRealFlip, imgSaveAnimatedFrame, imgShareOnFb, imgShareOnInsta,
          imgShareOnTwitter, imgShareOnWhatsapp, layDoubleFrame, layShareControl, laySocialShare,
          rLSaveImage, recyclerViewShare, rvCrossPromotion, shareMoreBtn, shareOnNewsFeedBtn,
          textViewActionBarTitle, txtLoadingAd);
    }
    // The numeric id becomes its full resource name, for example one ending in :id/guideline2, so
    // the message shows the entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object is returned on this path, so code holding an
    // AnimatedSaveAndShareScreenBinding can rely on all its fields being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
