/*
 * Holds typed references to the views of the activity_main_home layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from inflate, which builds the
 * view tree from that layout and hands it to bind, or from bind directly with a tree that already
 * exists. bind looks up each required child by resource id and stops at the first one it cannot
 * find, throwing an exception that names it. Only when every lookup succeeds does bind pass the
 * views to the constructor. The resulting object keeps only final references, so it reflects the
 * tree it was bound to and never queries that tree again.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

/**
 * Instances are fixed holders; to point at a different view tree, bind that tree and use the new
 * object.
 */
public final class ActivityMainHomeBinding {
  /**
   * The top of the bound tree, which bind requires to be a ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cLText;

  @NonNull
  public final ConstraintLayout constraintLtActionBar;

  @NonNull
  public final MaterialCardView crossPromoAdsCv;

  @NonNull
  public final TextView featuredTextView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView homeTextView;

  @NonNull
  public final ImageView imageViewActionBarNotification;

  @NonNull
  public final AppCompatImageView imageViewActionBarSetting;

  @NonNull
  public final AppCompatImageView imgBumperOffer;

  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final ImageView imgCrossPromotion;

  @NonNull
  public final AppCompatImageView imgTabHome;

  @NonNull
  public final AppCompatImageView imgTabMyWork;

  @NonNull
  public final AppCompatImageView imgTabRate;

  @NonNull
  public final AppCompatImageView imgTabShare;

  @NonNull
  public final ConstraintLayout layBumperOfferFull;

  @NonNull
  public final ConstraintLayout layMayContainAd;

  @NonNull
  public final ConstraintLayout mainChild;

  @NonNull
  public final TextView newsFeedTextView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout parentTouchView;

  @NonNull
  public final TextView proTextView;

  @NonNull
  public final TextView profileTextView;

  @NonNull
  public final ProgressBar progressLoadingContent;

  @NonNull
  public final TextView textViewActionBarTitle;

  @NonNull
  public final AppCompatTextView txtAdTag;

  @NonNull
  public final TextView txtLoadingContent;

  @NonNull
  public final TextView txtMayContaintAd;

  @NonNull
  public final TextView txtTitleSecondName;

  @NonNull
  public final View viewBottomBarBag;

  @NonNull
  public final View viewRateApp;

  @NonNull
  public final View viewSavedWork;

  @NonNull
  public final View viewSettingBtn;

  @NonNull
  public final View viewShareApp;

  public ActivityMainHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cLText,
      @NonNull ConstraintLayout constraintLtActionBar, @NonNull MaterialCardView crossPromoAdsCv,
      @NonNull TextView featuredTextView, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView homeTextView, @NonNull ImageView imageViewActionBarNotification,
      @NonNull AppCompatImageView imageViewActionBarSetting,
      @NonNull AppCompatImageView imgBumperOffer, @NonNull AppCompatImageView imgCloseDialog,
      @NonNull ImageView imgCrossPromotion, @NonNull AppCompatImageView imgTabHome,
      @NonNull AppCompatImageView imgTabMyWork, @NonNull AppCompatImageView imgTabRate,
      @NonNull AppCompatImageView imgTabShare, @NonNull ConstraintLayout layBumperOfferFull,
      @NonNull ConstraintLayout layMayContainAd, @NonNull ConstraintLayout mainChild,
      @NonNull TextView newsFeedTextView, @NonNull ConstraintLayout parentTouchView,
      @NonNull TextView proTextView, @NonNull TextView profileTextView,
      @NonNull ProgressBar progressLoadingContent, @NonNull TextView textViewActionBarTitle,
      @NonNull AppCompatTextView txtAdTag, @NonNull TextView txtLoadingContent,
      @NonNull TextView txtMayContaintAd, @NonNull TextView txtTitleSecondName,
      @NonNull View viewBottomBarBag, @NonNull View viewRateApp, @NonNull View viewSavedWork,
      @NonNull View viewSettingBtn, @NonNull View viewShareApp) {
    this.rootView = rootView;
    this.cLText = cLText;
    this.constraintLtActionBar = constraintLtActionBar;
    this.crossPromoAdsCv = crossPromoAdsCv;
    this.featuredTextView = featuredTextView;
    this.frame = frame;
    this.homeTextView = homeTextView;
    this.imageViewActionBarNotification = imageViewActionBarNotification;
    this.imageViewActionBarSetting = imageViewActionBarSetting;
    this.imgBumperOffer = imgBumperOffer;
    this.imgCloseDialog = imgCloseDialog;
    this.imgCrossPromotion = imgCrossPromotion;
    this.imgTabHome = imgTabHome;
    this.imgTabMyWork = imgTabMyWork;
    this.imgTabRate = imgTabRate;
    this.imgTabShare = imgTabShare;
    this.layBumperOfferFull = layBumperOfferFull;
    this.layMayContainAd = layMayContainAd;
    this.mainChild = mainChild;
    this.newsFeedTextView = newsFeedTextView;
    this.parentTouchView = parentTouchView;
    this.proTextView = proTextView;
    this.profileTextView = profileTextView;
    this.progressLoadingContent = progressLoadingContent;
    this.textViewActionBarTitle = textViewActionBarTitle;
    this.txtAdTag = txtAdTag;
    this.txtLoadingContent = txtLoadingContent;
    this.txtMayContaintAd = txtMayContaintAd;
    this.txtTitleSecondName = txtTitleSecondName;
    this.viewBottomBarBag = viewBottomBarBag;
    this.viewRateApp = viewRateApp;
    this.viewSavedWork = viewSavedWork;
    this.viewSettingBtn = viewSettingBtn;
    this.viewShareApp = viewShareApp;
  }

  /**
   * Returns the exact root passed to bind, for example to hand to an activity as its content view.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attaching; with a null parent, LayoutInflater builds no
   * layout params for the root from its XML attributes, so whoever adds the root to a container
   * later supplies them.
   */
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because the root is added to it with
   * addView below.
   */
  @NonNull
  public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params that suit it, but attaching is
    // always left to the next step; inflating with attach set to true would return the parent, and
    // bind needs the root itself.
    View root = inflater.inflate(R.layout.activity_main_home, parent, false);
    // The root is added before bind runs, so if a required view is missing, the exception comes
    // after the root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws rather than returning null if the inflated layout lacks any required view.
    return bind(root);
  }

  /**
   * Works on any already built tree, such as one an activity inflated itself; the root must be a
   * ConstraintLayout, or the casts below throw ClassCastException before any binding is created.
   */
  @NonNull
  public static ActivityMainHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this labelled block skips the return and lands on the error path after it,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.cLText;
      // findChildViewById searches below rootView and returns null if nothing there has the id;
      // its result is cast to the declared type at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ConstraintLayout cLText = ViewBindings.findChildViewById(rootView, id);
      if (cLText == null) {
        // The first missing view ends the search, so later views are never looked up and only one
        // id is reported even if several are absent.
        break missingId;
      }

      id = R.id.constraintLtActionBar;
      ConstraintLayout constraintLtActionBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLtActionBar == null) {
        break missingId;
      }

      id = R.id.cross_promo_ads_cv;
      MaterialCardView crossPromoAdsCv = ViewBindings.findChildViewById(rootView, id);
      if (crossPromoAdsCv == null) {
        break missingId;
      }

      id = R.id.featuredTextView;
      TextView featuredTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuredTextView == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      AppCompatImageView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.imageViewActionBarNotification;
      ImageView imageViewActionBarNotification = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionBarNotification == null) {
        break missingId;
      }

      id = R.id.imageViewActionBarSetting;
      AppCompatImageView imageViewActionBarSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewActionBarSetting == null) {
        break missingId;
      }

      id = R.id.img_bumper_offer;
      AppCompatImageView imgBumperOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgBumperOffer == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      AppCompatImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_cross_promotion;
      ImageView imgCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossPromotion == null) {
        break missingId;
      }

      id = R.id.img_tab_home;
      AppCompatImageView imgTabHome = ViewBindings.findChildViewById(rootView, id);
      if (imgTabHome == null) {
        break missingId;
      }

      id = R.id.img_tab_my_work;
      AppCompatImageView imgTabMyWork = ViewBindings.findChildViewById(rootView, id);
      if (imgTabMyWork == null) {
        break missingId;
      }

      id = R.id.img_tab_rate;
      AppCompatImageView imgTabRate = ViewBindings.findChildViewById(rootView, id);
      // For example, if the layout has no img_tab_rate, this check breaks out while id still
      // equals R.id.img_tab_rate, and the exception message is built from that id.
      if (imgTabRate == null) {
        break missingId;
      }

      id = R.id.img_tab_share;
      AppCompatImageView imgTabShare = ViewBindings.findChildViewById(rootView, id);
      if (imgTabShare == null) {
        break missingId;
      }

      id = R.id.lay_bumper_offer_full;
      ConstraintLayout layBumperOfferFull = ViewBindings.findChildViewById(rootView, id);
      if (layBumperOfferFull == null) {
        break missingId;
      }

      id = R.id.lay_may_contain_ad;
      ConstraintLayout layMayContainAd = ViewBindings.findChildViewById(rootView, id);
      if (layMayContainAd == null) {
        break missingId;
      }

      id = R.id.main_child;
      ConstraintLayout mainChild = ViewBindings.findChildViewById(rootView, id);
      if (mainChild == null) {
        break missingId;
      }

      id = R.id.newsFeedTextView;
      TextView newsFeedTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedTextView == null) {
        break missingId;
      }

      // The root itself is not searched by findChildViewById, so this field is filled by casting
      // rootView; the cast runs partway through the lookups, so a root of the wrong type fails
      // here only after the earlier lookups have passed.
      ConstraintLayout parentTouchView = (ConstraintLayout) rootView;

      id = R.id.proTextView;
      TextView proTextView = ViewBindings.findChildViewById(rootView, id);
      if (proTextView == null) {
        break missingId;
      }

      id = R.id.profileTextView;
      TextView profileTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileTextView == null) {
        break missingId;
      }

      id = R.id.progress_loading_content;
      ProgressBar progressLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingContent == null) {
        break missingId;
      }

      id = R.id.textViewActionBarTitle;
      TextView textViewActionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewActionBarTitle == null) {
        break missingId;
      }

      id = R.id.txt_ad_tag;
      AppCompatTextView txtAdTag = ViewBindings.findChildViewById(rootView, id);
      if (txtAdTag == null) {
        break missingId;
      }

      id = R.id.txt_loading_content;
      TextView txtLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingContent == null) {
        break missingId;
      }

      id = R.id.txt_may_containt_ad;
      TextView txtMayContaintAd = ViewBindings.findChildViewById(rootView, id);
      if (txtMayContaintAd == null) {
        break missingId;
      }

      id = R.id.txt_title_second_name;
      TextView txtTitleSecondName = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleSecondName == null) {
        break missingId;
      }

      id = R.id.view_bottom_bar_bag;
      View viewBottomBarBag = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBarBag == null) {
        break missingId;
      }

      id = R.id.view_rate_app;
      View viewRateApp = ViewBindings.findChildViewById(rootView, id);
      if (viewRateApp == null) {
        break missingId;
      }

      id = R.id.view_saved_work;
      View viewSavedWork = ViewBindings.findChildViewById(rootView, id);
      if (viewSavedWork == null) {
        break missingId;
      }

      id = R.id.view_setting_btn;
      View viewSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSettingBtn == null) {
        break missingId;
      }

      // Last lookup; passing this check means every required view was found, so none of the fields
      // will be null.
      id = R.id.view_share_app;
      View viewShareApp = ViewBindings.findChildViewById(rootView, id);
      if (viewShareApp == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as parentTouchView, so both fields name the same
      // layout object.
      return new ActivityMainHomeBinding((ConstraintLayout) rootView, cLText, constraintLtActionBar,
          crossPromoAdsCv, featuredTextView, frame, homeTextView, imageViewActionBarNotification,
          imageViewActionBarSetting, imgBumperOffer, imgCloseDialog, imgCrossPromotion, imgTabHome,
          imgTabMyWork, imgTabRate, imgTabShare, layBumperOfferFull, layMayContainAd, mainChild,
          newsFeedTextView, parentTouchView, proTextView, profileTextView, progressLoadingContent, textViewActionBarTitle, txtAdTag,
          txtLoadingContent, txtMayContaintAd, txtTitleSecondName, viewBottomBarBag, viewRateApp,
          viewSavedWork, viewSettingBtn, viewShareApp);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName turns
    // it into the package, type and entry name, for example a string ending in id/img_tab_rate.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate and bind are not required to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
