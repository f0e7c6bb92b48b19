/*
 * Gives typed, final references to the views of the activity_save_share_double_frame layout, so
 * callers use fields instead of looking ids up one by one. Both inflate overloads build the view
 * tree from that layout and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds twenty-nine views by id in a fixed order and calls the constructor only
 * after every one has been found. If any view is absent, no binding object is made; a
 * NullPointerException naming the first missing id is thrown instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ActivitySaveShareDoubleFrameBinding {
  /**
   * The same object bind received, held with its ConstraintLayout type; getRoot returns it
   * unchanged, and every other field's view sits somewhere below it.
   */
  @NonNull
  public final ConstraintLayout rootView;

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
  public final ImageView imageViewDownArrow;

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
   * Only found and held here; this class sets no adapter or layout manager on it, so it shows
   * nothing until other code does.
   */
  @NonNull
  public final RecyclerView recyclerViewShare;

  /**
   * Bound from the resource id remove_water_mark, written with underscores, unlike every other id
   * in this class, which matches its field name exactly.
   */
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

  public ActivitySaveShareDoubleFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProcessedImg, @NonNull ConstraintLayout constraintLtActionBar,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView imageViewActionBarBack,
      @NonNull ImageView imageViewActionBarHome, @NonNull ImageView imageViewDownArrow,
      @NonNull RoundedImageView imageViewOriginal, @NonNull RoundedImageView imageViewProcessed,
      @NonNull RoundedImageView imgFrameOne, @NonNull RoundedImageView imgFrameTwo,
      @NonNull AppCompatImageView imgRealFlip, @NonNull AppCompatImageView imgShareOnFb,
      @NonNull AppCompatImageView imgShareOnInsta, @NonNull AppCompatImageView imgShareOnTwitter,
      @NonNull AppCompatImageView imgShareOnWhatsapp, @NonNull ConstraintLayout layDoubleFrame,
      @NonNull ConstraintLayout layShareControl, @NonNull ConstraintLayout laySocialShare,
      @NonNull ConstraintLayout rLSaveImage, @NonNull RecyclerView recyclerViewShare,
      @NonNull AppCompatButton removeWaterMark, @NonNull RecyclerView rvCrossPromotion,
      @NonNull AppCompatImageView shareMoreBtn, @NonNull AppCompatButton shareOnNewsFeedBtn,
      @NonNull AppCompatButton shareTryMoreBtn, @NonNull TextView textViewActionBarTitle,
      @NonNull TextView titleRecommendedApps, @NonNull TextView txtLoadingAd,
      @NonNull TextView txtTitleShareFrnds) {
    // Each field is final and assigned once, here, so if the tree later swaps a view out, the
    // field still points at the old object.
    this.rootView = rootView;
    this.cardProcessedImg = cardProcessedImg;
    this.constraintLtActionBar = constraintLtActionBar;
    this.flAdplaceholder = flAdplaceholder;
    this.imageViewActionBarBack = imageViewActionBarBack;
    this.imageViewActionBarHome = imageViewActionBarHome;
    this.imageViewDownArrow = imageViewDownArrow;
    this.imageViewOriginal = imageViewOriginal;
    this.imageViewProcessed = imageViewProcessed;
    this.imgFrameOne = imgFrameOne;
    this.imgFrameTwo = imgFrameTwo;
    this.imgRealFlip = imgRealFlip;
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
   * Returns rootView, the top of the tree, which is the view to attach or show, since all other
   * fields point into it.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the layout's root have
   * no container to build layout params from; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySaveShareDoubleFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveShareDoubleFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong tree. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_save_share_double_frame, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with null, this call throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // Any NullPointerException for a missing view passes out of inflate unchanged.
    return bind(root);
  }

  /**
   * Looks each id up below rootView, so it fits a tree from either inflate overload or any other
   * inflation of the same layout. rootView must be a ConstraintLayout, or the final cast fails
   * with ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivitySaveShareDoubleFrameBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block at the first missing view; id then names that view.
    int id;
    // The labeled block stands in for early exits: break skips the return and lands on the error
    // path, and the block cannot finish normally since its last statement returns.
    missingId: {
      // Order decides what gets reported: if both cardProcessedImg and txtLoadingAd are absent,
      // the lookup stops here and the message names cardProcessedImg.
      id = R.id.cardProcessedImg;
      // findChildViewById is generic, so the cast to CardView happens at this assignment; a view
      // with this id but of another type throws ClassCastException rather than reaching the null
      // check.
      CardView cardProcessedImg = ViewBindings.findChildViewById(rootView, id);
      if (cardProcessedImg == null) {
        break missingId;
      }

      id = R.id.constraintLtActionBar;
      ConstraintLayout constraintLtActionBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLtActionBar == null) {
        break missingId;
      }

      id = R.id.flAdplaceholder;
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

      id = R.id.remove_water_mark;
      AppCompatButton removeWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (removeWaterMark == null) {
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

      id = R.id.titleRecommendedApps;
      TextView titleRecommendedApps = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommendedApps == null) {
        break missingId;
      }

      id = R.id.txtLoadingAd;
      TextView txtLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingAd == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local handed to the constructor below is known to be
      // non-null.
      id = R.id.txtTitleShareFrnds;
      TextView txtTitleShareFrnds = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShareFrnds == null) {
        break missingId;
      }

      // Arguments match constructor parameters by position only; several share a type, such as the
      // ConstraintLayouts, so a swap here would still compile and bind views to the wrong fields.
      return new ActivitySaveShareDoubleFrameBinding((ConstraintLayout) rootView, cardProcessedImg,
          constraintLtActionBar, flAdplaceholder, imageViewActionBarBack, imageViewActionBarHome,
          imageViewDownArrow, imageViewOriginal, imageViewProcessed, imgFrameOne, imgFrameTwo,
          imgRealFlip, imgShareOnFb, imgShareOnInsta, imgShareOnTwitter, imgShareOnWhatsapp,
          layDoubleFrame, layShareControl, laySocialShare, rLSaveImage, recyclerViewShare,
          removeWaterMark, rvCrossPromotion, shareMoreBtn, shareOnNewsFeedBtn, shareTryMoreBtn,
          textViewActionBarTitle, titleRecommendedApps, txtLoadingAd, txtTitleShareFrnds);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, for
    // example one ending in :id/txtLoadingAd, so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
