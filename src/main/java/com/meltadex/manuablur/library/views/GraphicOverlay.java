/*
 * An empty View subclass with only the two-argument constructor that layout inflation calls.
 */
package com.meltadex.manuablur.library.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {
  public GraphicOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
