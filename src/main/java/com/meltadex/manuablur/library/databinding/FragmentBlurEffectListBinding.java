/*
 * Holds typed references to the views of the fragment_blur_effect_list layout. inflate builds the
 * layout and hands it to bind. bind uses the root itself as layBlurEffects and looks up the
 * RecyclerView by id, throwing if that child is absent.
 */
package com.meltadex.manuablur.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.meltadex.manuablur.library.R;

public final class FragmentBlurEffectListBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layBlurEffects;

  @NonNull
  public final RecyclerView rvBlurEffects;

  public FragmentBlurEffectListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layBlurEffects, @NonNull RecyclerView rvBlurEffects) {
    this.rootView = rootView;
    this.layBlurEffects = layBlurEffects;
    this.rvBlurEffects = rvBlurEffects;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlurEffectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlurEffectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blur_effect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlurEffectListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing view break out to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      ConstraintLayout layBlurEffects = (ConstraintLayout) rootView;

      id = R.id.rv_blur_effects;
      RecyclerView rvBlurEffects = ViewBindings.findChildViewById(rootView, id);
      if (rvBlurEffects == null) {
        break missingId;
      }

      return new FragmentBlurEffectListBinding((ConstraintLayout) rootView, layBlurEffects,
          rvBlurEffects);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
