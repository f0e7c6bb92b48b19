/*
 * Binds the views of the content_my_work_fragment layout to typed final fields, so callers can
 * reach each one without their own findViewById calls. A caller can inflate the layout through
 * either inflate overload, both of which end in bind. A caller can also pass an already inflated
 * root straight to bind. bind looks up every required child by id in a fixed order and builds the
 * instance only when all of them are found. The first absent id stops the whole bind with an
 * exception that names it. After construction the object holds nothing but these view references.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.esafirm.imagepicker.view.SnackBarView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

/**
 * Instances come from bind, either directly or through inflate. The constructor does no lookups of
 * its own and just stores what it is given.
 */
public final class ContentMyWorkFragmentBinding {
  /**
   * Top-level view of the inflated layout; bind casts the view it was handed to ConstraintLayout
   * to fill this.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final SnackBarView efSnackbar;

  @NonNull
  public final AppCompatImageView imgEmptyImages;

  @NonNull
  public final ConstraintLayout layAnimatedFrames;

  @NonNull
  public final ConstraintLayout layDoubleFrames;

  @NonNull
  public final ConstraintLayout layEditorFrames;

  @NonNull
  public final ConstraintLayout layEffectsFrames;

  @NonNull
  public final ConstraintLayout layFrames;

  @NonNull
  public final ConstraintLayout laySingleDoubleFrame;

  @NonNull
  public final ConstraintLayout laySingleFrames;

  /**
   * Several fields, such as this one and the indicator views, are typed as plain View. Callers
   * that need a narrower widget type must cast them themselves.
   */
  @NonNull
  public final View mainSelectionBag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSavedWork;

  @NonNull
  public final HorizontalScrollView topCatScroll;

  @NonNull
  public final TextView tvEmptyImages;

  @NonNull
  public final TextView txtAnimatedFrameTitle;

  @NonNull
  public final TextView txtDoubleFrameTitle;

  @NonNull
  public final TextView txtEditorFrameTitle;

  @NonNull
  public final TextView txtEffectsFrameTitle;

  @NonNull
  public final TextView txtFrameTitle;

  @NonNull
  public final TextView txtSingleFrameTitle;

  @NonNull
  public final View viewAnimatedIndicator;

  @NonNull
  public final View viewDoubleFramesIndicator;

  @NonNull
  public final View viewEditorIndicator;

  @NonNull
  public final View viewEffectsIndicator;

  @NonNull
  public final View viewFramesIndicator;

  @NonNull
  public final View viewSingleFramesIndicator;

