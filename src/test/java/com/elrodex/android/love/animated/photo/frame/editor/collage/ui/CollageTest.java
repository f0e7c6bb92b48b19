/*
 * Runs the collage flow from template choice to saved image on a fixed 360x640 dp xhdpi screen, so
 * the layout is computed for one known size. photo writes a solid-colour 100x100 PNG to the cache
 * dir and wraps it as a picker Image. The test picks the second template, returns a red and a blue
 * photo, builds the grid screen from the started intent and saves it. The saved bitmap must show
 * red in its left half and blue in its right half.
 */
package com.elrodex.android.love.animated.photo.frame.editor.collage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.esafirm.imagepicker.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CollageTest {
    /**
     * Overwrites any earlier file with the same name; every Image made here gets id 1.
     */
    public static Image photo(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return new Image(1, name, file.getPath());
    }

    @Test
    public void templatePhotosAndSave() throws Exception {
        TemplateActivity template = Robolectric.buildActivity(TemplateActivity.class).setup().get();
        // The second template must ask the picker for exactly two photos through the maxPhotos
        // extra.
        template.findViewById(R.id.btnTemplate2).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(template).getNextStartedActivityForResult();
        assertEquals(2, pick.intent.getIntExtra("maxPhotos", 0));
        ArrayList<Image> photos = new ArrayList<>();
        photos.add(photo("left.png", Color.RED));
        photos.add(photo("right.png", Color.BLUE));
        shadowOf(template).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("imagePath", photos));

        Intent grid = shadowOf(template).getNextStartedActivity();
        GridPhotoActivity collage = Robolectric.buildActivity(GridPhotoActivity.class, grid).setup().get();
        // frameDone is called directly rather than through a button; the next started activity
        // must then be the collage save screen, with the file path under "save_path".
        collage.frameDone();
        Intent share = shadowOf(collage).getNextStartedActivity();
        assertEquals(CollageSaveAndShareActivity.class.getName(), share.getComponent().getClassName());
        Bitmap saved = BitmapFactory.decodeFile(share.getStringExtra("save_path"));
        // Samples the vertical middle at one quarter and three quarters of the width, so the first
        // photo (red) must fill the left slot and the second (blue) the right one.
        int y = saved.getHeight() / 2;
        assertTrue(Color.red(saved.getPixel(saved.getWidth() / 4, y)) > 200);
        assertTrue(Color.blue(saved.getPixel(saved.getWidth() * 3 / 4, y)) > 200);
    }
}
