/*
 * Covers the mask and pixel effect selection screens through the same steps: choose a category,
 * choose an effect on that category's page, pick a photo, apply the effect in the editor and save.
 * pickEffectAndSave drives those steps for either screen and returns the decoded saved bitmap. The
 * first test feeds it a gradient photo and checks chosen pixels of each result.
 * assertCategoriesOnce reads the screen's EffectsSelectionViewModal and requires two categories
 * after a successful load. The second test calls it after setup, after a pause and resume with the
 * update flag raised, and after recreation.
 */
package com.elrodex.android.love.animated.photo.frame.editor.effects;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.RequestState;
import com.elrodex.android.love.animated.photo.frame.editor.effects.ui.EffectsEditorActivity;
import com.elrodex.android.love.animated.photo.frame.editor.effects.viewmodals.EffectsSelectionViewModal;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PickerActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.utils.AppHelper;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectsSelectionTest {

    /**
     * Up to 200 rounds, each sleeping 20 ms of real time and then idling the main looper for 50 ms
     * of shadow time; the assert fails if the condition never holds.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits for the holder at pos, because findViewHolderForAdapterPosition returns null for items
     * that are not yet laid out.
     */
    static void click(RecyclerView list, int pos) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(pos) != null);
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    Bitmap pickEffectAndSave(Class<? extends FragmentActivity> screen, File photo) throws Exception {
        FragmentActivity a = Robolectric.buildActivity(screen).setup().get();
        // Clicking category 1 must move the ViewPager2 to page 1. FragmentStateAdapter tags page
        // fragments "f" plus the item id, which by default is the position, so "f1" is that page,
        // and its root view is the effects list.
        RecyclerView categories = a.findViewById(R.id.rv_CategoryItem);
        waitFor(() -> categories.getAdapter().getItemCount() == 2);
        click(categories, 1);
        assertEquals(1, ((ViewPager2) a.findViewById(R.id.frames_viewpager)).getCurrentItem());
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("f1") != null);
        click((RecyclerView) a.getSupportFragmentManager().findFragmentByTag("f1").getView(), 1);
        ShadowActivity shadow = shadowOf(a);
        // The effect click must launch PickerActivity for result; the reply carries the one photo
        // under "imagePath" and must start the effects editor.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(PickerActivity.class.getName(), picker.intent.getComponent().getClassName());
        ArrayList<Image> photos = new ArrayList<>(Collections.singletonList(new Image(1, "photo.png", photo.getPath())));
        shadow.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", photos));
        Intent editorIntent = shadow.getNextStartedActivity();
        assertEquals(EffectsEditorActivity.class.getName(), editorIntent.getComponent().getClassName());
        // Clears anything else the selection screen started, so later reads of this queue see only
        // new starts.
        shadow.clearNextStartedActivities();
        EffectsEditorActivity editor = Robolectric.buildActivity(EffectsEditorActivity.class, editorIntent).setup().get();
        // The editor's result image must be drawn before the save control, constraintLayout6, is
        // tapped.
        waitFor(() -> ((ImageView) editor.findViewById(R.id.img_effect_result)).getDrawable() != null);
        editor.findViewById(R.id.constraintLayout6).performClick();
        waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        shadow.clearNextStartedActivities();
        // Decodes the file named by the share intent's "save_path" extra.
        return BitmapFactory.decodeFile(share.getStringExtra("save_path"));
    }

    @Test
    public void maskAndPixelScreensApplyTheUnlockedEffect() throws Exception {
        System.setProperty("content.base.url", ContentServer.start());
        System.setProperty("robolectric.createActivityContexts", "true");
        // Each pixel's colour depends on x and y, so distinct positions can be told apart: (0,0)
        // is rgb(0,0,128), (11,11) is rgb(22,22,128) and (48,48) is rgb(96,96,128).
        Bitmap photo = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 96; x++)
            for (int y = 0; y < 96; y++) photo.setPixel(x, y, Color.rgb(x * 2, y * 2, 128));
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap mask = pickEffectAndSave(MaskEffectsSelectionActivity.class, file);
        // The mask effect must paint the corner #B3E5FC and leave the centre pixel as it is in the
        // photo.
        assertEquals(Color.parseColor("#B3E5FC"), mask.getPixel(0, 0));
        assertEquals(photo.getPixel(48, 48), mask.getPixel(48, 48));
        Bitmap pixel = pickEffectAndSave(PixelEffectsSelectionActivity.class, file);
        // In the pixel result, (0,0) and (11,11) match although the source differs there (red and
        // green 0 against 22), so both fall in one block; the centre must still equal the source.
        assertEquals(pixel.getPixel(0, 0), pixel.getPixel(11, 11));
        assertNotEquals(photo.getPixel(0, 0), photo.getPixel(11, 11));
        assertEquals(photo.getPixel(48, 48), pixel.getPixel(48, 48));
    }

    static void assertCategoriesOnce(FragmentActivity a) throws InterruptedException {
        EffectsSelectionViewModal model = new ViewModelProvider(a).get(EffectsSelectionViewModal.class);
        // Waits for SUCCESS, then idles 200 ms more so any later posted update lands before the
        // counts are read.
        waitFor(() -> model.getRequestState().getValue() == RequestState.SUCCESS);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        // Both the adapter and the ViewModel data must hold exactly two categories, so a reload
        // must not append to the existing list.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_CategoryItem)).getAdapter().getItemCount());
        assertEquals(2, model.getFramesData().size());
    }

    @Test
    public void reloadAndRecreationListEachCategoryOnce() throws Exception {
        System.setProperty("content.base.url", ContentServer.start());
        System.setProperty("robolectric.createActivityContexts", "true");
        for (Class<? extends FragmentActivity> screen : List.of(MaskEffectsSelectionActivity.class, PixelEffectsSelectionActivity.class)) {
            ActivityController<? extends FragmentActivity> controller = Robolectric.buildActivity(screen).setup();
            assertCategoriesOnce(controller.get());
            // With the update flag raised, the pause and resume must still leave two categories.
            // So must recreation, which builds a new activity while the ViewModel is kept across
            // the configuration change.
            AppHelper.INSTANCE.isNeedToUpdateSelectionList().setValue(true);
            controller.pause().resume();
            assertCategoriesOnce(controller.get());
            controller.recreate();
            assertCategoriesOnce(controller.get());
        }
    }
}
