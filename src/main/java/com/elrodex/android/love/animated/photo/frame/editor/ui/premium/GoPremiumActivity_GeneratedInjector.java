/*
 * Hands a GoPremiumActivity to the component that fills in its injected members.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.premium;

public interface GoPremiumActivity_GeneratedInjector {
  void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity);
}
