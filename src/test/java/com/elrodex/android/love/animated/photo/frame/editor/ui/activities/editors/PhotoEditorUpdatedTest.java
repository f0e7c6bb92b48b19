/*
 * Three Robolectric tests cover PhotoEditorUpdated's two entry paths and its slider. Opened with a
 * selected_images extra, the editor returns its edit to the caller as an activity result. Opened
 * without that extra, it takes the photo from the images DAO and starts
 * PhotoEditorSaveAndShareActivity instead. Both paths are driven the same way by filterMonoAndSave
 * and checked for grey output by assertMono. The last test presses and releases the slider without
 * moving it and checks that the photo stays pure red.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.PhotoEditorSaveAndShareActivity;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorUpdatedTest {
    /**
     * Writes a solid red 40 by 40 PNG to red.png in the cache directory, overwriting it on each
     * call, and returns its path.
     */
    private static String redPhoto() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /**
     * No scrolling is done, so the position must already be on screen. The first 100 ms of looper
     * time lets pending layout finish so the holder exists; the second lets work posted by the
     * click run.
     */
    private static void click(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Pixel (5, 5) of the decoded file must have equal red, green and blue, which a pure red photo
     * (255, 0, 0) cannot have.
     */
    private static void assertMono(String path) {
        int pixel = BitmapFactory.decodeFile(path).getPixel(5, 5);
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.red(pixel), Color.blue(pixel));
    }

    /**
     * Opens the tool at bottom position 0, picks child item 1, then presses done; which outcome
     * done produces depends on how the editor was started.
     */
    private static void filterMonoAndSave(PhotoEditorUpdated a) {
        click(a.binding.bottomRecycler, 0);
        click(a.findViewById(R.id.childCategoryRecycler), 1);
        a.binding.customToolbar.getDoneButton().performClick();
    }

    @Test
    public void fromEditorReturnsEditedPhoto() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(0, "red.png", redPhoto()));
        Intent intent = new Intent(app, PhotoEditorUpdated.class).putExtra("selected_images", images);
        PhotoEditorUpdated a = Robolectric.buildActivity(PhotoEditorUpdated.class, intent).setup().get();
        filterMonoAndSave(a);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result also carries editor_rewarded, which must be Free in this run.
        assertEquals("Free", shadowOf(a).getResultIntent().getStringExtra("editor_rewarded"));
        assertMono(shadowOf(a).getResultIntent().getData().getPath());
    }

    @Test
    public void fromHomeSavesAndShares() throws Exception {
        AppModule m = new AppModule();
        // Without a selected_images extra the editor reads its photo from this DAO row, so the row
        // is written before buildActivity.
        m.provideImagesDao(m.provideAppDatabase(RuntimeEnvironment.getApplication())).insertImage(new ImagesDB(0, redPhoto(), null));
        PhotoEditorUpdated a = Robolectric.buildActivity(PhotoEditorUpdated.class).setup().get();
        filterMonoAndSave(a);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoEditorSaveAndShareActivity.class.getName(), next.getComponent().getClassName());
        assertMono(next.getStringExtra("save_path"));
    }

    @Test
    public void sliderReleasedWhereItStandsKeepsThePhoto() throws Exception {
        ArrayList<Image> images = new ArrayList<>();
        images.add(new Image(0, "red.png", redPhoto()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorUpdated.class).putExtra("selected_images", images);
        PhotoEditorUpdated a = Robolectric.buildActivity(PhotoEditorUpdated.class, intent).setup().get();
        click(a.binding.bottomRecycler, 4); // Saturation, starting at 1
        Slider slider = a.findViewById(R.id.progressSeekBar);
        // The touch point is the middle of the track: side padding plus half the track width, at
        // half the slider's height. Down and up land on the same point with no move between them.
        float x = slider.getTrackSidePadding() + slider.getTrackWidth() / 2f, y = slider.getHeight() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Releasing there must leave the value at exactly 1, the tool's starting value.
        assertEquals(1f, slider.getValue(), 0f);
        // Twenty rounds of 50 ms sleep plus 100 ms of looper time let any work triggered by the
        // touch finish before the pixel is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Color.RED, a.binding.userImage.getCurrentBitmap().getPixel(5, 5));
    }
}
