/*
 * Lets the user paint an effect onto a photo by brushing a mask. Three same-sized bitmaps take
 * part: the photo, a cover holding the photo with the chosen effect, and a transparent touch layer
 * that strokes paint into. Drawing puts down the photo, then draws the mask and, through SRC_IN,
 * the cover in an offscreen layer, so the cover shows only where the mask is painted. Erasing
 * clears the mask, letting the photo show again. The view fits and centres the bitmaps, and
 * touches are mapped back through the same transform, so the mask is in photo pixels.
 */
package com.meltadex.manuablur.library.manualblur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meltadex.manuablur.library.modals.BlurTypes;
import com.meltadex.manuablur.library.utils.ImageSegmentationTransactor;

public class MosaicView extends View {
  /**
   * setEffect turns each value into a cover bitmap.
   */
  public enum Effect { BLUR, GRID, CIRCLE, DIAMOND, MOTION, DOTED_DIAMOND, COLOR }

  private Bitmap bmBaseLayer;
  /**
   * Rebuilt by setEffect; null until an image is set.
   */
  private Bitmap bmCoverLayer;
  /**
   * Mask that strokes paint into; only its alpha decides where the cover shows, and touchPaint
   * keeps Paint's default opaque black.
   */
  private Bitmap bmTouchLayer;
  private Effect effect = Effect.BLUR;
  private boolean erase;
  /**
   * Brush width in screen pixels; divided by the scale when drawing, so it looks the same at any
   * fit.
   */
  private int pathWidth = 60;
  private float lastX, lastY;
  private final Paint touchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint coverPaint = new Paint();

  public MosaicView(Context context, AttributeSet attrs) {
    super(context, attrs);
    touchPaint.setStyle(Paint.Style.STROKE);
    touchPaint.setStrokeCap(Paint.Cap.ROUND);
    touchPaint.setStrokeJoin(Paint.Join.ROUND);
    // SRC_IN keeps the cover only where the layer already holds mask pixels, weighted by the
    // mask's alpha.
    coverPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
  }

  /**
   * Sets the photo, starts a fresh empty mask and builds the cover for the current effect, so any
   * earlier strokes are dropped.
   */
  public void setSrcPath(String path, Bitmap bitmap) {
    bmBaseLayer = bitmap;
    bmTouchLayer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    setEffect(effect);
  }

  /**
   * Before an image is set this only records the effect, which setSrcPath applies later. Each call
   * replaces the cover but keeps the mask, so painted areas switch to the new effect at once.
   */
  public void setEffect(Effect effect) {
    this.effect = effect;
    if (bmBaseLayer == null) return;
    switch (effect) {
      case BLUR:
        bmCoverLayer = BitmapUtil.blur(bmBaseLayer, 12);
        break;
      case COLOR:
        bmCoverLayer = Bitmap.createBitmap(bmBaseLayer.getWidth(), bmBaseLayer.getHeight(), Bitmap.Config.ARGB_8888);
        bmCoverLayer.eraseColor(Color.GRAY);
        break;
      default:
        // MOTION is the only value that reaches the last branch, so it gets HOR_2D_MOTION.
        BlurTypes type = effect == Effect.GRID ? BlurTypes.GRID_MOSAIC_BLUR
            : effect == Effect.CIRCLE ? BlurTypes.CIRCLE_MOSAIC_BLUR
            : effect == Effect.DIAMOND ? BlurTypes.DIAMOND_MOSAIC_BLUR
            : effect == Effect.DOTED_DIAMOND ? BlurTypes.DOTED_DIAMOND : BlurTypes.HOR_2D_MOTION;
        // Strength 2 for MOTION and 20 for the mosaic types; the bitmap is returned directly, so
        // the caller waits for it.
        bmCoverLayer = new ImageSegmentationTransactor(getContext(), bmBaseLayer)
            .applyBlurWithType(type, bmBaseLayer, bmBaseLayer, true, effect == Effect.MOTION ? 2 : 20);
    }
    invalidate();
  }

  /**
   * Erase mode clears the mask under strokes, uncovering the plain photo; width applies to later
   * strokes.
   */
  public void setErase(boolean erase, int width) {
    this.erase = erase;
    pathWidth = width;
  }

  public void setPathWidth(int width) {
    pathWidth = width;
  }

  public void clear() {
    // Empties the mask, hiding the cover everywhere, but keeps the photo and the effect.
    if (bmTouchLayer != null) bmTouchLayer.eraseColor(Color.TRANSPARENT);
    invalidate();
  }

  /**
   * Composes at the photo's own resolution, without the view's fit scaling; null before any image
   * is set.
   */
  public Bitmap getFinalBitmap() {
    if (bmBaseLayer == null) return null;
    Bitmap result = Bitmap.createBitmap(bmBaseLayer.getWidth(), bmBaseLayer.getHeight(), Bitmap.Config.ARGB_8888);
    drawLayers(new Canvas(result));
    return result;
  }

  private void drawLayers(Canvas canvas) {
    canvas.drawBitmap(bmBaseLayer, 0, 0, null);
    // The offscreen layer keeps SRC_IN from seeing the photo drawn below; otherwise the cover
    // would be kept wherever the photo is opaque.
    int layer = canvas.saveLayer(0, 0, bmBaseLayer.getWidth(), bmBaseLayer.getHeight(), null);
    canvas.drawBitmap(bmTouchLayer, 0, 0, null);
    canvas.drawBitmap(bmCoverLayer, 0, 0, coverPaint);
    // Merges the masked cover over the photo with normal blending.
    canvas.restoreToCount(layer);
  }

  private float getScale() {
    // Fit-inside factor: a 2000x1000 photo in a 1000x800 view gives min(0.5, 0.8) = 0.5.
    return Math.min((float) getWidth() / bmBaseLayer.getWidth(), (float) getHeight() / bmBaseLayer.getHeight());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (bmBaseLayer == null) return;
    float scale = getScale();
    canvas.save();
    // Centres the scaled photo: with the example above the offsets are 1000 - 1000 = 0 across and
    // (800 - 500) / 2 = 150 down.
    canvas.translate((getWidth() - bmBaseLayer.getWidth() * scale) / 2, (getHeight() - bmBaseLayer.getHeight() * scale) / 2);
    canvas.scale(scale, scale);
    drawLayers(canvas);
    canvas.restore();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning false before an image is set lets the touch go elsewhere.
    if (bmBaseLayer == null) return false;
    float scale = getScale();
    // Inverse of onDraw's translate and scale: with scale 0.5 and top offset 150, a touch at y 400
    // maps to (400 - 150) / 0.5 = 500 in the photo.
    float x = (event.getX() - (getWidth() - bmBaseLayer.getWidth() * scale) / 2) / scale;
    float y = (event.getY() - (getHeight() - bmBaseLayer.getHeight() * scale) / 2) / scale;
    // On down the start point equals the current one, so the first segment is a dot drawn by the
    // round cap.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      lastX = x;
      lastY = y;
    }
    // pathWidth 60 at scale 0.5 becomes 120 photo pixels, which appear 60 pixels wide on screen.
    touchPaint.setStrokeWidth(pathWidth / scale);
    // CLEAR wipes mask pixels; null restores normal source-over painting.
    touchPaint.setXfermode(erase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    // Each event adds one straight segment from the previous point, drawn directly into the mask,
    // so strokes are polylines through the reported touch points.
    new Canvas(bmTouchLayer).drawLine(lastX, lastY, x, y, touchPaint);
    lastX = x;
    lastY = y;
    invalidate();
    return true;
  }
}
