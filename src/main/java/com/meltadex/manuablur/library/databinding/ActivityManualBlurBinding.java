/*
 * Collects the views of the activity_manual_blur layout into one object that does not change after
 * construction: a seek bar, a MosaicView, containers, icons, labels, and two nested bindings for
 * the included toolbar and bottom control bar. The inflate overloads create the tree and pass its
 * root to bind. bind checks seventeen ids in a fixed order under the root and binds each include
 * through its own class before moving on. It throws NullPointerException naming the first id it
 * cannot find; only after every lookup succeeds is the root cast and the constructor called, so a
 * half-filled binding is never returned.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;
import com.meltadex.manuablur.library.manualblur.MosaicView;

public final class ActivityManualBlurBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final AppCompatSeekBar appCompatSeekBar;

   @NonNull
   public final ConstraintLayout constraintLayout;

   /**
    * Separate from constraintLayout; both are children looked up by id, and neither is the root.
    */
   @NonNull
   public final ConstraintLayout constraintLayout2;

   /**
    * Bound to id custom_blur_view and typed as MosaicView, so the layout must place that class
    * under the id or bind fails with ClassCastException.
    */
   @NonNull
   public final MosaicView customBlurView;

   @NonNull
   public final FrameLayout fragmentContainer;

   @NonNull
   public final ImageView imgEffectBlur;

   @NonNull
   public final ImageView imgManualBlur;

   @NonNull
   public final ImageView imgUnblur;

   /**
    * Nested binding; the toolbar's own views are reached through it, for example
    * include.titleActionbar.
    */
   @NonNull
   public final CustomToolbarLayBinding include;

   @NonNull
   public final LinearLayout layBlurClear;

   @NonNull
   public final LinearLayout layBlurEffects;

   /**
    * Nested binding for the bottom control bar, reached the same way, for example
    * layBottomControl.undoBtn.
    */
   @NonNull
   public final BottomSaveControlBinding layBottomControl;

   @NonNull
   public final LinearLayout layUnblurErase;

   @NonNull
   public final TextView txtEffectBlur;

   @NonNull
   public final TextView txtEraserSize;

   @NonNull
   public final TextView txtManualBlurTitle;

   @NonNull
   public final TextView txtUnblur;

   /**
    * No checks are done here; a direct caller bypasses the guarantee bind gives that every
    * reference is non-null.
    */
   public ActivityManualBlurBinding(@NonNull ConstraintLayout rootView,
       @NonNull AppCompatSeekBar appCompatSeekBar, @NonNull ConstraintLayout constraintLayout,
       @NonNull ConstraintLayout constraintLayout2, @NonNull MosaicView customBlurView,
       @NonNull FrameLayout fragmentContainer, @NonNull ImageView imgEffectBlur,
       @NonNull ImageView imgManualBlur, @NonNull ImageView imgUnblur,
       @NonNull CustomToolbarLayBinding include, @NonNull LinearLayout layBlurClear,
       @NonNull LinearLayout layBlurEffects, @NonNull BottomSaveControlBinding layBottomControl,
       @NonNull LinearLayout layUnblurErase, @NonNull TextView txtEffectBlur,
       @NonNull TextView txtEraserSize, @NonNull TextView txtManualBlurTitle,
       @NonNull TextView txtUnblur) {
     this.rootView = rootView;
     this.appCompatSeekBar = appCompatSeekBar;
     this.constraintLayout = constraintLayout;
     this.constraintLayout2 = constraintLayout2;
     this.customBlurView = customBlurView;
     this.fragmentContainer = fragmentContainer;
     this.imgEffectBlur = imgEffectBlur;
     this.imgManualBlur = imgManualBlur;
     this.imgUnblur = imgUnblur;
     this.include = include;
     this.layBlurClear = layBlurClear;
     this.layBlurEffects = layBlurEffects;
     this.layBottomControl = layBottomControl;
     this.layUnblurErase = layUnblurErase;
     this.txtEffectBlur = txtEffectBlur;
     this.txtEraserSize = txtEraserSize;
     this.txtManualBlurTitle = txtManualBlurTitle;
     this.txtUnblur = txtUnblur;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityManualBlurBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityManualBlurBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Inflates detached so the returned view is the layout root; attaching is done separately and
     // only when asked.
     View root = inflater.inflate(R.layout.activity_manual_blur, parent, false);
     // attachToParent true with a null parent throws on addView before any binding.
     if (attachToParent) {
       parent.addView(root);
     }
     // Binding follows attachment, so a missing id throws after the root is already in parent.
     return bind(root);
   }

   @NonNull
   public static ActivityManualBlurBinding bind(@NonNull View rootView) {
     int id;
     // id is assigned before each search and still holds the failing id after a break, which is
     // why it is declared outside the block.
     missingId: {
       id = R.id.appCompatSeekBar;
       AppCompatSeekBar appCompatSeekBar = ViewBindings.findChildViewById(rootView, id);
       if (appCompatSeekBar == null) {
         break missingId;
       }

       id = R.id.constraintLayout;
       ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayout == null) {
         break missingId;
       }

       id = R.id.constraintLayout2;
       ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
       if (constraintLayout2 == null) {
         break missingId;
       }

       id = R.id.custom_blur_view;
       // The assignment casts the generic result, so a view of another type under custom_blur_view
       // throws ClassCastException rather than breaking out.
       MosaicView customBlurView = ViewBindings.findChildViewById(rootView, id);
       if (customBlurView == null) {
         break missingId;
       }

       id = R.id.fragmentContainer;
       FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
       if (fragmentContainer == null) {
         break missingId;
       }

       id = R.id.img_effect_blur;
       ImageView imgEffectBlur = ViewBindings.findChildViewById(rootView, id);
       if (imgEffectBlur == null) {
         break missingId;
       }

       id = R.id.img_manual_blur;
       ImageView imgManualBlur = ViewBindings.findChildViewById(rootView, id);
       if (imgManualBlur == null) {
         break missingId;
       }

       id = R.id.img_unblur;
       ImageView imgUnblur = ViewBindings.findChildViewById(rootView, id);
       if (imgUnblur == null) {
         break missingId;
       }

       id = R.id.include;
       View include = ViewBindings.findChildViewById(rootView, id);
       if (include == null) {
         break missingId;
       }
       // Binding the include at once means a missing toolbar child throws from
       // CustomToolbarLayBinding.bind, and the later lookups here are skipped.
       CustomToolbarLayBinding binding_include = CustomToolbarLayBinding.bind(include);

       id = R.id.lay_blur_clear;
       LinearLayout layBlurClear = ViewBindings.findChildViewById(rootView, id);
       if (layBlurClear == null) {
         break missingId;
       }

       id = R.id.lay_blur_effects;
       LinearLayout layBlurEffects = ViewBindings.findChildViewById(rootView, id);
       if (layBlurEffects == null) {
         break missingId;
       }

       id = R.id.lay_bottom_control;
       View layBottomControl = ViewBindings.findChildViewById(rootView, id);
       if (layBottomControl == null) {
         break missingId;
       }
       // The same holds for the bottom bar: its six children must all be present or its bind
       // throws.
       BottomSaveControlBinding binding_layBottomControl = BottomSaveControlBinding.bind(layBottomControl);

       id = R.id.lay_unblur_erase;
       LinearLayout layUnblurErase = ViewBindings.findChildViewById(rootView, id);
       if (layUnblurErase == null) {
         break missingId;
       }

       id = R.id.txt_effect_blur;
       TextView txtEffectBlur = ViewBindings.findChildViewById(rootView, id);
       if (txtEffectBlur == null) {
         break missingId;
       }

       id = R.id.txt_eraser_size;
       TextView txtEraserSize = ViewBindings.findChildViewById(rootView, id);
       if (txtEraserSize == null) {
         break missingId;
       }

       id = R.id.txt_manual_blur_title;
       TextView txtManualBlurTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtManualBlurTitle == null) {
         break missingId;
       }

       id = R.id.txt_unblur;
       TextView txtUnblur = ViewBindings.findChildViewById(rootView, id);
       if (txtUnblur == null) {
         break missingId;
       }

       // Reached only after all seventeen lookups and both nested binds succeeded; because
       // rootView is cast last, a wrong root type surfaces only when every child exists.
       return new ActivityManualBlurBinding((ConstraintLayout) rootView, appCompatSeekBar,
           constraintLayout, constraintLayout2, customBlurView, fragmentContainer, imgEffectBlur,
           imgManualBlur, imgUnblur, binding_include, layBlurClear, layBlurEffects,
           binding_layBottomControl, layUnblurErase, txtEffectBlur, txtEraserSize,
           txtManualBlurTitle, txtUnblur);
     }
     // The name comes from rootView's resources in package:type/entry form, for instance
     // package:id/txt_unblur when that view is absent.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
