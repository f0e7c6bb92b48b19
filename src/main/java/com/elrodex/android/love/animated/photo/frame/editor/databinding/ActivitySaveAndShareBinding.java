/*
 * Gives typed access to the views of the activity_save_and_share layout through public final
 * fields, so no id lookups are needed after construction. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds each required child by id in a fixed order and
 * calls the constructor only once all of them are found; otherwise it throws, naming the first id
 * it could not find. Unlike ActivityFramesBinding, no nested binding is involved: every field
 * holds a view. getRoot hands back the same view that bind received.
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

/**
 * Every field is required, because bind has no optional path. Removing a view or its id from the
 * layout therefore makes bind throw for every caller instead of leaving a null field.
 */
public final class ActivitySaveAndShareBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout; unlike every other field, it is
   * not looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adAdaptiveViewContainer;

  @NonNull
  public final CardView cardProcessedImg;

  /**
   * A separate ConstraintLayout found by its own id among the root's descendants, so it is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLtActionBar;

  /**
   * Guideline is a View subclass, so it is looked up and required like any other child. A layout
   * that drops this guideline makes bind fail just as a missing button would.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageViewActionBarBack;

  @NonNull
  public final ImageView imageViewActionBarHome;

  @NonNull
  public final ImageView imageViewDownArrow;

  /**
   * If the view with this id were of some other class, the assignment in bind would throw
   * ClassCastException, not the missing-view NullPointerException. The layout must declare a
   * RoundedImageView or a subclass for this id and the other RoundedImageView fields.
   */
  @NonNull
  public final RoundedImageView imageViewOriginal;

  @NonNull
  public final RoundedImageView imageViewProcessed;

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

  /**
   * This and rvCrossPromotion are two separate RecyclerViews, each found by its own id. Nothing
   * here sets an adapter, so each stays empty until a caller attaches one.
   */
  @NonNull
  public final RecyclerView recyclerViewShare;

  @NonNull
  public final AppCompatButton removeWaterMark;

  @NonNull
  public final RecyclerView rvCrossPromotion;

  @NonNull
  public final AppCompatImageView shareMoreBtn;

  @NonNull
  public final AppCompatButton shareOnNewsFeedBtn;

  @NonNull
  public final AppCompatButton shareTryMoreBtn;

  @NonNull
  public final TextView textViewActionBarTitle;

  @NonNull
  public final TextView titleRecommendedApps;

  @NonNull
  public final TextView txtLoadingAd;

  @NonNull
  public final TextView txtTitleShareFrnds;

  /**
   * Stores its arguments in declaration order without checks. Argument positions must match bind's
   * call exactly: runs of neighbouring parameters share a type, such as the four share
   * AppCompatImageViews or the trailing TextViews, and a swap among them would still compile.
   */
  public ActivitySaveAndShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adAdaptiveViewContainer, @NonNull CardView cardProcessedImg,
      @NonNull ConstraintLayout constraintLtActionBar, @NonNull Guideline guideline2,
      @NonNull ImageView imageViewActionBarBack, @NonNull ImageView imageViewActionBarHome,
      @NonNull ImageView imageViewDownArrow, @NonNull RoundedImageView imageViewOriginal,
      @NonNull RoundedImageView imageViewProcessed, @NonNull RoundedImageView imgFrameOne,
      @NonNull RoundedImageView imgFrameTwo, @NonNull AppCompatImageView imgRealFlip,
      @NonNull ImageView imgSaveAnimatedFrame, @NonNull AppCompatImageView imgShareOnFb,
      @NonNull AppCompatImageView imgShareOnInsta, @NonNull AppCompatImageView imgShareOnTwitter,
      @NonNull AppCompatImageView imgShareOnWhatsapp, @NonNull ConstraintLayout layDoubleFrame,
      @NonNull ConstraintLayout layShareControl, @NonNull ConstraintLayout laySocialShare,
      @NonNull ConstraintLayout rLSaveImage, @NonNull RecyclerView recyclerViewShare,
      @NonNull AppCompatButton removeWaterMark, @NonNull RecyclerView rvCrossPromotion,
      @NonNull AppCompatImageView shareMoreBtn, @NonNull AppCompatButton shareOnNewsFeedBtn,
      @NonNull AppCompatButton shareTryMoreBtn, @NonNull TextView textViewActionBarTitle,
      @NonNull TextView titleRecommendedApps, @NonNull TextView txtLoadingAd,
      @NonNull TextView txtTitleShareFrnds) {
    this.rootView = rootView;
    this.adAdaptiveViewContainer = adAdaptiveViewContainer;
    this.cardProcessedImg = cardProcessedImg;
    this.constraintLtActionBar = constraintLtActionBar;
    this.guideline2 = guideline2;
    this.imageViewActionBarBack = imageViewActionBarBack;
    this.imageViewActionBarHome = imageViewActionBarHome;
    this.imageViewDownArrow = imageViewDownArrow;
    this.imageViewOriginal = imageViewOriginal;
    this.imageViewProcessed = imageViewProcessed;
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
    this.removeWaterMark = removeWaterMark;
    this.rvCrossPromotion = rvCrossPromotion;
    this.shareMoreBtn = shareMoreBtn;
    this.shareOnNewsFeedBtn = shareOnNewsFeedBtn;
    this.shareTryMoreBtn = shareTryMoreBtn;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.titleRecommendedApps = titleRecommendedApps;
    this.txtLoadingAd = txtLoadingAd;
    this.txtTitleShareFrnds = txtTitleShareFrnds;
  }

  /**
   * Returns the ConstraintLayout passed in at construction, which for bind is the inflated layout
   * root, not any of the nested ConstraintLayout fields.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is inflated without layout
   * parameters from any container.
   */
  @NonNull
  public static ActivitySaveAndShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivitySaveAndShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself rather than the
    // parent. parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_save_and_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, not only on one produced by inflate,
   * as long as that view is itself a ConstraintLayout.
   */
  @NonNull
  public static ActivitySaveAndShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips every later lookup and the constructor call. The code after this block only
    // runs on a miss, because the success path returns from inside it.
    missingId: {
      // Lookup order decides which id is reported when several are missing.
      // adAdaptiveViewContainer is checked first here, so it is named even if later views are also
      // absent.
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

      id = R.id.imageViewProcessed;
      RoundedImageView imageViewProcessed = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProcessed == null) {
        break missingId;
      }

      id = R.id.img_frame_one;
      RoundedImageView imgFrameOne = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameOne == null) {
        break missingId;
      }

      id = R.id.img_frame_two;
      RoundedImageView imgFrameTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameTwo == null) {
        break missingId;
      }

      id = R.id.img_real_flip;
      AppCompatImageView imgRealFlip = ViewBindings.findChildViewById(rootView, id);
      if (imgRealFlip == null) {
        break missingId;
      }

      // Typed as a plain ImageView while its neighbours are AppCompatImageView. The view the
      // layout declares for this id must be an ImageView or a subclass of it.
      id = R.id.img_save_animated_frame;
      ImageView imgSaveAnimatedFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveAnimatedFrame == null) {
        break missingId;
      }

      id = R.id.img_share_on_fb;
      AppCompatImageView imgShareOnFb = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnFb == null) {
        break missingId;
      }

      id = R.id.img_share_on_insta;
      AppCompatImageView imgShareOnInsta = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnInsta == null) {
        break missingId;
      }

      id = R.id.img_share_on_twitter;
      AppCompatImageView imgShareOnTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imgShareOnTwitter == null) {
        break missingId;
      }

      id = R.id.img_share_on_whatsapp;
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

      id = R.id.removeWaterMark;
      AppCompatButton removeWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMark == null) {
        break missingId;
      }

      id = R.id.rv_cross_promotion;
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

      id = R.id.shareTryMoreBtn;
      AppCompatButton shareTryMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTryMoreBtn == null) {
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

      id = R.id.txtLoadingAd;
      TextView txtLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingAd == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return below means every id above resolved to a
      // view.
      id = R.id.txtTitleShareFrnds;
      TextView txtTitleShareFrnds = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShareFrnds == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups. A root that is not a ConstraintLayout
      // therefore surfaces as ClassCastException rather than the missing-view message.
      return new ActivitySaveAndShareBinding((ConstraintLayout) rootView, adAdaptiveViewContainer,
          cardProcessedImg, constraintLtActionBar, guideline2, imageViewActionBarBack,
          imageViewActionBarHome, imageViewDownArrow, imageViewOriginal, imageViewProcessed,
          imgFrameOne, imgFrameTwo, imgRealFlip, imgSaveAnimatedFrame, imgShareOnFb, imgShareOnInsta,
          imgShareOnTwitter, imgShareOnWhatsapp, layDoubleFrame, layShareControl, laySocialShare,
          rLSaveImage, recyclerViewShare, removeWaterMark, rvCrossPromotion, shareMoreBtn,
          shareOnNewsFeedBtn, shareTryMoreBtn, textViewActionBarTitle, titleRecommendedApps,
          txtLoadingAd, txtTitleShareFrnds);
    }
    // Example: a missing guideline2 gives "Missing required view with ID:
    // com.elrodex.android.love.animated.photo.frame.editor:id/guideline2".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves no partly filled instance
    // behind; the views already found are simply dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
