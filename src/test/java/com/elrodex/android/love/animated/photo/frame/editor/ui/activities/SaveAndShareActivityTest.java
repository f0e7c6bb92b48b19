/*
 * Opens SaveAndShareActivity on a 20x20 PNG written to the cache dir and passed under "save_path".
 * It then checks that the image is displayed and that the share button starts an intent carrying
 * an ACTION_SEND for that file.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SaveAndShareActivityTest {
    @Test
    public void showsImageAndSharesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, SaveAndShareActivity.class).putExtra("save_path", file.getPath());
        SaveAndShareActivity a = Robolectric.buildActivity(SaveAndShareActivity.class, intent).setup().get();
        assertNotNull(a.binding.imageViewProcessed.getDrawable());
        a.binding.shareMoreBtn.performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
