/*
 * Checks the app's dependency wiring and its DAOs under Robolectric. One test casts the
 * Robolectric application to AppController, confirms its billing and body provider exist, then
 * injects a FramesActivity that must receive that same body provider instance. The other test
 * builds a database through AppModule, then writes and reads image paths and monetization rows.
 */
package com.elrodex.android.love.animated.photo.frame.editor.appcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.elrodex.android.love.animated.photo.frame.editor.db.AppDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.AppDatabase;
import com.elrodex.android.love.animated.photo.frame.editor.db.ImagesDao;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.model.MonetizationModel;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {
    @Test
    public void appComponentInjectsActivity() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertNotNull(app.getBilling());
        assertNotNull(app.getBodyProvider());
        // The activity is only built, not set up, so inject() is called by hand and the fields are
        // checked before any lifecycle callback runs.
        FramesActivity a = Robolectric.buildActivity(FramesActivity.class).get();
        a.inject();
        assertNotNull(a.appDao);
        assertNotNull(a.imagesDao);
        assertNotNull(a.viewPagerConfigProvider);
        // assertSame rather than assertEquals: the activity must hold the very instance the
        // application returns.
        assertSame(app.getBodyProvider(), a.bodyProvider);
    }

    @Test
    public void daosReadBackWhatTheyWrite() {
        AppDatabase db = new AppModule().provideAppDatabase(RuntimeEnvironment.getApplication());
        ImagesDao images = db.imagesDao();
        AppDao appDao = db.appDao();
        // Row 0 is written and read back; after deleteImageData the same lookup returns null, so
        // the delete clears that row.
        images.insertImage(new ImagesDB(0, "/p/a.jpg", "/p/b.jpg"));
        assertEquals("/p/a.jpg", images.getOriginalImagePath(0));
        images.deleteImageData();
        assertNull(images.getOriginalImagePath(0));
        // The row for id 7 starts as "Rewarded" and is then updated to "Paid"; id 8, never
        // written, reads as null.
        appDao.saveMonetizationModel(new MonetizationModel(7, "pack", "Pack", "frames", "Rewarded"));
        assertEquals("Rewarded", appDao.getMonetizationStatus(7));
        appDao.updateMonetizationList("Paid", 7);
        assertEquals("Paid", appDao.getMonetizationStatus(7));
        assertNull(appDao.getMonetizationStatus(8));
        // Closes the database this test built for itself.
        db.close();
    }
}
