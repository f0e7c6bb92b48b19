/*
 * Binds the six views of the bottom control bar layout, which the activity bindings reach through
 * their lay_bottom_control include. There is no inflate method or getRoot; the only way in is
 * bind, called with the included view. bind resolves the bar container, the close, undo, redo and
 * tick icons and the progress bar below it, and throws NullPointerException naming the first id it
 * cannot find. The included view is cast to ConstraintLayout and kept as rootView.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;

public final class BottomSaveControlBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final RelativeLayout bottombar1;

   @NonNull
   public final ImageView closeBtn;

   @NonNull
   public final ProgressBar progress;

   @NonNull
   public final ImageView redoBtn;

   @NonNull
   public final ImageView tickBtn;

   @NonNull
   public final ImageView undoBtn;

   /**
    * Fields are stored unchecked; only bind guarantees that each one is non-null.
    */
   public BottomSaveControlBinding(@NonNull ConstraintLayout rootView,
       @NonNull RelativeLayout bottombar1, @NonNull ImageView closeBtn,
       @NonNull ProgressBar progress, @NonNull ImageView redoBtn, @NonNull ImageView tickBtn,
       @NonNull ImageView undoBtn) {
     this.rootView = rootView;
     this.bottombar1 = bottombar1;
     this.closeBtn = closeBtn;
     this.progress = progress;
     this.redoBtn = redoBtn;
     this.tickBtn = tickBtn;
     this.undoBtn = undoBtn;
   }

   @NonNull
   public static BottomSaveControlBinding bind(@NonNull View rootView) {
     int id;
     // Lookups go bottombar1, close_btn, progress, redo_btn, tick_btn, undo_btn; when several are
     // missing, the earliest in this order is the one reported.
     missingId: {
       id = R.id.bottombar1;
       RelativeLayout bottombar1 = ViewBindings.findChildViewById(rootView, id);
       if (bottombar1 == null) {
         break missingId;
       }

       id = R.id.close_btn;
       ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
       if (closeBtn == null) {
         break missingId;
       }

       id = R.id.progress;
       ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
       if (progress == null) {
         break missingId;
       }

       id = R.id.redo_btn;
       ImageView redoBtn = ViewBindings.findChildViewById(rootView, id);
       if (redoBtn == null) {
         break missingId;
       }

       id = R.id.tick_btn;
       ImageView tickBtn = ViewBindings.findChildViewById(rootView, id);
       if (tickBtn == null) {
         break missingId;
       }

       id = R.id.undo_btn;
       ImageView undoBtn = ViewBindings.findChildViewById(rootView, id);
       if (undoBtn == null) {
         break missingId;
       }

       // The cast of rootView comes last, so a missing child is reported before a wrong root type
       // would be.
       return new BottomSaveControlBinding((ConstraintLayout) rootView, bottombar1, closeBtn,
           progress, redoBtn, tickBtn, undoBtn);
     }
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