  /**
   * Stores each argument unchanged. No null checks happen here; the non-null guarantee comes only
   * from bind, which returns before calling this if any lookup fails.
   */
  public ContentMyWorkFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull SnackBarView efSnackbar, @NonNull AppCompatImageView imgEmptyImages,
      @NonNull ConstraintLayout layAnimatedFrames, @NonNull ConstraintLayout layDoubleFrames,
      @NonNull ConstraintLayout layEditorFrames, @NonNull ConstraintLayout layEffectsFrames,
      @NonNull ConstraintLayout layFrames, @NonNull ConstraintLayout laySingleDoubleFrame,
      @NonNull ConstraintLayout laySingleFrames, @NonNull View mainSelectionBag,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSavedWork,
      @NonNull HorizontalScrollView topCatScroll, @NonNull TextView tvEmptyImages,
      @NonNull TextView txtAnimatedFrameTitle, @NonNull TextView txtDoubleFrameTitle,
      @NonNull TextView txtEditorFrameTitle, @NonNull TextView txtEffectsFrameTitle,
      @NonNull TextView txtFrameTitle, @NonNull TextView txtSingleFrameTitle,
      @NonNull View viewAnimatedIndicator, @NonNull View viewDoubleFramesIndicator,
      @NonNull View viewEditorIndicator, @NonNull View viewEffectsIndicator,
      @NonNull View viewFramesIndicator, @NonNull View viewSingleFramesIndicator) {
    this.rootView = rootView;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.efSnackbar = efSnackbar;
    this.imgEmptyImages = imgEmptyImages;
    this.layAnimatedFrames = layAnimatedFrames;
    this.layDoubleFrames = layDoubleFrames;
    this.layEditorFrames = layEditorFrames;
    this.layEffectsFrames = layEffectsFrames;
    this.layFrames = layFrames;
    this.laySingleDoubleFrame = laySingleDoubleFrame;
    this.laySingleFrames = laySingleFrames;
    this.mainSelectionBag = mainSelectionBag;
    this.progressBar = progressBar;
    this.rvSavedWork = rvSavedWork;
    this.topCatScroll = topCatScroll;
    this.tvEmptyImages = tvEmptyImages;
    this.txtAnimatedFrameTitle = txtAnimatedFrameTitle;
    this.txtDoubleFrameTitle = txtDoubleFrameTitle;
    this.txtEditorFrameTitle = txtEditorFrameTitle;
    this.txtEffectsFrameTitle = txtEffectsFrameTitle;
    this.txtFrameTitle = txtFrameTitle;
    this.txtSingleFrameTitle = txtSingleFrameTitle;
    this.viewAnimatedIndicator = viewAnimatedIndicator;
    this.viewDoubleFramesIndicator = viewDoubleFramesIndicator;
    this.viewEditorIndicator = viewEditorIndicator;
    this.viewEffectsIndicator = viewEffectsIndicator;
    this.viewFramesIndicator = viewFramesIndicator;
    this.viewSingleFramesIndicator = viewSingleFramesIndicator;
  }

  /**
   * Returns the same root that bind received, so a fragment can return it from its view-creation
   * callback.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters from the layout's root element
   * are then not resolved against any container.
   */
  @NonNull
  public static ContentMyWorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and true, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ContentMyWorkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. This keeps the
    // returned view as the layout root itself; attaching during inflation would make inflate
    // return the parent instead. Passing parent still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.content_my_work_fragment, parent, false);
    // Attaching is done by hand after inflation, so the root is added to parent exactly once, and
    // only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path runs through bind, so a layout missing any required id fails here rather
    // than later at first use.
    return bind(root);
  }

  /**
   * Builds the binding from an existing view tree. rootView must be a ConstraintLayout, or the
   * cast before construction throws ClassCastException, and it must contain every id checked
   * below.
   */
  @NonNull
  public static ContentMyWorkFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently in progress. On any early exit it still names the view
    // that was not found, and the error message after the block is built from it.
    int id;
    // Labeled block: each failed lookup breaks out to the shared error code after the block. Only
    // a full run of lookups reaches the return inside it.
    missingId: {
      id = R.id.constraintLayout4;
      // Each lookup searches the views below rootView for the id. The result's type is inferred
      // from the variable, so an id on a view of a different class fails with a
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        // Breaking here skips every remaining lookup. For example, if both progress_bar and
        // rv_saved_work are absent, the error names progress_bar, because it is checked first.
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ef_snackbar;
      SnackBarView efSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (efSnackbar == null) {
        break missingId;
      }

      id = R.id.img_empty_images;
      AppCompatImageView imgEmptyImages = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyImages == null) {
        break missingId;
      }

      id = R.id.lay_animated_frames;
      ConstraintLayout layAnimatedFrames = ViewBindings.findChildViewById(rootView, id);
      if (layAnimatedFrames == null) {
        break missingId;
      }

      id = R.id.lay_double_frames;
      ConstraintLayout layDoubleFrames = ViewBindings.findChildViewById(rootView, id);
      if (layDoubleFrames == null) {
        break missingId;
      }

      id = R.id.lay_editor_frames;
      ConstraintLayout layEditorFrames = ViewBindings.findChildViewById(rootView, id);
      if (layEditorFrames == null) {
        break missingId;
      }

      id = R.id.lay_effects_frames;
      ConstraintLayout layEffectsFrames = ViewBindings.findChildViewById(rootView, id);
      if (layEffectsFrames == null) {
        break missingId;
      }

      id = R.id.lay_frames;
      ConstraintLayout layFrames = ViewBindings.findChildViewById(rootView, id);
      if (layFrames == null) {
        break missingId;
      }

      id = R.id.lay_single_double_frame;
      ConstraintLayout laySingleDoubleFrame = ViewBindings.findChildViewById(rootView, id);
      if (laySingleDoubleFrame == null) {
        break missingId;
      }

      id = R.id.lay_single_frames;
      ConstraintLayout laySingleFrames = ViewBindings.findChildViewById(rootView, id);
      if (laySingleFrames == null) {
        break missingId;
      }

      // id is reassigned before every lookup and never after a successful one. That keeps the
      // value seen after a break tied to the view that actually failed.
      id = R.id.main_selection_bag;
      View mainSelectionBag = ViewBindings.findChildViewById(rootView, id);
      if (mainSelectionBag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_saved_work;
      RecyclerView rvSavedWork = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedWork == null) {
        break missingId;
      }

      id = R.id.top_cat_scroll;
      HorizontalScrollView topCatScroll = ViewBindings.findChildViewById(rootView, id);
      if (topCatScroll == null) {
        break missingId;
      }

      id = R.id.tv_empty_images;
      TextView tvEmptyImages = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyImages == null) {
        break missingId;
      }

      id = R.id.txt_animated_frame_title;
      TextView txtAnimatedFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimatedFrameTitle == null) {
        break missingId;
      }

      id = R.id.txt_double_frame_title;
      TextView txtDoubleFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleFrameTitle == null) {
        break missingId;
      }

      id = R.id.txt_editor_frame_title;
      TextView txtEditorFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEditorFrameTitle == null) {
        break missingId;
      }

      id = R.id.txt_effects_frame_title;
      TextView txtEffectsFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEffectsFrameTitle == null) {
        break missingId;
      }

      id = R.id.txt_frame_title;
      TextView txtFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFrameTitle == null) {
        break missingId;
      }

      id = R.id.txt_single_frame_title;
      TextView txtSingleFrameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleFrameTitle == null) {
        break missingId;
      }

      // The six indicator views are checked last. A layout missing only one of them still does all
      // earlier lookups before failing.
      id = R.id.view_animated_indicator;
      View viewAnimatedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimatedIndicator == null) {
        break missingId;
      }

      id = R.id.view_double_frames_indicator;
      View viewDoubleFramesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewDoubleFramesIndicator == null) {
        break missingId;
      }

      id = R.id.view_editor_indicator;
      View viewEditorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEditorIndicator == null) {
        break missingId;
      }

      id = R.id.view_effects_indicator;
      View viewEffectsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewEffectsIndicator == null) {
        break missingId;
      }

      id = R.id.view_frames_indicator;
      View viewFramesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewFramesIndicator == null) {
        break missingId;
      }

      id = R.id.view_single_frames_indicator;
      View viewSingleFramesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewSingleFramesIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The arguments must stay in the
      // constructor's parameter order; several share a type, so a swap would still compile and
      // would bind the wrong views.
      return new ContentMyWorkFragmentBinding((ConstraintLayout) rootView, constraintLayout4,
          constraintLayout5, efSnackbar, imgEmptyImages, layAnimatedFrames, layDoubleFrames,
          layEditorFrames, layEffectsFrames, layFrames, laySingleDoubleFrame, laySingleFrames,
          mainSelectionBag, progressBar, rvSavedWork, topCatScroll, tvEmptyImages,
          txtAnimatedFrameTitle, txtDoubleFrameTitle, txtEditorFrameTitle, txtEffectsFrameTitle,
          txtFrameTitle, txtSingleFrameTitle, viewAnimatedIndicator, viewDoubleFramesIndicator,
          viewEditorIndicator, viewEffectsIndicator, viewFramesIndicator, viewSingleFramesIndicator);
    }
    // Turns the numeric id back into its full resource name, in package:type/entry form. A missing
    // tv_empty_images therefore shows up as an id entry named tv_empty_images. This call itself
    // throws if the id is not found in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name. No partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
