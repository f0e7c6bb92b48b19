/*
 * Holds typed references to the views of the content_frame_selection_activity layout. inflate
 * builds the tree and passes it to bind, or bind is called on an existing tree. bind finds each
 * required child by id, turns the adlayout child into an AdaptiveAdviewBinding, and passes
 * everything to the constructor, so all final fields are set at once.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;

/**
 * Each field is non-null because bind throws before construction if any of its ten required views
 * is missing.
 */
public final class ContentFrameSelectionActivityBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the ad layout rather than a plain view.
   */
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
  public final RelativeLayout parentCategoryLayout;

  @NonNull
  public final RecyclerView rvFrames;

  /**
   * Assigns the references without checking them; bind is the path that guarantees they match the
   * layout.
   */
  public ContentFrameSelectionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveAdviewBinding adlayout, @NonNull FrameLayout bottomad,
      @NonNull RecyclerView categoryNameRecycler, @NonNull RelativeLayout childCategoryLayout,
      @NonNull RecyclerView childCategoryRecycler, @NonNull CustomToolbar customToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout framePackLayout,
      @NonNull RelativeLayout parentCategoryLayout, @NonNull RecyclerView rvFrames) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.bottomad = bottomad;
    this.categoryNameRecycler = categoryNameRecycler;
    this.childCategoryLayout = childCategoryLayout;
    this.childCategoryRecycler = childCategoryRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.framePackLayout = framePackLayout;
    this.parentCategoryLayout = parentCategoryLayout;
    this.rvFrames = rvFrames;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFrameSelectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameSelectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is
    // left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_frame_selection_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the optional attach keeps the returned references pointing at the views now in
    // the parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order, from adlayout to rv_frames, and builds
   * a binding only if every lookup succeeds.
   */
  @NonNull
  public static ContentFrameSelectionActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      // Setting id before each search keeps it naming the view that was being looked for when the
      // block is left.
      id = R.id.adlayout;
      View adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }
      AdaptiveAdviewBinding binding_adlayout = AdaptiveAdviewBinding.bind(adlayout);

      id = R.id.bottomad;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class throws ClassCastException.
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

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_pack_layout;
      RelativeLayout framePackLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePackLayout == null) {
        break missingId;
      }

      id = R.id.parent_category_layout;
      RelativeLayout parentCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryLayout == null) {
        break missingId;
      }

      id = R.id.rv_frames;
      RecyclerView rvFrames = ViewBindings.findChildViewById(rootView, id);
      if (rvFrames == null) {
        break missingId;
      }

      // Reached only after all ten views were found.
      return new ContentFrameSelectionActivityBinding((ConstraintLayout) rootView, binding_adlayout,
          bottomad, categoryNameRecycler, childCategoryLayout, childCategoryRecycler,
          customToolbar, fragmentContainer, framePackLayout, parentCategoryLayout, rvFrames);
    }
    // Example: if rv_frames is absent, id still holds R.id.rv_frames, and the message names that
    // resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
