/*
 * Drives FramesActivity end to end under Robolectric. It points content loading at a local
 * ContentServer, waits for two categories, switches to the second one, taps the first pack and
 * checks that a photo picker is started for result asking for one photo. It then returns one
 * picked Image and checks that SingleFramesEditor is started with a frame whose file ends in
 * /heart_red.png. Each asynchronous step is awaited through waitFor, which alternates sleeping
 * with idling the main looper.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.adapter.FramePackViewPagerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.SingleFramesEditor;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.esafirm.imagepicker.ads.BannerAdManager;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class FramesActivityTest {
    @Test
    public void freeOnlinePackDownloadsThenPicksAndOpensEditor() throws Exception {
        // Both properties are set before buildActivity, so code that runs during setup() already
        // sees them.
        System.setProperty("content.base.url", ContentServer.start());
        System.setProperty("robolectric.createActivityContexts", "true");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FramesActivity.class)
                .putExtra(AppUtils.parentNameExtra, AppUtils.Frames);
        // setup() takes the activity through create, start and resume, so its views and adapters
        // exist when it returns.
        FramesActivity a = Robolectric.buildActivity(FramesActivity.class, start).setup().get();
        // The shared banner outlives every screen that shows it, so it must not hold one.
        assertFalse(BannerAdManager.INSTANCE.getAdView().getContext() instanceof Activity);
        RecyclerView categories = a.framesBinding.childCategoryRecycler;
        // Categories arrive asynchronously, so the count is polled rather than read once.
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        assertEquals(3, a.framePackViewPagerAdapter.getItemCount());
        // Position 1 is the second category; after the click the pack count is awaited again
        // instead of read at once.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> a.framePackViewPagerAdapter.getItemCount() == 3);
        // ViewPager2 keeps its pages in an inner RecyclerView as its first child, and this cast
        // relies on that.
        RecyclerView packs = (RecyclerView) a.framesBinding.framePager.getChildAt(0);
        waitFor(() -> packs.findViewHolderForAdapterPosition(0) != null);
        ((FramePackViewPagerAdapter.PacksViewHolder) packs.findViewHolderForAdapterPosition(0)).packImage.performClick();
        ShadowActivity shadow = shadowOf(a);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // maxPhotos must be exactly 1 here; the default of 0 would mean the extra was absent.
        assertEquals(1, picker.intent.getIntExtra("maxPhotos", 0));
        ArrayList<Image> photos = new ArrayList<>(Collections.singletonList(new Image(1, "a.jpg", "/p/a.jpg")));
        // receiveResult delivers the result to the activity under the request code it used when
        // starting this picker intent.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", photos));
        // This start is read without waiting, so the editor must be started while the result is
        // being handled.
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(SingleFramesEditor.class.getName(), editor.getComponent().getClassName());
        Item frame = editor.getParcelableExtra("selc_frame");
        assertTrue(frame.getFile().endsWith("/heart_red.png"));
    }

    /**
     * Checks the condition before each pause, then sleeps 50 ms and idles the main looper, up to
     * 100 times (about 5 seconds), before the final assert. A condition that is already true
     * returns with no sleep.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
