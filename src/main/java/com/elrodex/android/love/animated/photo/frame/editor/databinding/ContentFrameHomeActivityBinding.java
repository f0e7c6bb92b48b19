/*
 * Holds typed references to the views of the content_frame_home_activity layout, so callers can
 * reach them without repeated lookups. A caller gets an instance from inflate, which builds the
 * view tree and passes it to bind, or calls bind directly on a tree that already exists. bind
 * finds each required child by id, wraps the adlayout child in its own AdaptiveAdviewBinding, and
 * hands everything to the constructor. All fields are final and set once, so an instance always
 * points at the views of the tree it was bound to.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Every field can be marked non-null because bind throws rather than build an instance when any
 * required view is absent.
 */
public final class ContentFrameHomeActivityBinding {
  /**
   * Root of the layout; bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a raw view but a nested binding for the ad layout, created from the view found under the
   * adlayout id.
   */
  @NonNull
  public final AdaptiveAdviewBinding adlayout;

  @NonNull
  public final FrameLayout bottomad;

  @NonNull
  public final ConstraintLayout btnFreeUnlock;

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
  public final ImageView imgVideoAd;

  @NonNull
  public final RelativeLayout parentCategoryLayout;

  @NonNull
  public final TextView txtFreeUnlock;

  @NonNull
  public final TextView txtTagAd;

  @NonNull
  public final TextView useFrameBtn;

  /**
   * Only stores the references and does no lookup or checks, so code that calls it directly
   * instead of bind must supply matching views itself.
   */
  public ContentFrameHomeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdaptiveAdviewBinding adlayout, @NonNull FrameLayout bottomad,
      @NonNull ConstraintLayout btnFreeUnlock, @NonNull RecyclerView categoryNameRecycler,
      @NonNull RelativeLayout childCategoryLayout, @NonNull RecyclerView childCategoryRecycler,
      @NonNull CustomToolbar customToolbar, @NonNull FrameLayout fragmentContainer,
      @NonNull RelativeLayout framePackLayout, @NonNull ViewPager2 framePager,
      @NonNull ImageView imgVideoAd, @NonNull RelativeLayout parentCategoryLayout,
      @NonNull TextView txtFreeUnlock, @NonNull TextView txtTagAd, @NonNull TextView useFrameBtn) {
    this.rootView = rootView;
    this.adlayout = adlayout;
    this.bottomad = bottomad;
    this.btnFreeUnlock = btnFreeUnlock;
    this.categoryNameRecycler = categoryNameRecycler;
    this.childCategoryLayout = childCategoryLayout;
    this.childCategoryRecycler = childCategoryRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.framePackLayout = framePackLayout;
    this.framePager = framePager;
    this.imgVideoAd = imgVideoAd;
    this.parentCategoryLayout = parentCategoryLayout;
    this.txtFreeUnlock = txtFreeUnlock;
    this.txtTagAd = txtTagAd;
    this.useFrameBtn = useFrameBtn;
  }

  /**
   * Returns the same root view that bind received, so attaching it shows every view this binding
   * refers to.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentFrameHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFrameHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit the
    // parent's type without adding the view; the addView below then attaches it only when asked.
    // With attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.content_frame_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView in a fixed order, from adlayout
   * to use_frame_btn, and returns a binding only if all fifteen are found.
   */
  @NonNull
  public static ContentFrameHomeActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup, so that on a miss it still names the view just searched for.
      id = R.id.adlayout;
      View adlayout = ViewBindings.findChildViewById(rootView, id);
      if (adlayout == null) {
        break missingId;
      }
      // The container found here becomes its own binding before the remaining lookups run.
      AdaptiveAdviewBinding binding_adlayout = AdaptiveAdviewBinding.bind(adlayout);

      id = R.id.bottomad;
      // The lookup result takes the type of the variable it is assigned to, so a view with this id
      // but another class fails with ClassCastException.
      FrameLayout bottomad = ViewBindings.findChildViewById(rootView, id);
      if (bottomad == null) {
        break missingId;
      }

      id = R.id.btn_free_unlock;
      ConstraintLayout btnFreeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeUnlock == null) {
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

      id = R.id.frame_pager;
      ViewPager2 framePager = ViewBindings.findChildViewById(rootView, id);
      if (framePager == null) {
        break missingId;
      }

      id = R.id.img_video_ad;
      ImageView imgVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAd == null) {
        break missingId;
      }

      id = R.id.parent_category_layout;
      RelativeLayout parentCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentCategoryLayout == null) {
        break missingId;
      }

      id = R.id.txt_free_unlock;
      TextView txtFreeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeUnlock == null) {
        break missingId;
      }

      id = R.id.txt_tag_ad;
      TextView txtTagAd = ViewBindings.findChildViewById(rootView, id);
      if (txtTagAd == null) {
        break missingId;
      }

      id = R.id.use_frame_btn;
      TextView useFrameBtn = ViewBindings.findChildViewById(rootView, id);
      if (useFrameBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new ContentFrameHomeActivityBinding((ConstraintLayout) rootView, binding_adlayout,
          bottomad, btnFreeUnlock, categoryNameRecycler, childCategoryLayout, childCategoryRecycler,
          customToolbar, fragmentContainer, framePackLayout, framePager, imgVideoAd,
          parentCategoryLayout, txtFreeUnlock, txtTagAd, useFrameBtn);
    }
    // Example: if the tree has no view with id txt_tag_ad, the break leaves id at R.id.txt_tag_ad,
    // and the message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
