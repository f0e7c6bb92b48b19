package com.meltadex.manuablur.library.views.helpers;

import android.graphics.Canvas;

/**
 * Base class for a custom graphics object. Subclass this and implement the
 * {@link BaseGraphic#draw(Canvas)} method to define the graphics element.
 */
public abstract class BaseGraphic{

  /**
   * Called with the target canvas. Subclasses draw their element here.
   */
  public abstract void draw(Canvas canvas);
}
