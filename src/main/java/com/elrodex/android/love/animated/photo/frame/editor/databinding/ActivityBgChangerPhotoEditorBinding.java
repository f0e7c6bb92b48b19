/*
 * Typed view holder for the background changer editor layout. inflate creates
 * R.layout.activity_bg_changer_photo_editor and passes its root to bind, which finds each child by
 * ID in turn and constructs the binding only when all of them are present. A missing child stops
 * the search at that ID and produces a NullPointerException naming it. The views include the
 * sticker library's StickerView and the project's own CustomToolbar and CustomImageView as well as
 * platform widgets.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomImageView;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityBgChangerPhotoEditorBinding {
  public final ConstraintLayout rootView;

  public final RecyclerView bottomRecycler;

  public final CustomToolbar customToolbar;

  public final FrameLayout fragmentContainer;

  public final StickerView stickerView;

  /**
   * Here user_image resolves to a CustomImageView, while the background remover binding maps the
   * same ID name to a RelativeLayout; each binding depends on the view types in its own layout.
   */
  public final CustomImageView userImage;

  public ActivityBgChangerPhotoEditorBinding(ConstraintLayout rootView,
      RecyclerView bottomRecycler, CustomToolbar customToolbar,
      FrameLayout fragmentContainer, StickerView stickerView,
      CustomImageView userImage) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.stickerView = stickerView;
    this.userImage = userImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBgChangerPhotoEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBgChangerPhotoEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; attaching happens separately, because inflating
    // with attach set to true would return the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.activity_bg_changer_photo_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBgChangerPhotoEditorBinding bind(View rootView) {
    int id;
    // Any break below jumps past the constructor call to the error lines, with id still set to the
    // view that was missing.
    missingId: {
      id = R.id.bottomRecycler;
      RecyclerView bottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (bottomRecycler == null) {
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

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.user_image;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new ActivityBgChangerPhotoEditorBinding((ConstraintLayout) rootView, bottomRecycler,
          customToolbar, fragmentContainer, stickerView, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the number, so the log shows which view is
    // absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
