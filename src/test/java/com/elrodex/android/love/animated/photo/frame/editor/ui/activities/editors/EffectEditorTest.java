/*
 * One Robolectric test follows the single-frame flow from the catalogue to the share screen.
 * FramesActivity is moved to pack 2 and its use button is pressed. The image-picker request is
 * answered with one photo, and the intent FramesActivity then starts is used to build
 * EffectEditor. On that editor the test changes the frame, applies the filter at child position 1,
 * replaces the photo with a blue result from DrawPaintNewActivity, and saves. Helpers poll the
 * main looper, click RecyclerView items once they are laid out, find views in the most recently
 * added fragment, and read a frame pixel to tell frames apart.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import activities.DrawPaintNewActivity;
import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.collage.ui.CollageTest;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.frames.FramesActivity;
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

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EffectEditorTest {
    /**
     * Runs up to 100 rounds, each advancing the looper clock 60 ms and sleeping 20 ms of real time
     * (about 2 s real in all). It fails the test if the condition is still false at the end.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Scrolls first because a holder exists only for laid-out items, then waits for the holder and
     * clicks. A further 100 ms of looper time lets work posted by the click run.
     */
    private static void click(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * The newest panel is taken to be the last entry of getFragments(). The helper waits until
     * that fragment has a view; findViewById returns null if the id is not inside it.
     */
    private static RecyclerView inNewestPanel(EffectEditor a, int id) throws Exception {
        waitFor(() -> {
            List<Fragment> panels = a.getSupportFragmentManager().getFragments();
            return !panels.isEmpty() && panels.get(panels.size() - 1).getView() != null;
        });
        List<Fragment> panels = a.getSupportFragmentManager().getFragments();
        return panels.get(panels.size() - 1).requireView().findViewById(id);
    }

    /**
     * Pixel (1, 1) of the frame bitmap acts as a fingerprint that differs between frames.
     * TRANSPARENT stands for no bitmap drawable yet, so a frame whose corner pixel is transparent
     * cannot be told apart from no frame.
     */
    private static int frameCorner(EffectEditor a) {
        return a.binding.frameImage.getDrawable() instanceof BitmapDrawable
                ? ((BitmapDrawable) a.binding.frameImage.getDrawable()).getBitmap().getPixel(1, 1) : Color.TRANSPARENT;
    }

    @Test
    public void catalogueOpensItWithFrameThatSwitchesFiltersPaintsAndSaves() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        Intent catalogue = new Intent(RuntimeEnvironment.getApplication(), FramesActivity.class)
                .putExtra(AppUtils.parentNameExtra, AppUtils.Frames);
        FramesActivity frames = Robolectric.buildActivity(FramesActivity.class, catalogue).setup().get();
        // The pager adapter fills after setup; three packs must be present before index 2 is
        // selected without smooth scrolling.
        waitFor(() -> frames.framePackViewPagerAdapter.getItemCount() == 3);
        frames.framesBinding.framePager.setCurrentItem(2, false);
        frames.framesBinding.useFrameBtn.performClick();
        ShadowActivity shadow = shadowOf(frames);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        // Robolectric records a startActivityForResult both in the for-result queue and in the
        // plain started queue. Taking the plain entry off here makes the later
        // getNextStartedActivity return the editor intent rather than the picker.
        ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        shadow.getNextStartedActivity();
        Image photo = CollageTest.photo("red.png", Color.RED);
        // Delivers the picker's result as an imagePath list holding one Image; FramesActivity then
        // starts EffectEditor, and the next call reads that intent.
        shadow.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("imagePath", new ArrayList<>(Collections.singletonList(photo))));
        Intent editor = shadow.getNextStartedActivity();
        assertEquals(EffectEditor.class.getName(), editor.getComponent().getClassName());

        // Robolectric records started intents without launching them, so the editor is built from
        // the recorded intent.
        EffectEditor a = Robolectric.buildActivity(EffectEditor.class, editor).setup().get();
        assertEquals("Single Frames", a.binding.customToolbar.titleText.getText().toString());
        waitFor(() -> a.binding.userImage.getCurrentBitmap() != null && frameCorner(a) != Color.TRANSPARENT);
        assertEquals(Color.RED, a.binding.userImage.getCurrentBitmap().getPixel(5, 5));
        // The current frame's fingerprint, kept to detect that picking another frame replaced it.
        int glow = frameCorner(a);

        click(a.binding.bottomRecycler, 0);
        RecyclerView frameList = inNewestPanel(a, R.id.frameRecycler);
        // The frame list fills after the panel opens; three entries are expected before the first
        // one is chosen.
        waitFor(() -> frameList.getAdapter().getItemCount() == 3);
        click(frameList, 0);
        waitFor(() -> frameCorner(a) != glow && frameCorner(a) != Color.TRANSPARENT);
        a.onBackPressed();

        click(a.binding.bottomRecycler, 2);
        click(inNewestPanel(a, R.id.childCategoryRecycler), 1);
        int mono = a.binding.userImage.getCurrentBitmap().getPixel(5, 5);
        // Equal red and green rule out the original red (255, 0, 0), and red below 255 rules out
        // plain white.
        assertTrue(Color.red(mono) == Color.green(mono) && Color.red(mono) < 255);

        click(a.binding.bottomRecycler, 6);
        Intent paint = shadowOf(a).getNextStartedActivity();
        assertEquals(DrawPaintNewActivity.class.getName(), paint.getComponent().getClassName());
        // The paint screen is started with the picked photo's path.
        assertEquals(photo.getPath(), paint.getStringExtra("imagePath"));
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        // The paint result comes back as PNG bytes in the image extra. A 40 by 40 blue bitmap is
        // enough, because only pixel (5, 5) of the user image is checked.
        shadowOf(a).receiveResult(paint, Activity.RESULT_OK, new Intent().putExtra("image", bytes.toByteArray()));
        assertEquals(Color.BLUE, a.binding.userImage.getCurrentBitmap().getPixel(5, 5));

        a.binding.customToolbar.saveImage.performClick();
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("save_path"));
        // The saved picture's corner shows the frame over the photo, while its centre shows the
        // blue painted photo.
        assertNotEquals(Color.BLUE, saved.getPixel(0, 0));
        assertEquals(Color.BLUE, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }
}
