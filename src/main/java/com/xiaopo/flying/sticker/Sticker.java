/*
 * Base for items placed on StickerView: subclasses give a size and draw from (0,0) in local
 * coordinates, while the shared public matrix maps that box onto the screen. draw applies the
 * matrix and optional mirror around drawContent, and the mapping helpers give corners, center and
 * hits in screen space.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class Sticker {

    public final Matrix matrix = new Matrix();
    public boolean flipped;

    public abstract int getWidth();

    public abstract int getHeight();

    protected abstract void drawContent(Canvas canvas);

    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // Mirrors about the vertical center line in local space, so a flipped sticker keeps its
        // place and frame.
        if (flipped) canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        drawContent(canvas);
        canvas.restore();
    }

    public float[] getMappedPoints() {
        // Corner order is top-left, top-right, bottom-left, bottom-right as x,y pairs; StickerView
        // indexes this layout.
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // Touches map back into local space, so rotated or scaled stickers hit-test exactly; if
        // invert fails, inverse stays the identity.
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
