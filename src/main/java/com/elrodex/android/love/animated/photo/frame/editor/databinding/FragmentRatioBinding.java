/*
 * Holds typed references to the fragment_ratio layout: a ConstraintLayout root and the
 * RecyclerView inside it. inflate builds the view and passes it to bind, which requires the
 * RecyclerView and throws a NullPointerException naming its ID if it is absent.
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

public final class FragmentRatioBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  public FragmentRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ratioRecyclerView) {
    this.rootView = rootView;
    this.ratioRecyclerView = ratioRecyclerView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching; it is attached below only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatioBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still set, so the message names the missing
    // view.
    missingId: {
      id = R.id.ratioRecyclerView;
      RecyclerView ratioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratioRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentRatioBinding((ConstraintLayout) rootView, ratioRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
