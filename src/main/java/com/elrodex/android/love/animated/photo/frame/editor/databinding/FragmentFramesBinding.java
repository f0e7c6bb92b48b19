/*
 * Holds typed references to the fragment_frames layout: a ConstraintLayout root, a FrameLayout,
 * two nested ConstraintLayouts, two RecyclerViews and an image view. Either inflate overload
 * creates the layout and passes it to bind. bind looks up six children by ID in a fixed order and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first ID that was not found.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;

/**
 * Every field is final and non-null once constructed, so code holding a binding can use the views
 * without null checks.
 */
public final class FragmentFramesBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blurView;

  @NonNull
  public final ConstraintLayout childCategoryLayout;

  @NonNull
  public final RecyclerView childCategoryRecycler;

  @NonNull
  public final ConstraintLayout framePackLayout;

  @NonNull
  public final RecyclerView frameRecycler;

  @NonNull
  public final AppCompatImageView imgFilterDone;

  public FragmentFramesBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout blurView,
      @NonNull ConstraintLayout childCategoryLayout, @NonNull RecyclerView childCategoryRecycler,
      @NonNull ConstraintLayout framePackLayout, @NonNull RecyclerView frameRecycler,
      @NonNull AppCompatImageView imgFilterDone) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.childCategoryLayout = childCategoryLayout;
    this.childCategoryRecycler = childCategoryRecycler;
    this.framePackLayout = framePackLayout;
    this.frameRecycler = frameRecycler;
    this.imgFilterDone = imgFilterDone;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always declined here and done by hand below, so that bind runs on the root
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_frames, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFramesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if blur_view and childCategoryLayout are
    // found but childCategoryRecycler is not, the break leaves id at R.id.childCategoryRecycler,
    // and that name appears in the message.
    missingId: {
      id = R.id.blur_view;
      FrameLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.childCategoryLayout;
      ConstraintLayout childCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (childCategoryLayout == null) {
        break missingId;
      }

      id = R.id.childCategoryRecycler;
      RecyclerView childCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childCategoryRecycler == null) {
        break missingId;
      }

      id = R.id.framePackLayout;
      ConstraintLayout framePackLayout = ViewBindings.findChildViewById(rootView, id);
      if (framePackLayout == null) {
        break missingId;
      }

      id = R.id.frameRecycler;
      RecyclerView frameRecycler = ViewBindings.findChildViewById(rootView, id);
      if (frameRecycler == null) {
        break missingId;
      }

      id = R.id.img_filter_done;
      AppCompatImageView imgFilterDone = ViewBindings.findChildViewById(rootView, id);
      if (imgFilterDone == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentFramesBinding((ConstraintLayout) rootView, blurView, childCategoryLayout,
          childCategoryRecycler, framePackLayout, frameRecycler, imgFilterDone);
    }
    // Reached only through a break, so id always refers to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
