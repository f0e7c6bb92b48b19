/*
 * Tests the main hub activity: its first fragment, the editor button's picker flow, the featured
 * tab and the double back press. A second test checks that the editor button still opens the
 * picker after recreation. The cross-promo server is started once for the class in @BeforeClass,
 * and its URL is set as a system property before any hub is built.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.PhotoEditorUpdated;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.FeaturedFragment;
import com.elrodex.android.love.animated.photo.frame.editor.ui.fragments.HomeFragmentAd;
import com.esafirm.imagepicker.model.Image;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import stubs.server.CrossPromoServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    @BeforeClass
    public static void server() throws Exception {
        System.setProperty("crosspromo.base.url", CrossPromoServer.start());
    }

    @Test
    public void hubOpensHomeTabsAndEditorFlow() throws Exception {
        MainActivityNew hub = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // After setup the container must hold HomeFragmentAd.
        assertTrue(hub.getSupportFragmentManager().findFragmentById(R.id.frame_Container) instanceof HomeFragmentAd);

        // Editor: the picker for one photo, then the photo is stored and the photo editor opens.
        hub.findViewById(R.id.btnEditor).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The editor asks for one photo with request code 100. Returning "/sdcard/a.jpg" must
        // store that path as image row 0 and start PhotoEditorUpdated.
        assertEquals(100, pick.requestCode);
        assertEquals(1, pick.intent.getIntExtra("maxPhotos", 0));
        ArrayList<Image> photos = new ArrayList<>();
        photos.add(new Image(1, "a.jpg", "/sdcard/a.jpg"));
        shadowOf(hub).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", photos));
        assertEquals("/sdcard/a.jpg", hub.imagesDao.getOriginalImagePath(0));
        assertEquals(PhotoEditorUpdated.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // Featured tab: the stand-in server's featured apps.
        hub.bnv_Main.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        // Child 0 of the bottom navigation opens FeaturedFragment. Its list is polled up to 100
        // times, 50 ms apart, idling the main looper each time, and must end with three apps.
        FeaturedFragment featured = (FeaturedFragment) hub.getSupportFragmentManager().findFragmentById(R.id.frame_Container);
        RecyclerView apps = featured.recyclerViewFeatured;
        for (int i = 0; i < 100 && apps.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(3, apps.getAdapter().getItemCount());

        // Back twice within the delay leaves.
        hub.onBackPressed();
        // The first back press only keeps the hub open; the second one, sent with no delay in
        // between, must finish it.
        assertFalse(hub.isFinishing());
        hub.onBackPressed();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void recreatedHubOpensEditorPicker() {
        ActivityController<MainActivityNew> controller = Robolectric.buildActivity(MainActivityNew.class).setup();
        // Pro tab, so both tabs are restored when the hub is recreated.
        controller.get().bnv_Main.getChildAt(3).performClick();
        ShadowLooper.idleMainLooper();
        // recreate returns the controller for the new activity, whose editor button must still
        // launch PickerActivity.
        MainActivityNew hub = controller.recreate().get();
        hub.findViewById(R.id.btnEditor).performClick();
        assertEquals(PickerActivity.class.getName(), shadowOf(hub).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
