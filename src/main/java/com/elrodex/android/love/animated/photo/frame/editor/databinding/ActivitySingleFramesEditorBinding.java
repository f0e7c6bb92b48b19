package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomImageView;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivitySingleFramesEditorBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bottomRecycler;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final TextView layPremiumAssetUse;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final CustomImageView userImage;

  public ActivitySingleFramesEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycler, @NonNull CustomToolbar customToolbar,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView frameImage,
      @NonNull TextView layPremiumAssetUse, @NonNull StickerView stickerView,
      @NonNull CustomImageView userImage) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.frameImage = frameImage;
    this.layPremiumAssetUse = layPremiumAssetUse;
    this.stickerView = stickerView;
    this.userImage = userImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleFramesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleFramesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_single_frames_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleFramesEditorBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frameImage;
      ImageView frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.layPremiumAssetUse;
      TextView layPremiumAssetUse = ViewBindings.findChildViewById(rootView, id);
      if (layPremiumAssetUse == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.userImage;
      CustomImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ActivitySingleFramesEditorBinding((ConstraintLayout) rootView, bottomRecycler,
          customToolbar, fragmentContainer, frameImage, layPremiumAssetUse, stickerView, userImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
