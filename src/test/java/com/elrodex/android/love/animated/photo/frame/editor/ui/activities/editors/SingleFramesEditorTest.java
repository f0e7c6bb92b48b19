/*
 * Robolectric tests for SingleFramesEditor, built from a frame Item and a photo row in the images
 * DAO. The first test checks that the photo shows, applies the filter at child position 1 through
 * appActionsClick, and saves. It then reads the saved file, expecting the frame's red border near
 * the corner and the filtered photo in the middle. The second test chains three activities: the
 * editor starts PhotoEditorUpdated for a result, which starts DrawPaintNewActivity, where a stroke
 * is drawn. Each result is then handed back up the chain by hand. The png helper builds both the
 * plain photo and the bordered frame.
 */
package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import activities.DrawPaintNewActivity;
import photoeditor.BrushDrawingView;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.animatedframes.modals.Item;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.ui.activities.SaveAndShareActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SingleFramesEditorTest {
    static {
        // Set in a static block so the property is in place before Robolectric creates the first
        // activity of any test in this class.
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @Test
    public void showsPhotoInFrameFiltersAndSavesTheFramedPicture() throws Exception {
        SingleFramesEditor a = startEditor(Color.BLUE);
        waitFor(() -> a.binding.userImage.getCurrentBitmap() != null && a.binding.frameImage.getDrawable() != null);
        // startEditor gives the photo a single colour on every pixel, so the middle pixel must
        // equal it.
        assertEquals(Color.BLUE, middle(a.binding.userImage.getCurrentBitmap()));

        // Tool index 2 is opened by calling appActionsClick directly with no view; its filter list
        // appears only later, hence the waits.
        a.appActionsClick(2, null, "Filters");
        waitFor(() -> a.findViewById(R.id.childCategoryRecycler) != null);
        RecyclerView filters = a.findViewById(R.id.childCategoryRecycler);
        waitFor(() -> filters.findViewHolderForAdapterPosition(1) != null);
        filters.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The filtered pixel is read right after the click with no wait, so the filter must apply
        // synchronously.
        int mono = middle(a.binding.userImage.getCurrentBitmap());
        assertEquals(Color.red(mono), Color.blue(mono));
        assertNotEquals(Color.BLUE, mono);

        a.binding.customToolbar.saveImage.performClick();
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(SaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("save_path"));
        assertNotNull(saved);
        // (3, 3) lies in the frame's red border, so the saved picture has the frame drawn over the
        // photo there.
        assertEquals(Color.RED, saved.getPixel(3, 3));
        // The middle of the saved picture must be the filtered photo, showing through the frame's
        // transparent inside.
        assertEquals(mono, middle(saved));
    }

    @Test
    public void paintThroughThePhotoEditorComesBackIntoTheFrame() throws Exception {
        SingleFramesEditor a = startEditor(Color.WHITE);
        waitFor(() -> a.binding.userImage.getCurrentBitmap() != null);
        a.appActionsClick(6, null, "Paint");
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult editing = shadowOf(a).getNextStartedActivityForResult();
        // The paint tool starts PhotoEditorUpdated for a result under EDITOR_REQ_CODE rather than
        // painting in place.
        assertEquals(a.EDITOR_REQ_CODE, editing.requestCode);

        // Robolectric records started intents without launching them, so each activity in the
        // chain is built from its recorded intent.
        PhotoEditorUpdated editor = Robolectric.buildActivity(PhotoEditorUpdated.class, editing.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Bottom item 1 of PhotoEditorUpdated must start the paint screen for PAINT_CODE.
        editor.binding.bottomRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult painting = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(editor.PAINT_CODE, painting.requestCode);

        DrawPaintNewActivity paint = Robolectric.buildActivity(DrawPaintNewActivity.class, painting.intent).setup().get();
        BrushDrawingView view = paint.brushDrawingView;
        float y = view.getHeight() / 2f;
        // A horizontal stroke across the whole width at half the height, with rising event times.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
        paint.findViewById(R.id.tick_btn).performClick();
        // The paint screen's result code and intent are passed to the editor unchanged; later the
        // editor's own result is handed up to SingleFramesEditor the same way.
        shadowOf(editor).receiveResult(painting.intent, shadowOf(paint).getResultCode(), shadowOf(paint).getResultIntent());
        editor.binding.customToolbar.getDoneButton().performClick();

        shadowOf(a).receiveResult(editing.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // The stroke crossed the middle, so the middle pixel turning black shows the painted photo
        // came back. The pixel 3 rows from the top, away from the stroke, must keep the photo's
        // white.
        waitFor(() -> middle(a.binding.userImage.getCurrentBitmap()) == Color.BLACK);
        Bitmap painted = a.binding.userImage.getCurrentBitmap();
        assertEquals(Color.WHITE, painted.getPixel(painted.getWidth() / 2, 3));
    }

    /** Opens the editor on a photo of one colour, stored as the picked image, behind a red-bordered frame. */
    private static SingleFramesEditor startEditor(int photoColor) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File photo = png(app, "photo.png", photoColor, photoColor);
        File frame = png(app, "frame.png", Color.RED, Color.TRANSPARENT);
        new AppModule().provideAppDatabase(app).imagesDao().insertImage(new ImagesDB(0, photo.getPath(), photo.getPath()));
        Intent start = new Intent(app, SingleFramesEditor.class)
                .putExtra("selc_frame", new Item(7, frame.getPath(), null, null, null, "Free"));
        return Robolectric.buildActivity(SingleFramesEditor.class, start).setup().get();
    }

    private static int middle(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /**
     * Fills the whole 100 by 100 bitmap with the border colour, then clips to x and y from 10 to
     * 89 and redraws in SRC mode, which replaces pixels instead of blending. Under the default
     * blend a TRANSPARENT inside would leave the border colour showing. The result is a 10-pixel
     * border around an 80 by 80 inside.
     */
    private static File png(Context c, String name, int border, int inside) throws Exception {
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        canvas.drawColor(border);
        canvas.clipRect(10, 10, 90, 90);
        canvas.drawColor(inside, android.graphics.PorterDuff.Mode.SRC);
        File f = new File(c.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Runs up to 100 rounds of a 50 ms sleep followed by idle(), which runs only tasks already due
     * without advancing the looper clock. After about 5 s the assertion fails the test if the
     * condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
