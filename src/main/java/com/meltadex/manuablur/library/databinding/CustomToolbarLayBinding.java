/*
 * Binds the included toolbar layout: back icon, done button, tattoos icon, title, and the root
 * itself. Like the bottom bar binding it has only bind, which the activity bindings call with the
 * view found under id include. bind resolves the four children in order and throws
 * NullPointerException with the first missing id's name. It returns an object that stores the root
 * twice, as rootView and toolbarRoot.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;

public final class CustomToolbarLayBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView backActionbar;

   @NonNull
   public final TextView doneActionButton;

   @NonNull
   public final ConstraintLayout toolbarRoot;

   @NonNull
   public final ImageView tattoos;

   @NonNull
   public final TextView titleActionbar;

   public CustomToolbarLayBinding(@NonNull ConstraintLayout rootView,
       @NonNull ImageView backActionbar, @NonNull TextView doneActionButton,
       @NonNull ConstraintLayout toolbarRoot, @NonNull ImageView tattoos,
       @NonNull TextView titleActionbar) {
     this.rootView = rootView;
     this.backActionbar = backActionbar;
     this.doneActionButton = doneActionButton;
     this.toolbarRoot = toolbarRoot;
     this.tattoos = tattoos;
     this.titleActionbar = titleActionbar;
   }

   @NonNull
   public static CustomToolbarLayBinding bind(@NonNull View rootView) {
     int id;
     // findChildViewById searches only below the passed view, which is why the root's own id is
     // not looked up and the root is taken directly instead.
     missingId: {
       id = R.id.backActionbar;
       ImageView backActionbar = ViewBindings.findChildViewById(rootView, id);
       if (backActionbar == null) {
         break missingId;
       }

       id = R.id.doneActionButton;
       TextView doneActionButton = ViewBindings.findChildViewById(rootView, id);
       if (doneActionButton == null) {
         break missingId;
       }

       // The root layout itself is also exposed as a field
       ConstraintLayout toolbarRoot = (ConstraintLayout) rootView;

       id = R.id.tattoos;
       ImageView tattoos = ViewBindings.findChildViewById(rootView, id);
       if (tattoos == null) {
         break missingId;
       }

       id = R.id.titleActionbar;
       TextView titleActionbar = ViewBindings.findChildViewById(rootView, id);
       if (titleActionbar == null) {
         break missingId;
       }

       // rootView and toolbarRoot refer to the same ConstraintLayout; if the root is another type,
       // the earlier cast has already thrown ClassCastException, before the tattoos and title
       // lookups ran.
       return new CustomToolbarLayBinding((ConstraintLayout) rootView, backActionbar, doneActionButton,
           toolbarRoot, tattoos, titleActionbar);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
