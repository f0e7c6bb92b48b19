/*
 * Covers two other frame catalogue screens under Robolectric. The first starts
 * FramesSelectionActivity for the Single category against a local ContentServer, picks a pack from
 * rvFrames and returns a picked photo. It then builds SingleFramesEditor from the captured intent
 * to check that its loaded bitmap shows the photo's green pixel. The second starts
 * FramesHomeActivity, expects one category with three packs and checks that tapping the second
 * category name leaves one pack. Asynchronous steps are awaited with the same sleep-and-idle
 * waitFor loop.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.adapter.FramePackViewPagerAdapter;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageTest;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors.SingleFramesEditor;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppUtils;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import stubs.server.ContentServer;

/**
 * Native graphics make getPixel read real pixels, and the qualifiers fix the screen at 360x640 dp
 * at xhdpi, which is 720x1280 px.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OtherCatalogueVersionsTest {
    @Test
    public void selectionListsOnlineCategoryAndOpensEditorWithPickedPhoto() throws Exception {
        System.setProperty("content.base.url", ContentServer.start());
        System.setProperty("robolectric.createActivityContexts", "true");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FramesSelectionActivity.class)
                .putExtra(AppUtils.parentNameExtra, AppUtils.Frames).putExtra("frame_cat", "Single");
        FramesSelectionActivity a = Robolectric.buildActivity(FramesSelectionActivity.class, start).setup().get();
        RecyclerView categories = a.getFramesBinding().childCategoryRecycler;
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        // getChildAt counts laid-out children, so index 1 is the second category only while the
        // list has not scrolled.
        categories.getChildAt(1).performClick();
        RecyclerView packs = a.getFramesBinding().rvFrames;
        // Both conditions are needed: a count of 3 does not mean rows are laid out, and
        // getChildAt(0) below needs one.
        waitFor(() -> packs.getAdapter().getItemCount() == 3 && packs.getChildCount() > 0);
        assertEquals(View.VISIBLE, packs.getVisibility());
        ((FramePackViewPagerAdapter.PacksViewHolder) packs.getChildViewHolder(packs.getChildAt(0))).packImage.performClick();
        ShadowActivity shadow = shadowOf(a);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        // Takes and drops the next entry of the plain started-activity queue before the result is
        // delivered, so the later peek and get look at what is started after it.
        shadow.getNextStartedActivity();
        ArrayList<Image> photos = new ArrayList<>(Collections.singletonList(CollageTest.photo("picked.png", Color.GREEN)));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", photos));
        waitFor(() -> shadow.peekNextStartedActivity() != null);
        Intent editorIntent = shadow.getNextStartedActivity();
        assertEquals(SingleFramesEditor.class.getName(), editorIntent.getComponent().getClassName());
        // Building the editor from the captured intent runs its loading of the picked photo, which
        // fills userBitmap asynchronously.
        SingleFramesEditor editor = Robolectric.buildActivity(SingleFramesEditor.class, editorIntent).setup().get();
        waitFor(() -> editor.userBitmap != null);
        // Pixel (10, 10) must be green, the colour the picked photo was made with.
        assertEquals(Color.GREEN, editor.userBitmap.getPixel(10, 10));
    }

    @Test
    public void homeListsCategoriesAndSwitchesPacks() throws Exception {
        // This test sets no system properties and expects one category, where the selection test
        // expects two.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FramesHomeActivity.class)
                .putExtra(AppUtils.parentNameExtra, AppUtils.Frames);
        FramesHomeActivity a = Robolectric.buildActivity(FramesHomeActivity.class, start).setup().get();
        RecyclerView categories = a.framesBinding.childCategoryRecycler;
        waitFor(() -> categories.getAdapter().getItemCount() == 1);
        assertEquals(3, a.framePackViewPagerAdapter.getItemCount());
        // The tap goes to categoryNameRecycler, not childCategoryRecycler, and the pack adapter is
        // then expected to shrink from 3 to 1.
        a.framesBinding.categoryNameRecycler.getChildAt(1).performClick();
        waitFor(() -> a.framePackViewPagerAdapter.getItemCount() == 1);
    }

    /**
     * Same polling as the selection test: up to 100 rounds of a 50 ms sleep plus a main-looper
     * idle, then an assert.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
