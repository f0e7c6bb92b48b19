/*
 * Contract through which the singleton component fills AppController's injected setters.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller;

public interface AppController_GeneratedInjector {
  void injectAppController(AppController appController);
}
