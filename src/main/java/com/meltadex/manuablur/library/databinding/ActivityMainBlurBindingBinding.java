/*
 * Wraps the three named views of the activity_main_blur_binding layout in one object that does not
 * change after construction. An inflate overload creates the tree from that layout and passes its
 * root to bind. bind looks up the icon, the touch container and the title below the root and
 * throws with the first missing id's name; getRoot gives back the same root.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;

public final class ActivityMainBlurBindingBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView imgBlurIcon;

   /**
    * A nested ConstraintLayout found by id, distinct from rootView even though both share the
    * type.
    */
   @NonNull
   public final ConstraintLayout layTouchBlur;

   @NonNull
   public final TextView txtBlurTitle;

   public ActivityMainBlurBindingBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView imgBlurIcon, @NonNull ConstraintLayout layTouchBlur,
       @NonNull TextView txtBlurTitle) {
     this.rootView = rootView;
     this.imgBlurIcon = imgBlurIcon;
     this.layTouchBlur = layTouchBlur;
     this.txtBlurTitle = txtBlurTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ActivityMainBlurBindingBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainBlurBindingBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Passing false keeps the returned view the layout root; the manual addView below then
     // attaches it, which requires a non-null parent.
     View root = inflater.inflate(R.layout.activity_main_blur_binding, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityMainBlurBindingBinding bind(@NonNull View rootView) {
     int id;
     // Lookups run icon, container, title; id records the current one, so a break reports exactly
     // the first absent view.
     missingId: {
       id = R.id.img_blur_icon;
       ImageView imgBlurIcon = ViewBindings.findChildViewById(rootView, id);
       if (imgBlurIcon == null) {
         break missingId;
       }

       id = R.id.lay_touch_blur;
       ConstraintLayout layTouchBlur = ViewBindings.findChildViewById(rootView, id);
       if (layTouchBlur == null) {
         break missingId;
       }

       id = R.id.txt_blur_title;
       TextView txtBlurTitle = ViewBindings.findChildViewById(rootView, id);
       if (txtBlurTitle == null) {
         break missingId;
       }

       return new ActivityMainBlurBindingBinding((ConstraintLayout) rootView, imgBlurIcon,
           layTouchBlur, txtBlurTitle);
     }
     // Fails with the resource name rather than a bare integer, so the message names the id as
     // written in the layout.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
