/*
 * Holds typed references to the views of the activity_blur layout that are looked up by id, so
 * callers use fields instead of repeated findViewById calls. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each id below the root, wraps the two
 * included layouts in their own bindings, and stops at the first missing id with an exception
 * naming it. The resulting object never changes after construction, and getRoot returns the top
 * view of the inflated tree.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;
import com.meltadex.manuablur.library.views.GraphicOverlay;

public final class ActivityBlurBinding {
   /**
    * Top of the inflated layout; bind casts the passed view to ConstraintLayout, so a layout with
    * a root of another type fails there with ClassCastException.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout constraintLayout;

   @NonNull
   public final FrameLayout container;

   @NonNull
   public final FrameLayout fragmentContainer;

   /**
    * Bound to the view with id img_auto_blur_icon, not an id matching the field name; layMeltaDex
    * and txtMeltaDexTitle likewise map to lay_auto_blur and txt_auto_blur_title.
    */
   @NonNull
   public final ImageView imgMeltaDexIcon;

   @NonNull
   public final ImageView imgEffectBlur;

   @NonNull
   public final ImageView imgInvertBlur;

   @NonNull
   public final ImageView imgPreview;

   /**
    * This is the binding of the included toolbar layout, not a view, and it is already fully bound
    * when this object exists; its rootView is the view found under id include.
    */
   @NonNull
   public final CustomToolbarLayBinding include;

   @NonNull
   public final LinearLayout layMeltaDex;

   /**
    * Also a nested binding, here for the bottom control bar found under id lay_bottom_control.
    */
   @NonNull
   public final BottomSaveControlBinding layBottomControl;

   @NonNull
   public final LinearLayout layEffectBlur;

   @NonNull
   public final LinearLayout layInvertBlur;

   @NonNull
   public final ConstraintLayout layProcessingBitmap;

   @NonNull
   public final GraphicOverlay mainPreview;

   @NonNull
   public final AppCompatSeekBar progressDensity;

   @NonNull
   public final ProgressBar progressProcessing;

   @NonNull
   public final TextView txtMeltaDexTitle;

   @NonNull
   public final TextView txtEffectBlur;

   @NonNull
   public final TextView txtFeatureName;

   @NonNull
   public final TextView txtInvertBlur;

   public ActivityBlurBinding(@NonNull ConstraintLayout rootView,
       @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout container,
       @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgMeltaDexIcon,
       @NonNull ImageView imgEffectBlur, @NonNull ImageView imgInvertBlur,
       @NonNull ImageView imgPreview, @NonNull CustomToolbarLayBinding include,
       @NonNull LinearLayout layMeltaDex, @NonNull BottomSaveControlBinding layBottomControl,
       @NonNull LinearLayout layEffectBlur, @NonNull LinearLayout layInvertBlur,
       @NonNull ConstraintLayout layProcessingBitmap, @NonNull GraphicOverlay mainPreview,
       @NonNull AppCompatSeekBar progressDensity, @NonNull ProgressBar progressProcessing,
       @NonNull TextView txtMeltaDexTitle, @NonNull TextView txtEffectBlur,
       @NonNull TextView txtFeatureName, @NonNull TextView txtInvertBlur) {
     this.rootView = rootView;
     this.constraintLayout = constraintLayout;
     this.container = container;
     this.fragmentContainer = fragmentContainer;
     this.imgMeltaDexIcon = imgMeltaDexIcon;
     this.imgEffectBlur = imgEffectBlur;
     this.imgInvertBlur = imgInvertBlur;
     this.imgPreview = imgPreview;
     this.include = include;
     this.layMeltaDex = layMeltaDex;
     this.layBottomControl = layBottomControl;
     this.layEffectBlur = layEffectBlur;
     this.layInvertBlur = layInvertBlur;
     this.layProcessingBitmap = layProcessingBitmap;
     this.mainPreview = mainPreview;
     this.progressDensity = progressDensity;
     this.progressProcessing = progressProcessing;
     this.txtMeltaDexTitle = txtMeltaDexTitle;
     this.txtEffectBlur = txtEffectBlur;
     this.txtFeatureName = txtFeatureName;
     this.txtInvertBlur = txtInvertBlur;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityBlurBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false makes inflate return the layout root itself rather than parent, which is what
     // bind needs; parent still supplies the layout params, and attaching is done by hand below.
     View root = inflater.inflate(R.layout.activity_blur, parent, false);
     // If attachToParent is true, parent must be non-null, otherwise addView is called on null and
     // throws before any binding.
     if (attachToParent) {
       parent.addView(root);
     }
     // Binding runs after attaching, so a missing id throws only once the root is already in
     // parent.
     return bind(root);
   }

   @NonNull
   public static ActivityBlurBinding bind(@NonNull View rootView) {
     // Declared outside the labeled block so that after a break it still holds the id whose lookup
     // failed.
     int id;
     // Each lookup sets id before searching and breaks out on null, so lookups run in this order
     // and only the first missing view is reported. The assignment to a typed local casts the
     // result, so a view of the wrong class under an id throws ClassCastException instead.
     missingId: {
       id = R.id.constraintLayout;
       // findChildViewById searches below the root, not the root itself, and returns null when
       // nothing matches.
       ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayout == null) {
         break missingId;
       }

       id = R.id.container;
       FrameLayout container = ViewBindings.findChildViewById(rootView, id);
       if (container == null) {
         break missingId;
       }

       id = R.id.fragmentContainer;
       FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
       if (fragmentContainer == null) {
         break missingId;
       }

       id = R.id.img_auto_blur_icon;
       ImageView imgMeltaDexIcon = ViewBindings.findChildViewById(rootView, id);
       if (imgMeltaDexIcon == null) {
         break missingId;
       }

       id = R.id.img_effect_blur;
       ImageView imgEffectBlur = ViewBindings.findChildViewById(rootView, id);
       if (imgEffectBlur == null) {
         break missingId;
       }

       id = R.id.img_invert_blur;
       ImageView imgInvertBlur = ViewBindings.findChildViewById(rootView, id);
       if (imgInvertBlur == null) {
         break missingId;
       }

       id = R.id.img_preview;
       ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
       if (imgPreview == null) {
         break missingId;
       }

       id = R.id.include;
       View include = ViewBindings.findChildViewById(rootView, id);
       if (include == null) {
         break missingId;
       }
       // The nested bind resolves the toolbar's own ids right away; if one is missing it throws
       // its own exception and the remaining lookups here never run.
       CustomToolbarLayBinding binding_include = CustomToolbarLayBinding.bind(include);

       id = R.id.lay_auto_blur;
       LinearLayout layMeltaDex = ViewBindings.findChildViewById(rootView, id);
       if (layMeltaDex == null) {
         break missingId;
       }

       id = R.id.lay_bottom_control;
       View layBottomControl = ViewBindings.findChildViewById(rootView, id);
       if (layBottomControl == null) {
         break missingId;
       }
       // The same holds for the bottom bar: all of its children must be present or its bind throws
       // first.
       BottomSaveControlBinding binding_layBottomControl = BottomSaveControlBinding.bind(layBottomControl);

       id = R.id.lay_effect_blur;
       LinearLayout layEffectBlur = ViewBindings.findChildViewById(rootView, id);
       if (layEffectBlur == null) {
         break missingId;
       }

       id = R.id.lay_invert_blur;
       LinearLayout layInvertBlur = ViewBindings.findChildViewById(rootView, id);
       if (layInvertBlur == null) {
         break missingId;
       }

       id = R.id.lay_processing_bitmap;
       ConstraintLayout layProcessingBitmap = ViewBindings.findChildViewById(rootView, id);
       if (layProcessingBitmap == null) {
         break missingId;
       }

       id = R.id.main_preview;
       GraphicOverlay mainPreview = ViewBindings.findChildViewById(rootView, id);
       if (mainPreview == null) {
         break missingId;
       }

       id = R.id.progress_density;
       AppCompatSeekBar progressDensity = ViewBindings.findChildViewById(rootView, id);
       if (progressDensity == null) {
         break missingId;
       }

       id = R.id.progress_processing;
       ProgressBar progressProcessing = ViewBindings.findChildViewById(rootView, id);
       if (progressProcessing == null) {
         break missingId;
       }

       id = R.id.txt_auto_blur_title;
       TextView txtMeltaDexTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtMeltaDexTitle == null) {
         break missingId;
       }

       id = R.id.txt_effect_blur;
       TextView txtEffectBlur = ViewBindings.findChildViewById(rootView, id);
       if (txtEffectBlur == null) {
         break missingId;
       }

       id = R.id.txt_feature_name;
       TextView txtFeatureName = ViewBindings.findChildViewById(rootView, id);
       if (txtFeatureName == null) {
         break missingId;
       }

       id = R.id.txt_invert_blur;
       TextView txtInvertBlur = ViewBindings.findChildViewById(rootView, id);
       if (txtInvertBlur == null) {
         break missingId;
       }

       // Reached only when all twenty lookups and both nested binds succeeded; rootView is cast
       // here, after every child check.
       return new ActivityBlurBinding((ConstraintLayout) rootView, constraintLayout, container,
           fragmentContainer, imgMeltaDexIcon, imgEffectBlur, imgInvertBlur, imgPreview,
           binding_include, layMeltaDex, binding_layBottomControl, layEffectBlur, layInvertBlur,
           layProcessingBitmap, mainPreview, progressDensity, progressProcessing, txtMeltaDexTitle,
           txtEffectBlur, txtFeatureName, txtInvertBlur);
     }
     // getResourceName gives the full package:type/entry form, for example
     // package:id/txt_invert_blur when that view is absent; an id unknown to rootView's resources
     // makes it throw Resources.NotFoundException instead.
     String missingId = rootView.getResources().getResourceName(id);
     // Throwing rather than returning null keeps the @NonNull return of bind true on every normal
     // exit.
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
