/*
 * Gives typed, non-null references to the views of the content_save_and_share_new layout, so
 * callers need no id lookups of their own. A caller either inflates the layout through one of the
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which finds
 * each of the thirty-five child views by its resource id and only then calls the constructor. If
 * any one of them is absent, bind throws instead of returning a partly filled object, so every
 * field of a returned instance refers to a view that was under the root when bind ran. The class
 * keeps no other state: all fields are final and set once in the constructor.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class ContentSaveAndShareNewBinding {
    /**
     * The top view of the layout, also returned by getRoot; bind fills it by casting the very view
     * it was given, so it is the same object, not a copy or a child.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the first lookup in bind, so a layout lacking R.id.btn_purchase_premium fails
     * before any other id is checked.
     */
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
     * Looked up like every other field, so this ad view must exist in the layout for bind to
     * succeed at all; nothing here loads or shows an ad.
     */
    @NonNull
    public final PhShimmerBannerAdView flAdplaceholder;

    @NonNull
    public final ImageView imageViewActionBarBack;

    @NonNull
    public final ImageView imageViewActionBarHome;

    @NonNull
    public final ShapeableImageView imageViewOriginal;

    /**
     * Declared as ImageFilterView, and the generic lookup in bind casts to that type, so a view
     * under this id of another class fails with ClassCastException rather than the missing-view
     * exception.
     */
    @NonNull
    public final ImageFilterView imageViewProcessed;

    @NonNull
    public final AppCompatImageView imgCloseFullView;

    @NonNull
    public final ShapeableImageView imgFrameOne;

    @NonNull
    public final ShapeableImageView imgFrameTwo;

    @NonNull
    public final AppCompatImageView imgFullSaveImage;

    @NonNull
    public final LottieAnimationView imgGoProHome;

    @NonNull
    public final ImageView imgPurchaseGolden;

    @NonNull
    public final AppCompatImageView imgRealFlip;

    @NonNull
    public final ImageView imgRemoveWm;

    @NonNull
    public final ImageFilterView imgSaveAnimatedFrame;

    @NonNull
    public final LottieAnimationView imgShareAnim;

    @NonNull
    public final AppCompatImageView imgZoomSave;

    @NonNull
    public final ConstraintLayout layDoubleFrame;

    @NonNull
    public final ConstraintLayout layFullImageView;

    @NonNull
    public final ConstraintLayout layRecommendedFrames;

    @NonNull
    public final ConstraintLayout layShareControl;

    @NonNull
    public final ConstraintLayout rLSaveImage;

    /**
     * bind only finds this list; nothing in this class sets an adapter or layout manager, so the
     * caller must do both before items appear.
     */
    @NonNull
    public final RecyclerView rvCrossPromotion;

    @NonNull
    public final RecyclerView rvRecommendedFrames;

    @NonNull
    public final TextView titleRecommendedApps;

    @NonNull
    public final TextView txtGoPremium;

    @NonNull
    public final MaterialTextView txtRecommendedFrameTitle;

    @NonNull
    public final TextView txtRemoveWm;

    @NonNull
    public final TextView txtShare;

    /**
     * Declared as plain View, so any view class under R.id.view_close_full_view satisfies bind,
     * and callers get only View methods without a cast of their own.
     */
    @NonNull
    public final View viewCloseFullView;

    /**
     * Filled from the last lookup in bind; reaching it means all earlier ids were found.
     */
    @NonNull
    public final ImageFilterView viewZoomImg;

    public ContentSaveAndShareNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout btnPurchasePremium, @NonNull ConstraintLayout btnRemoveWaterMark,
            @NonNull ConstraintLayout btnShareImg, @NonNull CardView cardProcessedImg,
            @NonNull ConstraintLayout constraintLtActionBar, @NonNull PhShimmerBannerAdView flAdplaceholder,
            @NonNull ImageView imageViewActionBarBack, @NonNull ImageView imageViewActionBarHome,
            @NonNull ShapeableImageView imageViewOriginal, @NonNull ImageFilterView imageViewProcessed,
            @NonNull AppCompatImageView imgCloseFullView, @NonNull ShapeableImageView imgFrameOne,
            @NonNull ShapeableImageView imgFrameTwo, @NonNull AppCompatImageView imgFullSaveImage,
            @NonNull LottieAnimationView imgGoProHome, @NonNull ImageView imgPurchaseGolden,
            @NonNull AppCompatImageView imgRealFlip, @NonNull ImageView imgRemoveWm,
            @NonNull ImageFilterView imgSaveAnimatedFrame, @NonNull LottieAnimationView imgShareAnim,
            @NonNull AppCompatImageView imgZoomSave, @NonNull ConstraintLayout layDoubleFrame,
            @NonNull ConstraintLayout layFullImageView, @NonNull ConstraintLayout layRecommendedFrames,
            @NonNull ConstraintLayout layShareControl, @NonNull ConstraintLayout rLSaveImage,
            @NonNull RecyclerView rvCrossPromotion, @NonNull RecyclerView rvRecommendedFrames,
            @NonNull TextView titleRecommendedApps, @NonNull TextView txtGoPremium,
            @NonNull MaterialTextView txtRecommendedFrameTitle, @NonNull TextView txtRemoveWm,
            @NonNull TextView txtShare, @NonNull View viewCloseFullView, @NonNull ImageFilterView viewZoomImg) {
        // Each final field is assigned exactly once here; the order of these assignments has no
        // effect because none reads another.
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
        this.imgCloseFullView = imgCloseFullView;
        this.imgFrameOne = imgFrameOne;
        this.imgFrameTwo = imgFrameTwo;
        this.imgFullSaveImage = imgFullSaveImage;
        this.imgGoProHome = imgGoProHome;
        this.imgPurchaseGolden = imgPurchaseGolden;
        this.imgRealFlip = imgRealFlip;
        this.imgRemoveWm = imgRemoveWm;
        this.imgSaveAnimatedFrame = imgSaveAnimatedFrame;
        this.imgShareAnim = imgShareAnim;
        this.imgZoomSave = imgZoomSave;
        this.layDoubleFrame = layDoubleFrame;
        this.layFullImageView = layFullImageView;
        this.layRecommendedFrames = layRecommendedFrames;
        this.layShareControl = layShareControl;
        this.rLSaveImage = rLSaveImage;
        this.rvCrossPromotion = rvCrossPromotion;
        this.rvRecommendedFrames = rvRecommendedFrames;
        this.titleRecommendedApps = titleRecommendedApps;
        this.txtGoPremium = txtGoPremium;
        this.txtRecommendedFrameTitle = txtRecommendedFrameTitle;
        this.txtRemoveWm = txtRemoveWm;
        this.txtShare = txtShare;
        this.viewCloseFullView = viewCloseFullView;
        this.viewZoomImg = viewZoomImg;
    }

    /**
     * Returns the view that bind received; for instances built through inflate this is the freshly
     * inflated layout root, and it is this view, not the binding object, that goes into a view
     * hierarchy.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentSaveAndShareNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout_ attributes on the layout's root are not turned
        // into layout params, because LayoutInflater has no parent to generate them from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentSaveAndShareNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent instead of the new root, and bind would then search the wrong view;
        // the parent is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.content_save_and_share_new, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException after the layout has already been inflated.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads funnel through bind, so the missing-view checks apply equally to
        // inflated layouts and to roots bound directly.
        return bind(root);
    }

    @NonNull
    public static ContentSaveAndShareNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // A labeled block lets any failed lookup leave through break, skipping the return below
        // and reaching the throw with id still holding the failing id; for example, if only
        // R.id.img_frame_two is absent, the twelve views found before it are discarded and the
        // message names that id.
        missingId: {
            id = R.id.btn_purchase_premium;
            // findChildViewById searches the views below rootView, and its generic return is cast
            // to the declared variable type, so a present view of the wrong class throws
            // ClassCastException here instead of breaking out.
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

            id = R.id.fl_adplaceholder;
            // Same rule as the other lookups: the id is stored first, then a null result jumps to
            // the exception naming this id.
            PhShimmerBannerAdView flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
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
            ImageFilterView imageViewProcessed = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProcessed == null) {
                break missingId;
            }

            id = R.id.img_close_full_view;
            AppCompatImageView imgCloseFullView = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseFullView == null) {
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

            id = R.id.img_full_save_image;
            AppCompatImageView imgFullSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (imgFullSaveImage == null) {
                break missingId;
            }

            id = R.id.img_go_pro_home;
            // Typed as the animation view class, so the layout must use that class under
            // R.id.img_go_pro_home or the implicit cast fails.
            LottieAnimationView imgGoProHome = ViewBindings.findChildViewById(rootView, id);
            if (imgGoProHome == null) {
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
            ImageFilterView imgSaveAnimatedFrame = ViewBindings.findChildViewById(rootView, id);
            if (imgSaveAnimatedFrame == null) {
                break missingId;
            }

            id = R.id.img_share_anim;
            LottieAnimationView imgShareAnim = ViewBindings.findChildViewById(rootView, id);
            if (imgShareAnim == null) {
                break missingId;
            }

            id = R.id.img_zoom_save;
            AppCompatImageView imgZoomSave = ViewBindings.findChildViewById(rootView, id);
            if (imgZoomSave == null) {
                break missingId;
            }

            id = R.id.lay_double_frame;
            ConstraintLayout layDoubleFrame = ViewBindings.findChildViewById(rootView, id);
            if (layDoubleFrame == null) {
                break missingId;
            }

            id = R.id.lay_full_image_view;
            ConstraintLayout layFullImageView = ViewBindings.findChildViewById(rootView, id);
            if (layFullImageView == null) {
                break missingId;
            }

            id = R.id.lay_recommended_frames;
            ConstraintLayout layRecommendedFrames = ViewBindings.findChildViewById(rootView, id);
            if (layRecommendedFrames == null) {
                break missingId;
            }

            id = R.id.lay_share_control;
            ConstraintLayout layShareControl = ViewBindings.findChildViewById(rootView, id);
            if (layShareControl == null) {
                break missingId;
            }

            id = R.id.rLSaveImage;
            // The variable keeps the id's own capitalisation, rLSaveImage, which the field and
            // constructor parameter share.
            ConstraintLayout rLSaveImage = ViewBindings.findChildViewById(rootView, id);
            if (rLSaveImage == null) {
                break missingId;
            }

            id = R.id.rv_cross_promotion;
            // Both list views are found like any other view; being RecyclerView adds no special
            // handling in bind.
            RecyclerView rvCrossPromotion = ViewBindings.findChildViewById(rootView, id);
            if (rvCrossPromotion == null) {
                break missingId;
            }

            id = R.id.rv_recommended_frames;
            RecyclerView rvRecommendedFrames = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendedFrames == null) {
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

            id = R.id.txt_recommended_frame_title;
            MaterialTextView txtRecommendedFrameTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRecommendedFrameTitle == null) {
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

            id = R.id.view_close_full_view;
            // Any view class passes this lookup, since the variable type is View, so only absence
            // can fail it.
            View viewCloseFullView = ViewBindings.findChildViewById(rootView, id);
            if (viewCloseFullView == null) {
                break missingId;
            }

            id = R.id.view_zoom_img;
            ImageFilterView viewZoomImg = ViewBindings.findChildViewById(rootView, id);
            if (viewZoomImg == null) {
                break missingId;
            }

            // Runs only when every lookup above returned non-null. The cast of rootView throws
            // ClassCastException if bind was given a root that is not a ConstraintLayout, even
            // though all children were found. Arguments are positional and many share a type, such
            // as the ConstraintLayout ones, so swapping two would still compile but put views in
            // the wrong fields.
            return new ContentSaveAndShareNewBinding((ConstraintLayout) rootView, btnPurchasePremium,
                    btnRemoveWaterMark, btnShareImg, cardProcessedImg, constraintLtActionBar,
                    flAdplaceholder, imageViewActionBarBack, imageViewActionBarHome, imageViewOriginal,
                    imageViewProcessed, imgCloseFullView, imgFrameOne, imgFrameTwo, imgFullSaveImage,
                    imgGoProHome, imgPurchaseGolden, imgRealFlip, imgRemoveWm, imgSaveAnimatedFrame,
                    imgShareAnim, imgZoomSave, layDoubleFrame, layFullImageView, layRecommendedFrames,
                    layShareControl, rLSaveImage, rvCrossPromotion, rvRecommendedFrames,
                    titleRecommendedApps, txtGoPremium, txtRecommendedFrameTitle, txtRemoveWm, txtShare,
                    viewCloseFullView, viewZoomImg);
        }
        // Reached only by a break from the block above; getResourceName turns the stored int into
        // a name of the form package:id/entry, for example ending in id/txt_share when that view
        // is the one absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException carrying the resolved name, so a caller sees which id the
        // layout lacks rather than a bare null failure later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
