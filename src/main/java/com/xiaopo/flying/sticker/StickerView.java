/*
 * Overlays movable stickers on its child views and handles their touch editing. addSticker sizes
 * and places a sticker by writing its matrix; dispatchDraw paints children, then stickers in list
 * order, then a white frame and three corner icons around the selected sticker (handlingSticker).
 * Touches are taken from children only when they start on a sticker or icon; onTouchEvent then
 * deletes, flips, drags, or scales and rotates the selection, each move recomputed from the matrix
 * saved at gesture start. createBitmap renders the view without the selection chrome.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends FrameLayout {

    /**
     * Indices into getMappedPoints for the delete, flip and zoom icons (top-left, top-right,
     * bottom-right); the same index selects color, label and action.
     */
    private static final int[] ICON_POINTS = {0, 2, 6};
    private static final int[] ICON_COLORS = {Color.RED, Color.BLUE, Color.rgb(0, 150, 0)};
    private static final String[] ICON_TEXTS = {"\u00d7", "\u2194", "\u2197"};
    /**
     * NONE ignores moves, DRAG translates, ZOOM_ICON and PINCH scale and rotate.
     */
    private static final int NONE = 0, DRAG = 1, ZOOM_ICON = 2, PINCH = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix downMatrix = new Matrix();
    private final float iconRadius;
    private Sticker handlingSticker;
    private PointF midPoint = new PointF();
    private int mode = NONE;
    private float downX, downY, oldDistance, oldRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12 dp, e.g. 36 px at density 3; label size and stroke follow it.
        iconRadius = 12 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(iconRadius * 1.5f);
        paint.setStrokeWidth(iconRadius / 6);
    }

    public void addSticker(Sticker sticker, int position, String tag) {
        // Before layout the width is zero and the scale would be zero, so the call is posted again
        // until the view has a width.
        if (getWidth() == 0) {
            post(() -> addSticker(sticker, position, tag));
            return;
        }
        // Fits the sticker into half the view: view 1000x800 and sticker 200x100 give min(5, 8)/2
        // = 2.5, a 500x250 sticker.
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight()) / 2;
        float dx = getWidth() - sticker.getWidth() * scale, dy = getHeight() - sticker.getHeight() * scale;
        // dx is the free width (1000 - 500 = 500): bit 4 puts the left edge at 125, bit 8 at 375,
        // otherwise 250 centers it; bits 2 and 16 do the same vertically.
        dx *= (position & 4) != 0 ? 0.25f : (position & 8) != 0 ? 0.75f : 0.5f;
        dy *= (position & 2) != 0 ? 0.25f : (position & 16) != 0 ? 0.75f : 0.5f;
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate(dx, dy);
        stickers.add(sticker);
        handlingSticker = sticker;
        invalidate();
    }

    public List<Sticker> getStickerList() {
        return stickers;
    }

    public Bitmap createBitmap() {
        // Deselecting keeps frame and icons out of the image; the selection stays cleared
        // afterwards.
        handlingSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Later stickers paint over earlier ones; onTouchEvent moves a touched sticker to the end
        // to bring it to the front.
        for (Sticker sticker : stickers) sticker.draw(canvas);
        if (handlingSticker == null) return;
        float[] p = handlingSticker.getMappedPoints();
        paint.setColor(Color.WHITE);
        // Four edges between mapped corners, so the frame follows rotation and scale.
        canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, paint);
        for (int i = 0; i < 3; i++) {
            paint.setColor(ICON_COLORS[i]);
            canvas.drawCircle(p[ICON_POINTS[i]], p[ICON_POINTS[i] + 1], iconRadius, paint);
            paint.setColor(Color.WHITE);
            // ascent is negative, so subtracting half of ascent plus descent lowers the baseline
            // until the label is centered on the circle.
            canvas.drawText(ICON_TEXTS[i], p[ICON_POINTS[i]], p[ICON_POINTS[i] + 1] - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    private int findIcon(float x, float y) {
        if (handlingSticker == null) return -1;
        float[] p = handlingSticker.getMappedPoints();
        for (int i = 0; i < 3; i++)
            if (Math.hypot(p[ICON_POINTS[i]] - x, p[ICON_POINTS[i] + 1] - y) <= iconRadius * 1.5f) return i;
        return -1;
    }

    private Sticker findSticker(float x, float y) {
        // Searching from the end finds the topmost sticker under the finger.
        for (int i = stickers.size() - 1; i >= 0; i--)
            if (stickers.get(i).contains(x, y)) return stickers.get(i);
        return null;
    }

    private float[] touchLine(MotionEvent event) {
        // In a pinch the line joins both fingers; otherwise it runs from the sticker center to the
        // finger, so dragging the zoom icon scales by distance and rotates by angle about the
        // center.
        if (mode == PINCH)
            return new float[]{event.getX(0), event.getY(0), event.getX(1), event.getY(1)};
        return new float[]{midPoint.x, midPoint.y, event.getX(), event.getY()};
    }

    private void startTransform(MotionEvent event) {
        // Saves the matrix and starting line that ACTION_MOVE compares against; handlingSticker
        // must be non-null.
        downMatrix.set(handlingSticker.matrix);
        float[] l = touchLine(event);
        oldDistance = (float) Math.hypot(l[2] - l[0], l[3] - l[1]);
        oldRotation = (float) Math.toDegrees(Math.atan2(l[3] - l[1], l[2] - l[0]));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only a down on an icon or sticker takes the gesture from child views; other touches
        // reach the children.
        return event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (findIcon(event.getX(), event.getY()) >= 0 || findSticker(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                int icon = findIcon(downX, downY);
                mode = NONE;
                if (icon == 0) {
                    stickers.remove(handlingSticker);
                    handlingSticker = null;
                } else if (icon == 1) {
                    handlingSticker.flipped = !handlingSticker.flipped;
                } else {
                    if (icon == 2) {
                        mode = ZOOM_ICON;
                    } else {
                        // A tap away from icons selects the topmost sticker there, or clears the
                        // selection when there is none.
                        handlingSticker = findSticker(downX, downY);
                        mode = DRAG;
                        if (handlingSticker != null) {
                            // Removing and re-adding puts it last, on top for drawing and
                            // hit-testing.
                            stickers.remove(handlingSticker);
                            stickers.add(handlingSticker);
                        }
                    }
                    if (handlingSticker != null) {
                        midPoint = handlingSticker.getMappedCenterPoint();
                        startTransform(event);
                    }
                }
                invalidate();
                // Returning false on empty space stops the rest of this gesture reaching this
                // view.
                return icon >= 0 || handlingSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (handlingSticker != null && event.getPointerCount() == 2) {
                    mode = PINCH;
                    // A pinch pivots on the midpoint between the fingers instead of the sticker
                    // center.
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    startTransform(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (handlingSticker == null || mode == NONE) break;
                Matrix matrix = handlingSticker.matrix;
                // Every move restarts from the gesture-start matrix, so transforms never
                // accumulate between events.
                matrix.set(downMatrix);
                if (mode == DRAG) {
                    matrix.postTranslate(event.getX() - downX, event.getY() - downY);
                } else if (mode == ZOOM_ICON || event.getPointerCount() >= 2) {
                    float[] l = touchLine(event);
                    // A line grown from 100 to 150 px gives scale 1.5; turning it from 0 to 90
                    // degrees rotates the sticker 90 degrees.
                    float scale = (float) Math.hypot(l[2] - l[0], l[3] - l[1]) / oldDistance;
                    matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    matrix.postRotate((float) Math.toDegrees(Math.atan2(l[3] - l[1], l[2] - l[0])) - oldRotation, midPoint.x, midPoint.y);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting any finger ends the gesture; the remaining finger does nothing until a
                // new down.
                mode = NONE;
                break;
        }
        return true;
    }
}
