/*
 * Holds typed references to every view of the animated frames selection layout, so screen code
 * reads fields instead of searching by ID. Callers use inflate, which builds
 * R.layout.activity_animated_frames_selection and hands the root to bind, or they call bind
 * directly on an existing root. bind looks children up by ID in a fixed order and either
 * constructs the binding with all of them or throws, naming the first ID not found. The included
 * ad view is wrapped in its own AdaptiveAdviewBinding, and all fields are final once the
 * constructor runs.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;

public final class ActivityAnimatedFramesSelectionBinding {
  /**
   * Top view of the layout; bind casts the given root to ConstraintLayout only after all lookups
   * pass, so a root of another type fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  /**
   * Not a raw View: bind wraps the child found under R.id.adlayout in its own binding object.
   */
  public final AdaptiveAdviewBinding adlayout;

  public final LottieAnimationView animFailedInternet;

  public final LottieAnimationView animationView;

  public final FrameLayout bottomad;

  public final CustomToolbar customToolbar;

  public final FrameLayout fragmentContainer;

  public final RelativeLayout layCategory;

  public final ConstraintLayout layFailed;

  public final RelativeLayout layFrames;

  public final ConstraintLayout layLoading;

  public final RecyclerView rvAnimatedFrames;

  public final RecyclerView rvCategoryItem;

  public final TextView txtLoadFailed;

  public final TextView txtLoadingData;

  public final TextView txtRetry;

  public final View viewRetryData;

  /**
   * Stores the views as given with no checks; only bind makes sure none is null, so direct callers
   * carry that duty.
   */
  public ActivityAnimatedFramesSelectionBinding(ConstraintLayout rootView,
      AdaptiveAdviewBinding adlayout, LottieAnimationView animFailedInternet,
      LottieAnimationView animationView, FrameLayout bottomad,
      CustomToolbar customToolbar, FrameLayout fragmentContainer,
      RelativeLayout layCategory, ConstraintLayout layFailed,
      RelativeLayout layFrames, ConstraintLayout layLoading,
      RecyclerView rvAnimatedFrames, RecyclerView rvCategoryItem,
      TextView txtLoadFailed, TextView txtLoadingData,
      TextView txtRetry, View viewRetryData) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.animFailedInternet = animFailedInternet;
    this.animationView = animationView;
    this.bottomad = bottomad;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.layCategory = layCategory;
    this.layFailed = layFailed;
    this.layFrames = layFrames;
    this.layLoading = layLoading;
    this.rvAnimatedFrames = rvAnimatedFrames;
    this.rvCategoryItem = rvCategoryItem;
    this.txtLoadFailed = txtLoadFailed;
    this.txtLoadingData = txtLoadingData;
    this.txtRetry = txtRetry;
    this.viewRetryData = viewRetryData;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent leaves the root unattached and without parent layout params.
   */
  public static ActivityAnimatedFramesSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAnimatedFramesSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent rather
    // than this layout's root, which bind needs; attaching is done by hand below. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_animated_frames_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAnimatedFramesSelectionBinding bind(View rootView) {
    // Declared outside the labeled block so that it still holds the ID of the failed lookup when
    // the error path runs.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; only a complete set
    // of children reaches the return inside it.
    missingId: {
      id = R.id.adlayout;
      View adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its container is found, before the remaining IDs
      // are checked.
      AdaptiveAdviewBinding binding_adlayout = AdaptiveAdviewBinding.bind(adlayout);

      id = R.id.anim_failed_internet;
      // findChildViewById is generic, so its result is cast at this assignment; a view of another
      // type under this ID throws ClassCastException instead of returning null.
      LottieAnimationView animFailedInternet = ViewBindings.findChildViewById(rootView, id);
      if (animFailedInternet == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bottomad;
      FrameLayout bottomad = ViewBindings.findChildViewById(rootView, id);
      if (bottomad == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.lay_category;
      RelativeLayout layCategory = ViewBindings.findChildViewById(rootView, id);
      if (layCategory == null) {
        break missingId;
      }

      id = R.id.lay_failed;
      ConstraintLayout layFailed = ViewBindings.findChildViewById(rootView, id);
      if (layFailed == null) {
        break missingId;
      }

      id = R.id.lay_frames;
      RelativeLayout layFrames = ViewBindings.findChildViewById(rootView, id);
      if (layFrames == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      ConstraintLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.rvAnimatedFrames;
      RecyclerView rvAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimatedFrames == null) {
        break missingId;
      }

      id = R.id.rv_CategoryItem;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.txt_LoadFailed;
      TextView txtLoadFailed = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadFailed == null) {
        break missingId;
      }

      id = R.id.txt_LoadingData;
      TextView txtLoadingData = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingData == null) {
        break missingId;
      }

      id = R.id.txt_retry;
      TextView txtRetry = ViewBindings.findChildViewById(rootView, id);
      if (txtRetry == null) {
        break missingId;
      }

      id = R.id.view_retry_data;
      View viewRetryData = ViewBindings.findChildViewById(rootView, id);
      if (viewRetryData == null) {
        break missingId;
      }

      return new ActivityAnimatedFramesSelectionBinding((ConstraintLayout) rootView, binding_adlayout,
          animFailedInternet, animationView, bottomad, customToolbar, fragmentContainer,
          layCategory, layFailed, layFrames, layLoading, rvAnimatedFrames, rvCategoryItem,
          txtLoadFailed, txtLoadingData, txtRetry, viewRetryData);
    }
    // Turns the numeric ID left by the failed step into its full resource name; for example, a
    // missing txt_retry view gives a name of the form package:id/txt_retry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so code that catches failures from
    // bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
