/*
 * Binds the activity_google_ads_test layout, whose RelativeLayout root holds two TextViews and a
 * Button. inflate builds the tree and passes its root to bind, which finds each child by id and
 * stores it in a final field. The first missing id stops binding with a NullPointerException
 * naming it.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ActivityGoogleAdsTestBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView level;

  @NonNull
  public final Button nextLevelButton;

  public ActivityGoogleAdsTestBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appTitle, @NonNull TextView level, @NonNull Button nextLevelButton) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.level = level;
    this.nextLevelButton = nextLevelButton;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleAdsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleAdsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind needs. parent only
    // supplies LayoutParams, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_google_ads_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleAdsTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Checks app_title, level and next_level_button in that order, so if the last two are both
    // missing, only level is reported.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.next_level_button;
      Button nextLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (nextLevelButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after all three
      // lookups succeed.
      return new ActivityGoogleAdsTestBinding((RelativeLayout) rootView, appTitle, level,
          nextLevelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
