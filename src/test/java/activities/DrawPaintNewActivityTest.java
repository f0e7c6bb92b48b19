package activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.MotionEvent;

import com.elrodex.android.love.animated.photo.frame.drawpaint.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import photoeditor.BrushDrawingView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawPaintNewActivityTest {
    @Test
    public void strokeComesBackAsImage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(app, DrawPaintNewActivity.class).putExtra("imagePath", file.getPath());
        DrawPaintNewActivity a = Robolectric.buildActivity(DrawPaintNewActivity.class, intent).setup().get();
        BrushDrawingView view = a.brushDrawingView;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, view.getWidth(), y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
        a.findViewById(R.id.tick_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        byte[] bytes = shadowOf(a).getResultIntent().getByteArrayExtra("image");
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(Color.BLACK, result.getPixel(50, 50));
        assertEquals(Color.WHITE, result.getPixel(50, 5));
    }
}
