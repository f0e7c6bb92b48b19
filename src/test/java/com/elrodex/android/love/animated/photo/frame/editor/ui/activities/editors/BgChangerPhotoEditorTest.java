/*
 * Robolectric tests drive BgChangerPhotoEditor through the tool at adapter position 15 of its
 * bottom list and check what that tool produces. The first test saves a cut-out with a transparent
 * hole, clicks the second entry of the list that appears, finishes through appActionsClick and
 * decodes the returned image. The second test opens the same tool twice and compares the category
 * counts. Both tests set the activity-context property and the content base URL before building
 * the activity. All waits are bounded polls that sleep real time and drain the main looper.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BgChangerPhotoEditorTest {
    @Test
    public void backgroundsToolPutsAnOfflineBackgroundBehindTheCutOut() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        System.setProperty("content.base.url", ContentServer.start());
        Bitmap cutOut = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        cutOut.eraseColor(Color.RED);
        // Clears a 40 by 40 square (x and y from 30 to 69) in the red 100 by 100 bitmap. The
        // centre pixel (50, 50) is therefore transparent, and only a background drawn behind it
        // can give it colour.
        for (int x = 30; x < 70; x++) for (int y = 30; y < 70; y++) cutOut.setPixel(x, y, Color.TRANSPARENT);
        File cut = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cut.png");
        try (FileOutputStream out = new FileOutputStream(cut)) {
            cutOut.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BgChangerPhotoEditor changer = Robolectric.buildActivity(BgChangerPhotoEditor.class,
                new Intent().putExtra("image", cut.getPath())).setup().get();
        // The item must be scrolled into view and laid out by a looper pass before
        // findViewHolderForAdapterPosition can return a holder for it; until then the lookup
        // yields null.
        changer.binding.bottomRecycler.scrollToPosition(15);
        ShadowLooper.idleMainLooper();
        changer.binding.bottomRecycler.findViewHolderForAdapterPosition(15).itemView.performClick();
        RecyclerView backgrounds = null;
        // Polls up to 50 times, 50 ms apart, until the panel's frameRecycler exists and has
        // children, because the list is not filled at the moment of the click.
        for (int i = 0; i < 50 && (backgrounds == null || backgrounds.getChildCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            backgrounds = changer.findViewById(R.id.frameRecycler);
        }
        // Child index 1 is the second laid-out view, which is not necessarily adapter position 1.
        backgrounds.getChildAt(1).performClick();
        // Waits, up to about 2.5 s, until the click has given userImage a background drawable.
        for (int i = 0; i < 50 && changer.binding.userImage.getBackground() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        changer.appActionsClick(0, changer.binding.userImage, "Stickers");
        // Saving ends by finishing the activity, so up to 100 polls of 50 ms wait for isFinishing
        // before the result code and intent are read.
        for (int i = 0; i < 100 && !changer.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(Activity.RESULT_OK, shadowOf(changer).getResultCode());
        Bitmap edited = BitmapFactory.decodeFile(shadowOf(changer).getResultIntent().getStringExtra("editedImagePath"));
        int center = edited.getPixel(edited.getWidth() / 2, edited.getHeight() / 2);
        assertTrue(Color.blue(center) > 200 && Color.red(center) < 160); // the offline sky background
    }

    /**
     * Clicks the tool at position 15, then drains the looper for a fixed 30 rounds of 50 ms rather
     * than polling a condition. It returns the item count of childCategoryRecycler inside the
     * fragment in fragmentContainer. The holder must already be laid out, so callers scroll to
     * position 15 first.
     */
    static int openBackgrounds(BgChangerPhotoEditor changer) throws Exception {
        changer.binding.bottomRecycler.findViewHolderForAdapterPosition(15).itemView.performClick();
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View top = changer.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView();
        return ((RecyclerView) top.findViewById(R.id.childCategoryRecycler)).getAdapter().getItemCount();
    }

    @Test
    public void backgroundsOpenedAgainListEachCategoryOnce() throws Exception {
        System.setProperty("robolectric.createActivityContexts", "true");
        System.setProperty("content.base.url", ContentServer.start());
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BgChangerPhotoEditor changer = Robolectric.buildActivity(BgChangerPhotoEditor.class,
                new Intent().putExtra("image", photo.getPath())).setup().get();
        changer.binding.bottomRecycler.scrollToPosition(15);
        ShadowLooper.idleMainLooper();
        int first = openBackgrounds(changer);
        // Requiring more than one category gives the equality below its meaning: reopening must
        // report the same count, not a larger one built from categories added again.
        assertTrue(first > 1);
        assertEquals(first, openBackgrounds(changer));
    }
}
