/*
 * Binds the activity_go_premium layout to typed view references. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by resource id and
 * passes the results to the constructor, which stores them in public final fields. Every lookup
 * must succeed: the first id not found stops binding with a NullPointerException that names it, so
 * a layout edit that drops or renames a view fails at bind time rather than later. The root must
 * be a ConstraintLayout, and getRoot returns that same view.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

/**
 * Holds one field per required view plus the root. Every field is final, so an instance never
 * changes, and re-inflating the layout needs a new binding.
 */
public final class ActivityGoPremiumBinding {
  /**
   * The view handed to bind, already cast to ConstraintLayout there; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each field from here on is filled from a bind lookup of the matching id. bind constructs an
   * instance only after every lookup has returned non-null. On a direct constructor call, the
   * NonNull marks are annotations only and are not checked at runtime.
   */
  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView assetIcon;

  @NonNull
  public final ShapeableImageView btnClose;

  @NonNull
  public final ConstraintLayout btnPurchase;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final MaterialTextView imgProTag;

  @NonNull
  public final ImageView imgStarOne;

  @NonNull
  public final ImageView imgStarThree;

  @NonNull
  public final ImageView imgStarTwo;

  @NonNull
  public final ConstraintLayout layLoading;

  @NonNull
  public final ConstraintLayout layRemoveAds;

  @NonNull
  public final ConstraintLayout layRemovePaidAssets;

  @NonNull
  public final ConstraintLayout layRemoveWaterMark;

  @NonNull
  public final ConstraintLayout layStarDivider;

  @NonNull
  public final ConstraintLayout layTermsPolicies;

  @NonNull
  public final LinearLayout mainBottom;

  /**
   * Declared as plain View, so any widget class under the mainPurchaseView id satisfies this
   * field. The same holds for priceDivider, salePriceDivider and the four view fields near the
   * end.
   */
  @NonNull
  public final View mainPurchaseView;

  @NonNull
  public final ConstraintLayout midView;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final ConstraintLayout priceView;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView salePrice;

  @NonNull
  public final View salePriceDivider;

  @NonNull
  public final ImageView tag20;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtAppTitle;

  @NonNull
  public final TextView txtAsset;

  @NonNull
  public final TextView txtAssetDesp;

  @NonNull
  public final TextView txtDiscountOffer;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtNoAd;

  @NonNull
  public final TextView txtNoAdDesp;

  @NonNull
  public final TextView txtNoWaterMark;

  @NonNull
  public final TextView txtNoWaterMarkDesp;

  @NonNull
  public final TextView txtPaidDesp;

  @NonNull
  public final TextView txtPrivacyPolicy;

  @NonNull
  public final TextView txtTermOfUse;

  @NonNull
  public final View viewCardBag;

  @NonNull
  public final View viewLeftDivider;

  @NonNull
  public final View viewRightDivider;

  @NonNull
  public final View viewTermsDivider;

  @NonNull
  public final ImageView wmIcon;

