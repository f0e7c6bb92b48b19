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

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomImageView;
import com.elrodex.android.love.animated.photo.frame.editor.ui.views.CustomToolbar;
import com.xiaopo.flying.sticker.StickerView;

public final class ActivityDoubleFramesEditorBinding {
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
  public final ImageView imgTestMask;

  @NonNull
  public final TextView layPremiumAssetUse;

  @NonNull
  public final TextView adjustLeftImage;

  @NonNull
  public final TextView adjustRightImage;

  @NonNull
  public final MaskableFrameLayout maskLeft;

  @NonNull
  public final MaskableFrameLayout maskRight;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView txtReplaceImg;

  @NonNull
  public final TextView txtSwapImage;

  @NonNull
  public final CustomImageView userImageLeft;

  @NonNull
  public final CustomImageView userImageRight;

  public ActivityDoubleFramesEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bottomRecycler,
      @NonNull CustomToolbar customToolbar,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView frameImage,
      @NonNull ImageView imgTestMask,
      @NonNull TextView layPremiumAssetUse,
      @NonNull TextView adjustLeftImage,
      @NonNull TextView adjustRightImage,
      @NonNull MaskableFrameLayout maskLeft,
      @NonNull MaskableFrameLayout maskRight,
      @NonNull StickerView stickerView,
      @NonNull TextView txtReplaceImg,
      @NonNull TextView txtSwapImage,
      @NonNull CustomImageView userImageLeft,
      @NonNull CustomImageView userImageRight) {
    this.rootView = rootView;
    this.bottomRecycler = bottomRecycler;
    this.customToolbar = customToolbar;
    this.fragmentContainer = fragmentContainer;
    this.frameImage = frameImage;
    this.imgTestMask = imgTestMask;
    this.layPremiumAssetUse = layPremiumAssetUse;
    this.adjustLeftImage = adjustLeftImage;
    this.adjustRightImage = adjustRightImage;
    this.maskLeft = maskLeft;
    this.maskRight = maskRight;
    this.stickerView = stickerView;
    this.txtReplaceImg = txtReplaceImg;
    this.txtSwapImage = txtSwapImage;
    this.userImageLeft = userImageLeft;
    this.userImageRight = userImageRight;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoubleFramesEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleFramesEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_double_frames_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleFramesEditorBinding bind(@NonNull View rootView) {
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

      id = R.id.imgTestMask;
      ImageView imgTestMask = ViewBindings.findChildViewById(rootView, id);
      if (imgTestMask == null) {
        break missingId;
      }

      id = R.id.layPremiumAssetUse;
      TextView layPremiumAssetUse = ViewBindings.findChildViewById(rootView, id);
      if (layPremiumAssetUse == null) {
        break missingId;
      }

      id = R.id.adjust_left_image;
      TextView adjustLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (adjustLeftImage == null) {
        break missingId;
      }

      id = R.id.adjust_right_image;
      TextView adjustRightImage = ViewBindings.findChildViewById(rootView, id);
      if (adjustRightImage == null) {
        break missingId;
      }

      id = R.id.maskLeft;
      MaskableFrameLayout maskLeft = ViewBindings.findChildViewById(rootView, id);
      if (maskLeft == null) {
        break missingId;
      }

      id = R.id.maskRight;
      MaskableFrameLayout maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.txtReplaceImg;
      TextView txtReplaceImg = ViewBindings.findChildViewById(rootView, id);
      if (txtReplaceImg == null) {
        break missingId;
      }

      id = R.id.txtSwapImage;
      TextView txtSwapImage = ViewBindings.findChildViewById(rootView, id);
      if (txtSwapImage == null) {
        break missingId;
      }

      id = R.id.userImageLeft;
      CustomImageView userImageLeft = ViewBindings.findChildViewById(rootView, id);
      if (userImageLeft == null) {
        break missingId;
      }

      id = R.id.userImageRight;
      CustomImageView userImageRight = ViewBindings.findChildViewById(rootView, id);
      if (userImageRight == null) {
        break missingId;
      }

      return new ActivityDoubleFramesEditorBinding((ConstraintLayout) rootView, bottomRecycler, customToolbar, fragmentContainer, frameImage, imgTestMask, layPremiumAssetUse, adjustLeftImage, adjustRightImage, maskLeft, maskRight, stickerView, txtReplaceImg, txtSwapImage, userImageLeft, userImageRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
