/*
 * Holds typed references to the fragment_frame_selection layout: a ConstraintLayout root and one
 * RecyclerView. inflate builds the view and passes it to bind, which looks up the RecyclerView by
 * ID and throws if it is absent.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class FragmentFrameSelectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView frameItemRv;

  public FragmentFrameSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView frameItemRv) {
    this.rootView = rootView;
    this.frameItemRv = frameItemRv;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrameSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; it is attached below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_frame_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrameSelectionBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left, and id names the missing RecyclerView in the
    // exception.
    missingId: {
      id = R.id.frame_item_rv;
      RecyclerView frameItemRv = ViewBindings.findChildViewById(rootView, id);
      if (frameItemRv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new FragmentFrameSelectionBinding((ConstraintLayout) rootView, frameItemRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
