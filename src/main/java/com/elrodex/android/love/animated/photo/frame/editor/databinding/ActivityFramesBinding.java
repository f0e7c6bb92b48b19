/*
 * Gives typed access to the children of the activity_frames layout through public final fields, so
 * callers read views from fields instead of looking them up by id. Both inflate overloads inflate
 * the layout and hand its root to bind. bind finds each required child by id and wraps the
 * adlayout view in its own AdaptiveAdviewBinding. It then builds the object through the
 * constructor, or throws naming the first id it could not find. getRoot returns the same view that
 * bind received.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;

/**
 * Instances come from inflate or bind. The constructor stores its arguments without checking them,
 * so it relies on the caller for non-null values, which bind guarantees.
 */
public final class ActivityFramesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AdaptiveAdviewBinding adlayout;

  @NonNull
  public final FrameLayout bottomad;

  @NonNull
  public final RecyclerView categoryNameRecycler;

  @NonNull
  public final RelativeLayout childCategoryLayout;

  @NonNull
  public final RecyclerView childCategoryRecycler;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout framePackLayout;

  @NonNull
  public final ViewPager2 framePager;

  @NonNull
  public final RelativeLayout parentCategoryLayout;

  @NonNull
  public final TextView useFrameBtn;

  public ActivityFramesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveAdviewBinding adlayout, @NonNull FrameLayout bottomad,
      @NonNull RecyclerView categoryNameRecycler, @NonNull RelativeLayout childCategoryLayout,
      @NonNull RecyclerView childCategoryRecycler, @NonNull CustomToolbar customToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout framePackLayout,
      @NonNull ViewPager2 framePager, @NonNull RelativeLayout parentCategoryLayout,
      @NonNull TextView useFrameBtn) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.bottomad = bottomad;
    this.categoryNameRecycler = categoryNameRecycler;
    this.childCategoryLayout = childCategoryLayout;
    this.childCategoryRecycler = childCategoryRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.framePackLayout = framePackLayout;
    this.framePager = framePager;
    this.parentCategoryLayout = parentCategoryLayout;
    this.useFrameBtn = useFrameBtn;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container; callers
    // that need those must use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent still
    // supplies layout parameters for the root, and the attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_frames, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFramesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adlayout;
      View adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }
      AdaptiveAdviewBinding binding_adlayout = AdaptiveAdviewBinding.bind(adlayout);

      id = R.id.bottomad;
      FrameLayout bottomad = ViewBindings.findChildViewById(rootView, id);
      if (bottomad == null) {
        break missingId;
      }

      id = R.id.category_name_recycler;
      RecyclerView categoryNameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameRecycler == null) {
        break missingId;
      }

      id = R.id.child_category_layout;
      RelativeLayout childCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCategoryLayout == null) {
        break missingId;
      }

      id = R.id.child_category_recycler;
      RecyclerView childCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_pack_layout;
      RelativeLayout framePackLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePackLayout == null) {
        break missingId;
      }

      id = R.id.frame_pager;
      ViewPager2 framePager = ViewBindings.findChildViewById(rootView, id);
      if (framePager == null) {
        break missingId;
      }

      id = R.id.parent_category_layout;
      RelativeLayout parentCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryLayout == null) {
        break missingId;
      }

      id = R.id.use_frame_btn;
      TextView useFrameBtn = ViewBindings.findChildViewById(rootView, id);
      if (useFrameBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new ActivityFramesBinding((ConstraintLayout) rootView, binding_adlayout, bottomad,
          categoryNameRecycler, childCategoryLayout, childCategoryRecycler, customToolbar,
          fragmentContainer, framePackLayout, framePager, parentCategoryLayout, useFrameBtn);
    }
    // Example: a missing frame_pager gives "Missing required view with ID:
    // com.elrodex.android.love.animated.photo.frame.editor:id/frame_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the fixed order above and stop at the first miss, so only that one id is
    // reported even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
