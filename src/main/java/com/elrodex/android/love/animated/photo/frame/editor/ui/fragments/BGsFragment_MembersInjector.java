/*
 * Static helpers that put an AppDao and a RequestBodyProvider into a BGsFragment through its
 * setters. Each call only passes the given object on, so the caller decides which instance the
 * fragment gets.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.fragments;

import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;

public final class BGsFragment_MembersInjector {
  public static void injectAppDao(BGsFragment instance, AppDao appDao) {
    instance.setAppDao(appDao);
  }

  public static void injectBodyProvider(BGsFragment instance, RequestBodyProvider bodyProvider) {
    instance.setBodyProvider(bodyProvider);
  }
}
