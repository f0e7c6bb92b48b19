/*
 * Binds the fragment_adjustment layout: a Material Slider and a TextView under a LinearLayout
 * root. Only the three-argument inflate exists, so callers always choose the parent and the attach
 * flag. bind resolves both children by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.google.android.material.slider.Slider;

public final class FragmentAdjustmentBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Slider progressSeekBar;

  @NonNull
  public final TextView txtFeatureName;

  public FragmentAdjustmentBinding(@NonNull LinearLayout rootView, @NonNull Slider progressSeekBar,
      @NonNull TextView txtFeatureName) {
    this.rootView = rootView;
    this.progressSeekBar = progressSeekBar;
    this.txtFeatureName = txtFeatureName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root is returned; the addView below runs only on request
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdjustmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports whichever child was absent, e.g.
    // txt_feature_name when only the slider is present.
    missingId: {
      id = R.id.progressSeekBar;
      Slider progressSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekBar == null) {
        break missingId;
      }

      id = R.id.txt_feature_name;
      TextView txtFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FragmentAdjustmentBinding((LinearLayout) rootView, progressSeekBar, txtFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
