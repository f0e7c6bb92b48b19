/*
 * A Robolectric test opens DoubleFramesEditor with a frame Item holding a frame image and left and
 * right masks, fed two solid photos from the images DAO. It checks where each photo is placed,
 * that swapping exchanges them, and what the saved picture contains. The DAO rows must exist
 * before the activity is built. Bitmaps and masks appear some time after setup, so waitUntil polls
 * until all four are present. Saving goes through saveFunction and ends in
 * SaveAndShareDoubleFramesActivity, whose save_path file is decoded and sampled along its middle
 * row.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareDoubleFramesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DoubleFramesEditorTest {
    /**
     * Writes a solid 600 by 1200 PNG under the given name into the cache directory and returns its
     * path, so every pixel of the stored photo has the given color.
     */
    private static String png(Application app, String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(600, 1200, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /**
     * Each round advances the main looper clock by 60 ms and sleeps 20 ms of real time, for at
     * most 400 rounds (24 s of looper time, about 8 s real). The final assertion fails the test if
     * the condition never held.
     */
    private static void waitUntil(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachPhotoFillsItsOpeningSwapsAndSaves() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        Application app = RuntimeEnvironment.getApplication();
        AppModule m = new AppModule();
        ImagesDao dao = m.provideImagesDao(m.provideAppDatabase(app));
        // Row 0 must end up on the left and row 1 on the right, as the red-left and blue-right
        // checks below require.
        dao.insertImage(new ImagesDB(0, png(app, "l.png", Color.RED), null));
        dao.insertImage(new ImagesDB(1, png(app, "r.png", Color.BLUE), null));
        Intent intent = new Intent(app, DoubleFramesEditor.class).putExtra("selc_frame", new Item(201, "file:///android_asset/frames/duo_gold.png", null,
                "file:///android_asset/frames/mask_left.png", "file:///android_asset/frames/mask_right.png", "Offline"));
        DoubleFramesEditor a = Robolectric.buildActivity(DoubleFramesEditor.class, intent).setup().get();
        waitUntil(() -> a.binding.userImageLeft.getCurrentBitmap() != null && a.binding.userImageRight.getCurrentBitmap() != null
                && a.binding.maskLeft.getDrawableMask() != null && a.binding.maskRight.getDrawableMask() != null);
        assertEquals(Color.RED, a.binding.userImageLeft.getCurrentBitmap().getPixel(5, 5));
        assertEquals(Color.BLUE, a.binding.userImageRight.getCurrentBitmap().getPixel(5, 5));

        // The swap is checked immediately with no wait, so it must exchange the bitmaps
        // synchronously within the click.
        a.binding.txtSwapImage.performClick();
        assertEquals(Color.BLUE, a.binding.userImageLeft.getCurrentBitmap().getPixel(5, 5));
        assertEquals(Color.RED, a.binding.userImageRight.getCurrentBitmap().getPixel(5, 5));

        // The save listener is invoked directly with a null view instead of through a button
        // click.
        a.saveFunction.onClick(null);
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveAndShareDoubleFramesActivity.class.getName(), next.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(next.getStringExtra("save_path")));
        assertNotNull(saved);
        int y = saved.getHeight() / 2, w = saved.getWidth();
        // Samples the middle row at fixed fractions of the width. For a 600-pixel-wide result, x =
        // 75, 150 and 240 must be blue (the swapped left photo) and x = 360, 450 and 525 red. The
        // band between 2/5 and 3/5 of the width is left unchecked.
        for (int x : new int[]{w / 8, w / 4, w * 2 / 5}) assertEquals(Color.BLUE, saved.getPixel(x, y));
        for (int x : new int[]{w * 3 / 5, w * 3 / 4, w * 7 / 8}) assertEquals(Color.RED, saved.getPixel(x, y));
    }
}
