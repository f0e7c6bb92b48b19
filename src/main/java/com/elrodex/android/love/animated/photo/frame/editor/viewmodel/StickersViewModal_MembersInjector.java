/*
 * Hands a RequestBodyProvider to an already built StickersViewModal through its setter, separately
 * from the constructor call in the factory.
 */
package com.elrodex.android.love.animated.photo.frame.editor.viewmodel;

import com.elrodex.android.love.animated.photo.frame.editor.modules.RequestBodyProvider;

public final class StickersViewModal_MembersInjector {
  public static void injectSetBodyProvider(StickersViewModal instance,
      RequestBodyProvider requestBodyProvider) {
    instance.setBodyProvider(requestBodyProvider);
  }
}
