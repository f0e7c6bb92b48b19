/*
 * One Robolectric test runs BgRemoverEditor through an erase stroke, undo and redo, a larger brush
 * and the Next button. After each step it checks alpha in the bitmap written by mHoverView.save().
 * The photo comes from the images DAO, so a first, never set-up activity is used only to inject
 * the DAO and insert the row; a second activity is then set up and loads that row.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.slider.Slider;
import com.elrodex.android.love.animated.photo.frame.editor.R;

import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageTest;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BgRemoverEditorTest {
    @Test
    public void eraseWithSizeUndoRedoStateThenNext() throws Exception {
        BgRemoverEditor remover = Robolectric.buildActivity(BgRemoverEditor.class).get();
        remover.inject();
        remover.imagesDao.insertImage(new ImagesDB(0, CollageTest.photo("bg.png", Color.RED).getPath(), null));
        // The activity is built and set up only after the row exists; the first instance served
        // just to reach imagesDao.
        remover = Robolectric.buildActivity(BgRemoverEditor.class).setup().get();
        View undo = remover.findViewById(R.id.undoBtn), redo = remover.findViewById(R.id.redoBtn);
        assertFalse(undo.isEnabled() || redo.isEnabled());
        // cx and cy are bitmap coordinates, while stroke touches the view centre, so these checks
        // rely on the view centre mapping onto the bitmap centre.
        int cx = remover.bmWidth / 2, cy = remover.bmHeight / 2;
        stroke(remover);
        Bitmap erased = BitmapFactory.decodeFile(remover.mHoverView.save());
        // The centre is erased, while the corner and the point 50 pixels below the centre keep
        // full alpha, which shows the default brush reaches less than 50 pixels from the stroke.
        assertEquals(0, Color.alpha(erased.getPixel(cx, cy)));
        assertEquals(255, Color.alpha(erased.getPixel(0, 0)));
        assertEquals(255, Color.alpha(erased.getPixel(cx, cy + 50)));
        assertTrue(undo.isEnabled() && !redo.isEnabled());

        undo.performClick();
        assertEquals(255, Color.alpha(BitmapFactory.decodeFile(remover.mHoverView.save()).getPixel(cx, cy)));
        assertTrue(!undo.isEnabled() && redo.isEnabled());
        redo.performClick();
        assertTrue(undo.isEnabled() && !redo.isEnabled());
        // Undoing again removes the first stroke, so the later check at cy + 50 reflects only the
        // larger brush.
        undo.performClick();

        Slider size = remover.binding.progressSeekBarSize;
        size.setValue(150);
        stroke(remover);
        // Redo is disabled after the new stroke, so a fresh edit drops the undone step.
        assertTrue(undo.isEnabled() && !redo.isEnabled());
        assertEquals(0, Color.alpha(BitmapFactory.decodeFile(remover.mHoverView.save()).getPixel(cx, cy + 50)));

        remover.findViewById(R.id.nextBtn).performClick();
        Intent next = shadowOf(remover).getNextStartedActivity();
        assertEquals(BgChangerPhotoEditor.class.getName(), next.getComponent().getClassName());
        assertTrue(Color.alpha(BitmapFactory.decodeFile(next.getStringExtra("image")).getPixel(cx, cy)) == 0);
    }

    /**
     * A short stroke at the view centre: down, a 5-pixel move to the right, then up. All three
     * events carry the same timestamp and go straight to mHoverView.onTouchEvent, without dispatch
     * through the view hierarchy.
     */
    private static void stroke(BgRemoverEditor remover) {
        float x = remover.viewWidth / 2f, y = remover.viewHeight / 2f;
        long t = SystemClock.uptimeMillis();
        remover.mHoverView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        remover.mHoverView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 5, y, 0));
        remover.mHoverView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + 5, y, 0));
    }
}
