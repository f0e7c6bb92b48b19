package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;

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
    public void eraseUndoRedoThenNext() throws Exception {
        BgRemoverEditor remover = Robolectric.buildActivity(BgRemoverEditor.class).get();
        remover.inject();
        remover.imagesDao.insertImage(new ImagesDB(0, CollageTest.photo("bg.png", Color.RED).getPath(), null));
        remover = Robolectric.buildActivity(BgRemoverEditor.class).setup().get();
        float x = remover.viewWidth / 2f, y = remover.viewHeight / 2f;
        long t = SystemClock.uptimeMillis();
        remover.mHoverView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        remover.mHoverView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + 5, y, 0));
        Bitmap erased = BitmapFactory.decodeFile(remover.mHoverView.save());
        int cx = erased.getWidth() / 2, cy = erased.getHeight() / 2;
        assertEquals(0, Color.alpha(erased.getPixel(cx, cy)));
        assertEquals(255, Color.alpha(erased.getPixel(0, 0)));

        remover.findViewById(com.elrodex.android.love.animated.photo.frame.editor.R.id.undoBtn).performClick();
        assertEquals(255, Color.alpha(BitmapFactory.decodeFile(remover.mHoverView.save()).getPixel(cx, cy)));
        remover.findViewById(com.elrodex.android.love.animated.photo.frame.editor.R.id.redoBtn).performClick();

        remover.findViewById(com.elrodex.android.love.animated.photo.frame.editor.R.id.nextBtn).performClick();
        Intent next = shadowOf(remover).getNextStartedActivity();
        assertEquals(BgChangerPhotoEditor.class.getName(), next.getComponent().getClassName());
        assertTrue(Color.alpha(BitmapFactory.decodeFile(next.getStringExtra("image")).getPixel(cx, cy)) == 0);
    }
}
