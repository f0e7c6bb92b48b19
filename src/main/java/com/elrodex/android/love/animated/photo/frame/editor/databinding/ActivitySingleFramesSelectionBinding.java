/*
 * Holds direct references to the views of the activity_single_frames_selection layout. Both
 * inflate overloads create the view tree and hand it to bind, or a caller can pass an existing
 * root straight to bind. bind finds each required child by id and wraps the bottom pop-up child in
 * its own nested binding. It builds the object only after every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first id not found. The root is cast to
 * ConstraintLayout, so the layout's top view must be of that type.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;

public final class ActivitySingleFramesSelectionBinding {
  public final ConstraintLayout rootView;

  public final CustomToolbar customToolbar;

  public final ViewPager2 framesViewpager;

  /**
   * Nested binding built in bind from the lay_bottom_premium_pop_up view, giving access to that
   * included layout's own children.
   */
  public final LayoutBottomPremiumPopUpBinding layBottomPremiumPopUp;

  public final LinearLayout layFailed;

  public final LinearLayout layLoading;

  public final RecyclerView rvCategoryItem;

  public final View viewRetryData;

  public ActivitySingleFramesSelectionBinding(ConstraintLayout rootView,
      CustomToolbar customToolbar, ViewPager2 framesViewpager,
      LayoutBottomPremiumPopUpBinding layBottomPremiumPopUp, LinearLayout layFailed,
      LinearLayout layLoading, RecyclerView rvCategoryItem, View viewRetryData) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.framesViewpager = framesViewpager;
    this.layBottomPremiumPopUp = layBottomPremiumPopUp;
    this.layFailed = layFailed;
    this.layLoading = layLoading;
    this.rvCategoryItem = rvCategoryItem;
    this.viewRetryData = viewRetryData;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySingleFramesSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySingleFramesSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and the parent only supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_single_frames_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySingleFramesSelectionBinding bind(View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found,
    // and the lines after the block turn it into a resource name for the message.
    missingId: {
      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.frames_viewpager;
      ViewPager2 framesViewpager = ViewBindings.findChildViewById(rootView, id);
      if (framesViewpager == null) {
        break missingId;
      }

      id = R.id.lay_bottom_premium_pop_up;
      View layBottomPremiumPopUp = ViewBindings.findChildViewById(rootView, id);
      if (layBottomPremiumPopUp == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a child missing inside the pop-up throws from there
      // before the remaining lookups run.
      LayoutBottomPremiumPopUpBinding binding_layBottomPremiumPopUp = LayoutBottomPremiumPopUpBinding.bind(layBottomPremiumPopUp);

      id = R.id.lay_failed;
      LinearLayout layFailed = ViewBindings.findChildViewById(rootView, id);
      if (layFailed == null) {
        break missingId;
      }

      id = R.id.lay_loading;
      LinearLayout layLoading = ViewBindings.findChildViewById(rootView, id);
      if (layLoading == null) {
        break missingId;
      }

      id = R.id.rv_CategoryItem;
      RecyclerView rvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryItem == null) {
        break missingId;
      }

      id = R.id.view_retry_data;
      View viewRetryData = ViewBindings.findChildViewById(rootView, id);
      if (viewRetryData == null) {
        break missingId;
      }

      return new ActivitySingleFramesSelectionBinding((ConstraintLayout) rootView, customToolbar,
          framesViewpager, binding_layBottomPremiumPopUp, layFailed, layLoading, rvCategoryItem,
          viewRetryData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
