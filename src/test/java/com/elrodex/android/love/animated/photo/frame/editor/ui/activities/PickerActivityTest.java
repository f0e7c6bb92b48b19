/*
 * Checks that PickerActivity lists media images, enforces its maxPhotos limit and returns the
 * chosen images. Three rows are inserted into MediaStore with the read permission granted. The
 * picker is opened with maxPhotos 2 and checkPhoto false, and all three items are tapped in order.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {
    @Test
    public void returnsChosenAndRefusesOnePastMax() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, since the image count is checked right after
        // setup.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        Intent intent = new Intent(app, PickerActivity.class).putExtra("maxPhotos", 2).putExtra("checkPhoto", false);
        PickerActivity a = Robolectric.buildActivity(PickerActivity.class, intent).setup().get();
        assertEquals(3, a.images.size());
        // Idles the main looper before each tap so the holders are bound. The third tap exceeds
        // the limit of 2: it must show the toast and not be added, so the result holds only the
        // first two images, in order.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            a.recyclerView.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertEquals("You can select up to 2 photos", ShadowToast.getTextOfLatestToast());
        a.btnDone.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(a.images.subList(0, 2), shadowOf(a).getResultIntent().getParcelableArrayListExtra("imagePath"));
    }
}
