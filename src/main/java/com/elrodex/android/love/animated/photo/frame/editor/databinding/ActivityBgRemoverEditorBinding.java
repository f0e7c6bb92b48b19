/*
 * Binds the background remover editor layout to final view fields, so editor code reaches its
 * buttons, slider, size label, sticker view and containers without lookups. inflate builds
 * R.layout.activity_bg_remover_editor and passes the root to bind, or bind can be used on a root
 * that already exists. bind resolves each child by ID in a fixed order; the first one it cannot
 * find ends the search and is reported by resource name in a NullPointerException. The binding is
 * created only when every lookup succeeds, so its fields are never null when built that way.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Instances come from inflate or bind; the fields are set once and cannot be reassigned
 * afterwards.
 */
public final class ActivityBgRemoverEditorBinding {
  public final ConstraintLayout rootView;

  public final ImageView autoBtn;

  public final ConstraintLayout bottomRelativeLayout;

  public final ImageView brushBtn;

  public final ImageView cancelBtn;

  public final CustomToolbar customToolbar;

  public final ConstraintLayout editorConstraintLayout;

  public final ImageView eraserBtn;

  public final FrameLayout fragmentContainer;

  public final ImageView nextBtn;

  public final ConstraintLayout proceedConstraintLayout;

  public final Slider progressSeekBarSize;

  public final ImageView redoBtn;

  public final TextView sizeTextView;

  public final StickerView stickerView;

  public final ImageView undoBtn;

  /**
   * Held as a RelativeLayout for this layout's user_image; any other view type under that ID here
   * fails the cast at its assignment in bind.
   */
  public final RelativeLayout userImage;

  /**
   * The parameter order must match the call at the end of bind. Several neighbouring parameters
   * share the type ImageView or ConstraintLayout, so swapping two of them still compiles but binds
   * the wrong views.
   */
  public ActivityBgRemoverEditorBinding(ConstraintLayout rootView,
      ImageView autoBtn, ConstraintLayout bottomRelativeLayout,
      ImageView brushBtn, ImageView cancelBtn,
      CustomToolbar customToolbar, ConstraintLayout editorConstraintLayout,
      ImageView eraserBtn, FrameLayout fragmentContainer,
      ImageView nextBtn, ConstraintLayout proceedConstraintLayout,
      Slider progressSeekBarSize, ImageView redoBtn,
      TextView sizeTextView, StickerView stickerView, ImageView undoBtn,
      RelativeLayout userImage) {
    this.rootView = rootView;
    this.autoBtn = autoBtn;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.brushBtn = brushBtn;
    this.cancelBtn = cancelBtn;
    this.customToolbar = customToolbar;
    this.editorConstraintLayout = editorConstraintLayout;
    this.eraserBtn = eraserBtn;
    this.fragmentContainer = fragmentContainer;
    this.nextBtn = nextBtn;
    this.proceedConstraintLayout = proceedConstraintLayout;
    this.progressSeekBarSize = progressSeekBarSize;
    this.redoBtn = redoBtn;
    this.sizeTextView = sizeTextView;
    this.stickerView = stickerView;
    this.undoBtn = undoBtn;
    this.userImage = userImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBgRemoverEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent may be null and only affects the layout params given to
   * the root.
   */
  public static ActivityBgRemoverEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the layout's own root comes back; the parent is then
    // joined by hand when asked, and a null parent at that step throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bg_remover_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are missing only the first one in that
   * order is named.
   */
  public static ActivityBgRemoverEditorBinding bind(View rootView) {
    int id;
    // Every failed check breaks out of this labeled block past the return, leaving id set to the
    // missing view for the error path.
    missingId: {
      id = R.id.autoBtn;
      ImageView autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.bottom_relative_layout;
      ConstraintLayout bottomRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.brushBtn;
      ImageView brushBtn = ViewBindings.findChildViewById(rootView, id);
      if (brushBtn == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      CustomToolbar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.editorConstraintLayout;
      ConstraintLayout editorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.eraserBtn;
      ImageView eraserBtn = ViewBindings.findChildViewById(rootView, id);
      if (eraserBtn == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.proceedConstraintLayout;
      ConstraintLayout proceedConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (proceedConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_seek_bar_size;
      // A Material Slider under this ID; as with every lookup here, a view of a different type
      // fails with ClassCastException at the assignment rather than returning null.
      Slider progressSeekBarSize = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBarSize == null) {
        break missingId;
      }

      id = R.id.redoBtn;
      ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
      if (redoBtn == null) {
        break missingId;
      }

      id = R.id.sizeTextView;
      TextView sizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sizeTextView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.undoBtn;
      ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
      if (undoBtn == null) {
        break missingId;
      }

      id = R.id.user_image;
      RelativeLayout userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Runs only after all lookups return non-null; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new ActivityBgRemoverEditorBinding((ConstraintLayout) rootView, autoBtn,
          bottomRelativeLayout, brushBtn, cancelBtn, customToolbar, editorConstraintLayout,
          eraserBtn, fragmentContainer, nextBtn, proceedConstraintLayout, progressSeekBarSize,
          redoBtn, sizeTextView, stickerView, undoBtn, userImage);
    }
    // Resolves the failed ID to its package:id/name form, for example ending in id/undoBtn when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a null field, so a binding is
    // either complete or never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
