/*
 * Freehand drawing layer over a photo, with undo and redo. Each touch-down starts a LinePath
 * holding a copy of the current paint and, in stamp mode, the stamp drawables; moves extend its
 * path and sample stamp points. drawAll paints the photo fitted to the view, then all strokes in
 * one offscreen layer; onDraw uses it in view space and getBitmap in photo pixels. undo and redo
 * move whole strokes between two stacks and notify the listener.
 */
package photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class BrushDrawingView extends View {

    /**
     * One stroke: plain strokes draw path, stamp strokes draw at points instead.
     */
    private static class LinePath {
        final Path path = new Path();
        final Paint paint;
        final Drawable[] stamps;
        final List<float[]> points = new ArrayList<>();

        LinePath(Paint paint, Drawable[] stamps) {
            this.paint = paint;
            this.stamps = stamps;
        }
    }

    /**
     * drawnPaths paints oldest first; redoPaths keeps undone strokes, the latest undone last.
     */
    private final List<LinePath> drawnPaths = new ArrayList<>();
    private final List<LinePath> redoPaths = new ArrayList<>();
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Non-null makes new strokes stamp strokes; color and eraser settings clear it.
     */
    private Drawable[] magicBrush;
    private LinePath currentPath;
    private Bitmap sourceBitmap;
    private BrushViewChangeListener brushViewChangeListener;

    public BrushDrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        drawPaint.setStrokeWidth(25f);
        drawPaint.setColor(Color.BLACK);
    }

    public void setSourceBitmap(Bitmap bitmap) {
        sourceBitmap = bitmap;
        invalidate();
    }

    public void setBrushViewChangeListener(BrushViewChangeListener listener) {
        brushViewChangeListener = listener;
    }

    public void setBrushSize(float size) {
        drawPaint.setStrokeWidth(size);
    }

    public void setBrushColor(int color) {
        // Leaves eraser and stamp mode; setColor also replaces alpha, so opacity set earlier is
        // lost.
        drawPaint.setXfermode(null);
        drawPaint.setColor(color);
        magicBrush = null;
    }

    public void setOpacity(int opacity) {
        drawPaint.setAlpha(opacity);
    }

    public void brushEraser() {
        // CLEAR wipes only stroke pixels, because the photo is drawn outside the layer the strokes
        // use.
        drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        magicBrush = null;
    }

    public void setMagicBrush(Drawable[] stamps) {
        drawPaint.setXfermode(null);
        magicBrush = stamps;
    }

    public boolean undo() {
        if (drawnPaths.isEmpty()) return false;
        redoPaths.add(drawnPaths.remove(drawnPaths.size() - 1));
        invalidate();
        if (brushViewChangeListener != null) brushViewChangeListener.onViewRemoved(this);
        return true;
    }

    public boolean redo() {
        if (redoPaths.isEmpty()) return false;
        drawnPaths.add(redoPaths.remove(redoPaths.size() - 1));
        invalidate();
        if (brushViewChangeListener != null) brushViewChangeListener.onViewAdd(this);
        return true;
    }

    private Matrix photoMatrix() {
        Matrix matrix = new Matrix();
        // CENTER fits and centers: a 2000x1000 photo in a 1000x1000 view scales 0.5 with a 250 px
        // top offset.
        if (sourceBitmap != null) matrix.setRectToRect(new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    private void drawAll(Canvas canvas) {
        if (sourceBitmap != null) canvas.drawBitmap(sourceBitmap, photoMatrix(), null);
        // One shared layer lets eraser strokes clear earlier strokes while the photo below stays.
        int save = canvas.saveLayer(null, null);
        for (LinePath linePath : drawnPaths) {
            if (linePath.stamps == null) {
                canvas.drawPath(linePath.path, linePath.paint);
                continue;
            }
            // Stroke width is the stamp's half-size: width 25 gives a 50x50 box centered on the
            // point.
            int r = (int) linePath.paint.getStrokeWidth();
            for (int i = 0; i < linePath.points.size(); i++) {
                float[] p = linePath.points.get(i);
                // Stamps cycle by point index.
                Drawable stamp = linePath.stamps[i % linePath.stamps.length];
                stamp.setBounds((int) p[0] - r, (int) p[1] - r, (int) p[0] + r, (int) p[1] + r);
                stamp.draw(canvas);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawAll(canvas);
    }

    public Bitmap getBitmap() {
        // Output is at photo resolution and needs a source bitmap. The inverse matrix maps
        // view-space strokes to photo pixels: in the example above, view (500, 500) lands at
        // (1000, 500), and the photo comes out 1:1.
        Bitmap bitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Matrix inverse = new Matrix();
        photoMatrix().invert(inverse);
        canvas.concat(inverse);
        drawAll(canvas);
        return bitmap;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // getAction keeps pointer-index bits, so second-finger down and up match no case; x and y
        // are the first pointer's.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each stroke copies the paint, so later brush changes leave it alone.
                currentPath = new LinePath(new Paint(drawPaint), magicBrush);
                currentPath.path.moveTo(x, y);
                currentPath.points.add(new float[]{x, y});
                drawnPaths.add(currentPath);
                // A new stroke discards the redo history.
                redoPaths.clear();
                if (brushViewChangeListener != null) brushViewChangeListener.onStartDrawing();
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.path.lineTo(x, y);
                float[] last = currentPath.points.get(currentPath.points.size() - 1);
                // Stamp points must be more than twice the width apart, e.g. 50 px for width 25,
                // the stamp's side.
                if (Math.hypot(x - last[0], y - last[1]) > 2 * currentPath.paint.getStrokeWidth())
                    currentPath.points.add(new float[]{x, y});
                break;
            case MotionEvent.ACTION_UP:
                // The listener hears the stroke end, then the addition.
                if (brushViewChangeListener != null) {
                    brushViewChangeListener.onStopDrawing();
                    brushViewChangeListener.onViewAdd(this);
                }
                break;
        }
        invalidate();
        return true;
    }
}
