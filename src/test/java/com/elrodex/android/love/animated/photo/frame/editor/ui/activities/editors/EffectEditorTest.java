package com.elrodex.android.love.animated.photo.frame.editor.ui.activities.editors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import activities.DrawPaintNewActivity;

import com.elrodex.android.love.animated.photo.frame.editor.R;
import com.elrodex.android.love.animated.photo.frame.editor.db.db_helpers.ImagesDB;
import com.elrodex.android.love.animated.photo.frame.editor.di.AppModule;
import com.elrodex.android.love.animated.photo.frame.editor.effects.modals.Item;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectEditorTest {
    private static void idle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
            Thread.sleep(20);
        }
    }

    private static void click(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void opensWithPackAndToolsChangePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File file = new File(app.getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppModule m = new AppModule();
        m.provideImagesDao(m.provideAppDatabase(app)).insertImage(new ImagesDB(0, file.getPath(), file.getPath()));
        Item pack = new Gson().fromJson("{\"id\":7,\"variant\":\"Effect\",\"tag_title\":\"Free\"}", Item.class);
        Intent intent = new Intent(app, EffectEditor.class).putExtra("selc_frame", pack);
        EffectEditor a = Robolectric.buildActivity(EffectEditor.class, intent).setup().get();
        for (int i = 0; i < 20 && a.binding.userImage.getCurrentBitmap() == null; i++) idle();
        assertEquals(Color.RED, a.binding.userImage.getCurrentBitmap().getPixel(5, 5));

        click(a.binding.bottomRecycler, 2);
        click(a.findViewById(R.id.childCategoryRecycler), 1);
        int mono = a.binding.userImage.getCurrentBitmap().getPixel(5, 5);
        assertTrue(Color.red(mono) == Color.green(mono) && Color.red(mono) < 255);

        click(a.binding.bottomRecycler, 6);
        Intent paint = shadowOf(a).getNextStartedActivity();
        assertEquals(DrawPaintNewActivity.class.getName(), paint.getComponent().getClassName());
        assertEquals(file.getPath(), paint.getStringExtra("imagePath"));
        Bitmap blue = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        blue.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        shadowOf(a).receiveResult(paint, Activity.RESULT_OK, new Intent().putExtra("image", bytes.toByteArray()));
        assertEquals(Color.BLUE, a.binding.userImage.getCurrentBitmap().getPixel(5, 5));
    }
}
