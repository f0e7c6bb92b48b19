/*
 * Binds the views of the content_exit_panel_dialog layout: a LottieAnimationView, three TextViews,
 * a FrameLayout, a RecyclerView and two plain Views under a LinearLayout root. Either inflate
 * overload ends in bind, which finds the eight children by id in a fixed order and constructs the
 * binding only when all are present. The first child that cannot be found stops the search and is
 * reported by resource name in a NullPointerException.
 */
package com.elrodex.android.love.animated.photo.frame.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.elrodex.android.love.animated.photo.frame.editor.R;

public final class ContentExitPanelDialogBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView btnExitApp;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final FrameLayout fmAdContainer;

  @NonNull
  public final RecyclerView rvCrossPromotion;

  @NonNull
  public final TextView txtMoreAppsConsole;

  @NonNull
  public final View viewLeftLine;

  @NonNull
  public final View viewRightLine;

  public ContentExitPanelDialogBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull TextView btnExitApp, @NonNull TextView btnNotNow, @NonNull FrameLayout fmAdContainer, @NonNull RecyclerView rvCrossPromotion, @NonNull TextView txtMoreAppsConsole, @NonNull View viewLeftLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnExitApp = btnExitApp;
    this.btnNotNow = btnNotNow;
    this.fmAdContainer = fmAdContainer;
    this.rvCrossPromotion = rvCrossPromotion;
    this.txtMoreAppsConsole = txtMoreAppsConsole;
    this.viewLeftLine = viewLeftLine;
    this.viewRightLine = viewRightLine;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentExitPanelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone overload that passes a null parent and false, so the returned root is unattached
    // and its XML layout params have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentExitPanelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated root itself; attaching happens by
    // hand below, where parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.content_exit_panel_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentExitPanelDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the lookup, so a break leaves id on the first missing view.
    // Later ids are never looked up, so only one missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_exit_app;
      TextView btnExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnExitApp == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.fm_ad_container;
      FrameLayout fmAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (fmAdContainer == null) {
        break missingId;
      }

      id = R.id.rv_cross_promotion;
      RecyclerView rvCrossPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rvCrossPromotion == null) {
        break missingId;
      }

      id = R.id.txt_more_apps_console;
      TextView txtMoreAppsConsole = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreAppsConsole == null) {
        break missingId;
      }

      id = R.id.view_left_line;
      View viewLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned views; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ContentExitPanelDialogBinding((LinearLayout) rootView, animationView, btnExitApp, btnNotNow, fmAdContainer, rvCrossPromotion, txtMoreAppsConsole, viewLeftLine, viewRightLine);
    }
    // getResourceName yields the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