  /**
   * Parameters are positional and many share a type, so this order must match the argument order
   * in bind. Swapping two TextView arguments still compiles but puts views in the wrong fields.
   */
  public ActivityGoPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adIcon,
      @NonNull LottieAnimationView animationView, @NonNull ImageView assetIcon,
      @NonNull ShapeableImageView btnClose, @NonNull ConstraintLayout btnPurchase,
      @NonNull ImageSlider imageSlider, @NonNull MaterialTextView imgProTag,
      @NonNull ImageView imgStarOne, @NonNull ImageView imgStarThree, @NonNull ImageView imgStarTwo,
      @NonNull ConstraintLayout layLoading, @NonNull ConstraintLayout layRemoveAds,
      @NonNull ConstraintLayout layRemovePaidAssets, @NonNull ConstraintLayout layRemoveWaterMark,
      @NonNull ConstraintLayout layStarDivider, @NonNull ConstraintLayout layTermsPolicies,
      @NonNull LinearLayout mainBottom, @NonNull View mainPurchaseView,
      @NonNull ConstraintLayout midView, @NonNull TextView originalPrice,
      @NonNull View priceDivider, @NonNull ConstraintLayout priceView,
      @NonNull ProgressBar progressLoading, @NonNull TextView salePrice,
      @NonNull View salePriceDivider, @NonNull ImageView tag20, @NonNull TextView textView2,
      @NonNull TextView tv, @NonNull TextView txtAppTitle, @NonNull TextView txtAsset,
      @NonNull TextView txtAssetDesp, @NonNull TextView txtDiscountOffer,
      @NonNull TextView txtLoading, @NonNull TextView txtNoAd, @NonNull TextView txtNoAdDesp,
      @NonNull TextView txtNoWaterMark, @NonNull TextView txtNoWaterMarkDesp,
      @NonNull TextView txtPaidDesp, @NonNull TextView txtPrivacyPolicy,
      @NonNull TextView txtTermOfUse, @NonNull View viewCardBag, @NonNull View viewLeftDivider,
      @NonNull View viewRightDivider, @NonNull View viewTermsDivider, @NonNull ImageView wmIcon) {
    this.rootView = rootView;
    this.adIcon = adIcon;
    this.animationView = animationView;
    this.assetIcon = assetIcon;
    this.btnClose = btnClose;
    this.btnPurchase = btnPurchase;
    this.imageSlider = imageSlider;
    this.imgProTag = imgProTag;
    this.imgStarOne = imgStarOne;
    this.imgStarThree = imgStarThree;
    this.imgStarTwo = imgStarTwo;
    this.layLoading = layLoading;
    this.layRemoveAds = layRemoveAds;
    this.layRemovePaidAssets = layRemovePaidAssets;
    this.layRemoveWaterMark = layRemoveWaterMark;
    this.layStarDivider = layStarDivider;
    this.layTermsPolicies = layTermsPolicies;
    this.mainBottom = mainBottom;
    this.mainPurchaseView = mainPurchaseView;
    this.midView = midView;
    this.originalPrice = originalPrice;
    this.priceDivider = priceDivider;
    this.priceView = priceView;
    this.progressLoading = progressLoading;
    this.salePrice = salePrice;
    this.salePriceDivider = salePriceDivider;
    this.tag20 = tag20;
    this.textView2 = textView2;
    this.tv = tv;
    this.txtAppTitle = txtAppTitle;
    this.txtAsset = txtAsset;
    this.txtAssetDesp = txtAssetDesp;
    this.txtDiscountOffer = txtDiscountOffer;
    this.txtLoading = txtLoading;
    this.txtNoAd = txtNoAd;
    this.txtNoAdDesp = txtNoAdDesp;
    this.txtNoWaterMark = txtNoWaterMark;
    this.txtNoWaterMarkDesp = txtNoWaterMarkDesp;
    this.txtPaidDesp = txtPaidDesp;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtTermOfUse = txtTermOfUse;
    this.viewCardBag = viewCardBag;
    this.viewLeftDivider = viewLeftDivider;
    this.viewRightDivider = viewRightDivider;
    this.viewTermsDivider = viewTermsDivider;
    this.wmIcon = wmIcon;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the rootView field: the top of the tree that contains every bound
    // child.
    return rootView;
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's layout_ attributes get no
    // LayoutParams from a container. Use the three-argument form to supply one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. attachToRoot
    // stays false so inflate returns the layout's own root rather than the parent. bind then
    // searches that root; passing true would hand bind the parent instead.
    View root = inflater.inflate(R.layout.activity_go_premium, parent, false);
    // Attaching is done here by hand after inflation. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a successful inflate means every field is set.
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere as well as one from inflate. The view given must be this
   * layout's ConstraintLayout root, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityGoPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block early and skips the return, landing on the error path
    // below with id still set to the lookup that failed. The block's only normal exit is the
    // return.
    missingId: {
      id = R.id.adIcon;
      // findChildViewById searches the children of rootView and their descendants, so the root's
      // own id is never matched. The result is cast to the declared type, so a view of another
      // class under this id fails with ClassCastException here rather than being reported as
      // missing.
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.assetIcon;
      ImageView assetIcon = ViewBindings.findChildViewById(rootView, id);
      if (assetIcon == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ShapeableImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Resource ids use underscores while fields use camel case, so btn_purchase fills
      // btnPurchase. When renaming, search the layout by the underscored name.
      id = R.id.btn_purchase;
      ConstraintLayout btnPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchase == null) {
        break missingId;
      }

      // ImageSlider, like LottieAnimationView and ShapeableImageView above, is a library class.
      // The layout must declare that exact class for this lookup to pass its type cast.
      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.img_pro_tag;
      MaterialTextView imgProTag = ViewBindings.findChildViewById(rootView, id);
      if (imgProTag == null) {
        break missingId;
      }

      id = R.id.img_star_one;
      ImageView imgStarOne = ViewBindings.findChildViewById(rootView, id);
      if (imgStarOne == null) {
        break missingId;
      }

      id = R.id.img_star_three;
      ImageView imgStarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgStarThree == null) {
        break missingId;
      }

      id = R.id.img_star_two;
      ImageView imgStarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgStarTwo == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields. When several views are missing, only the
      // first in this order is named in the exception; for example, lay_loading is reported before
      // lay_remove_ads.
      id = R.id.lay_loading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.lay_remove_ads;
      ConstraintLayout layRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (layRemoveAds == null) {
        break missingId;
      }

      id = R.id.lay_remove_paid_assets;
      ConstraintLayout layRemovePaidAssets = ViewBindings.findChildViewById(rootView, id);
      if (layRemovePaidAssets == null) {
        break missingId;
      }

      id = R.id.lay_remove_water_mark;
      ConstraintLayout layRemoveWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (layRemoveWaterMark == null) {
        break missingId;
      }

      id = R.id.lay_star_divider;
      ConstraintLayout layStarDivider = ViewBindings.findChildViewById(rootView, id);
      if (layStarDivider == null) {
        break missingId;
      }

      id = R.id.lay_terms_policies;
      ConstraintLayout layTermsPolicies = ViewBindings.findChildViewById(rootView, id);
      if (layTermsPolicies == null) {
        break missingId;
      }

      id = R.id.mainBottom;
      LinearLayout mainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.mainPurchaseView;
      View mainPurchaseView = ViewBindings.findChildViewById(rootView, id);
      if (mainPurchaseView == null) {
        break missingId;
      }

      id = R.id.midView;
      ConstraintLayout midView = ViewBindings.findChildViewById(rootView, id);
      if (midView == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      TextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price_divider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = R.id.price_view;
      ConstraintLayout priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.sale_price_divider;
      View salePriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (salePriceDivider == null) {
        break missingId;
      }

      // The id tag_20 maps to field tag20, with the digits joined onto the camel-case name.
      id = R.id.tag_20;
      ImageView tag20 = ViewBindings.findChildViewById(rootView, id);
      if (tag20 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txt_app_title;
      TextView txtAppTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAppTitle == null) {
        break missingId;
      }

      id = R.id.txt_asset;
      TextView txtAsset = ViewBindings.findChildViewById(rootView, id);
      if (txtAsset == null) {
        break missingId;
      }

      id = R.id.txt_asset_desp;
      TextView txtAssetDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtAssetDesp == null) {
        break missingId;
      }

      id = R.id.txt_discount_offer;
      TextView txtDiscountOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtDiscountOffer == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = R.id.txt_no_ad;
      TextView txtNoAd = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAd == null) {
        break missingId;
      }

      id = R.id.txt_no_ad_desp;
      TextView txtNoAdDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAdDesp == null) {
        break missingId;
      }

      id = R.id.txt_no_water_mark;
      TextView txtNoWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWaterMark == null) {
        break missingId;
      }

      id = R.id.txt_no_water_mark_desp;
      TextView txtNoWaterMarkDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtNoWaterMarkDesp == null) {
        break missingId;
      }

      id = R.id.txt_paid_desp;
      TextView txtPaidDesp = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidDesp == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      TextView txtPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.txt_term_of_use;
      TextView txtTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (txtTermOfUse == null) {
        break missingId;
      }

      id = R.id.view_card_bag;
      View viewCardBag = ViewBindings.findChildViewById(rootView, id);
      if (viewCardBag == null) {
        break missingId;
      }

      id = R.id.view_left_divider;
      View viewLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftDivider == null) {
        break missingId;
      }

      id = R.id.view_right_divider;
      View viewRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewRightDivider == null) {
        break missingId;
      }

      id = R.id.view_terms_divider;
      View viewTermsDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsDivider == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 45 children were found.
      id = R.id.wmIcon;
      ImageView wmIcon = ViewBindings.findChildViewById(rootView, id);
      if (wmIcon == null) {
        break missingId;
      }

      // The cast of rootView happens only here. If the root is not a ConstraintLayout, this throws
      // ClassCastException even though every child was found.
      return new ActivityGoPremiumBinding((ConstraintLayout) rootView, adIcon, animationView,
          assetIcon, btnClose, btnPurchase, imageSlider, imgProTag, imgStarOne, imgStarThree,
          imgStarTwo, layLoading, layRemoveAds, layRemovePaidAssets, layRemoveWaterMark,
          layStarDivider, layTermsPolicies, mainBottom, mainPurchaseView, midView, originalPrice,
          priceDivider, priceView, progressLoading, salePrice, salePriceDivider, tag20, textView2,
          tv, txtAppTitle, txtAsset, txtAssetDesp, txtDiscountOffer, txtLoading, txtNoAd,
          txtNoAdDesp, txtNoWaterMark, txtNoWaterMarkDesp, txtPaidDesp, txtPrivacyPolicy,
          txtTermOfUse, viewCardBag, viewLeftDivider, viewRightDivider, viewTermsDivider, wmIcon);
    }
    // id holds the first lookup that came back null. getResourceName turns it into the full
    // package:id/entry name, so a missing lay_loading yields a message ending in id/lay_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch binding failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
