/*
 * Binds the home-tab layout's three child views, an ad container, a RecyclerView and a TextView,
 * under a ConstraintLayout root. inflate creates the layout and hands its root to bind, which
 * finds each child in order and throws NullPointerException naming the first that is missing.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ContentHomeTabScreenBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView rvHomeMainActions;

  @NonNull
  public final TextView txtLoadAd;

  public ContentHomeTabScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull RecyclerView rvHomeMainActions,
      @NonNull TextView txtLoadAd) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.rvHomeMainActions = rvHomeMainActions;
    this.txtLoadAd = txtLoadAd;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomeTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomeTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its own root; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.content_home_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomeTabScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Checks fl_adplaceholder, then rv_home_main_actions, then txt_load_ad; if only the
    // RecyclerView is absent, id is rv_home_main_actions at the break and the message names it.
    missingId: {
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.rv_home_main_actions;
      RecyclerView rvHomeMainActions = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMainActions == null) {
        break missingId;
      }

      id = R.id.txt_load_ad;
      TextView txtLoadAd = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadAd == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ContentHomeTabScreenBinding((ConstraintLayout) rootView, flAdplaceholder,
          rvHomeMainActions, txtLoadAd);
    }
    // Turns the numeric ID back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
