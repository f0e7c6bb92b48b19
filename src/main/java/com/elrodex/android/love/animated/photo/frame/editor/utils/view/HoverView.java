/*
 * Keeps two copies of the photo: an untouched original used only as the source for restoring, and
 * a mutable result that strokes draw into and that onDraw and save read. A touch-down pushes a
 * snapshot of the result onto the undo stack and empties the redo stack. Each later move redraws
 * the whole stroke path into the result with either the clearing or the restoring paint. Undo and
 * redo swap whole bitmaps between the stacks and the current result. Touches are mapped into
 * bitmap space by subtracting the fixed offset that centres the unscaled bitmap.
 */
package com.elrodex.android.love.animated.photo.frame.editor.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.BgRemoverEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The photo, centred in the view, where a brush erases pixels to transparency or restores them
 * from the photo, with a brush as wide as the Size slider sets. Each stroke can be undone and
 * redone, and the editor's undo and redo buttons follow each step.
 */
public class HoverView extends View {
    /**
     * Values for switchMode; any value other than ERASE_MODE makes strokes restore.
     */
    public static final int ERASE_MODE = 0;
    public static final int UNERASE_MODE = 1;

    /**
     * Immutable copy read by restorePaint's shader, so restoring always brings back the photo as
     * first passed in, never an earlier state of the result.
     */
    private final Bitmap original;
    /**
     * Mutable bitmap that strokes land in; it is replaced wholesale on undo and redo, always
     * through setResult so resultCanvas wraps it.
     */
    private Bitmap result;
    private Canvas resultCanvas;
    /**
     * Top-left of the bitmap in view coordinates; the bitmap is drawn at its own size, so only
     * this offset separates view and bitmap coordinates.
     */
    private final float left, top;
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Each entry is a full ARGB copy of the result, one per stroke; the last entry is the state
     * just before the newest stroke.
     */
    private final ArrayList<Bitmap> undoList = new ArrayList<>();
    private final ArrayList<Bitmap> redoList = new ArrayList<>();
    private int mode = ERASE_MODE;

    /**
     * bmWidth and bmHeight serve only for centring: an 800-pixel-wide bitmap in a 1080-wide view
     * gives left 140, so a touch at x 540 lands on bitmap x 400.
     */
    public HoverView(Context context, Bitmap bitmap, int bmWidth, int bmHeight, int viewWidth, int viewHeight) {
        super(context);
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        // The result is a separate mutable copy, so strokes never alter the original.
        setResult(bitmap.copy(Bitmap.Config.ARGB_8888, true));
        left = (viewWidth - bmWidth) / 2f;
        top = (viewHeight - bmHeight) / 2f;
        for (Paint paint : new Paint[]{erasePaint, restorePaint}) {
            paint.setStyle(Paint.Style.STROKE);
            // Starting width until setBrushSize is called.
            paint.setStrokeWidth(30);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }
        // CLEAR turns covered pixels fully transparent.
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The shader samples the original at the same coordinates the stroke covers, and SRC
        // replaces the result's pixels there, alpha included, so restored areas match the photo.
        restorePaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        restorePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
    }

    /**
     * Every new result must pass through here, because strokes are drawn via resultCanvas, which
     * has to wrap the current result.
     */
    private void setResult(Bitmap bitmap) {
        result = bitmap;
        resultCanvas = new Canvas(result);
        invalidate();
    }

    public void switchMode(int mode) {
        this.mode = mode;
    }

    public void setBrushSize(int brushSize) {
        // Takes effect on the next drawPath, which redraws the whole current path, so a change
        // mid-stroke widens that stroke from its start.
        erasePaint.setStrokeWidth(brushSize);
        restorePaint.setStrokeWidth(brushSize);
    }

    /**
     * Does nothing unless the view was created with a BgRemoverEditor context.
     */
    private void updateButtons() {
        if (getContext() instanceof BgRemoverEditor) {
            ((BgRemoverEditor) getContext()).updateUndoButton();
            ((BgRemoverEditor) getContext()).updateRedoButton();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Lets the editor read the initial stack state once the view is attached.
        updateButtons();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Bitmap coordinates; see left and top.
        float x = event.getX() - left, y = event.getY() - top;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Snapshot taken before the stroke changes anything, so one undo removes the whole
                // stroke; starting a stroke also discards any redo history.
                undoList.add(result.copy(Bitmap.Config.ARGB_8888, false));
                redoList.clear();
                updateButtons();
                path.reset();
                // moveTo then lineTo to the same point makes a zero-length segment that the round
                // cap draws as a dot, so a tap without movement still has an effect.
                path.moveTo(x, y);
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                break;
            // Up, cancel and all other actions draw nothing; the next down resets the path.
            default:
                return true;
        }
        // The whole path since touch-down is drawn again on every move, using the paint for the
        // mode in force at that moment.
        resultCanvas.drawPath(path, mode == ERASE_MODE ? erasePaint : restorePaint);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn unscaled at the centring offset.
        canvas.drawBitmap(result, left, top, null);
    }

    public boolean checkUndoEnable() {
        return !undoList.isEmpty();
    }

    public boolean checkRedoEnable() {
        return !redoList.isEmpty();
    }

    /**
     * The current result moves to the redo stack as is; the popped snapshot is copied to a mutable
     * bitmap, since snapshots are stored immutable and a Canvas requires a mutable bitmap.
     */
    public void undo() {
        if (checkUndoEnable()) {
            redoList.add(result);
            setResult(undoList.remove(undoList.size() - 1).copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    /**
     * Mirror of undo: the current result goes onto the undo stack and the newest redo entry,
     * copied mutable, becomes the result.
     */
    public void redo() {
        if (checkRedoEnable()) {
            undoList.add(result);
            setResult(redoList.remove(redoList.size() - 1).copy(Bitmap.Config.ARGB_8888, true));
        }
    }

    /**
     * Writes the cut-out as a PNG, keeping its transparency, and returns the file's path.
     */
    public String save() throws IOException {
        // Written to the app's own external files directory as cutout_ plus the current
        // milliseconds; PNG is lossless, so quality 100 has no effect, and write errors reach the
        // caller as IOException after the stream is closed.
        File file = new File(getContext().getExternalFilesDir(null), "cutout_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
