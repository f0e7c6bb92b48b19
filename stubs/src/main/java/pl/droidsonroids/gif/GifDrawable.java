// Stand-in for android-gif-drawable (not the real library): decodes with Glide's Java GIF decoder.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.IOException;

public class GifDrawable extends Drawable implements Animatable {
    private final StandardGifDecoder decoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    });
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Runnable nextFrame = this::nextFrame;
    private Bitmap frame;
    private boolean running;

    public GifDrawable(byte[] bytes) throws IOException {
        decoder.read(bytes);
        // Input with no frames throws a plain IOException here, whereas the real library throws
        // its GifIOException subclass.
        if (decoder.getFrameCount() == 0) throw new IOException("Not a GIF");
        decoder.advance();
        frame = decoder.getNextFrame();
        start();
    }

    private void nextFrame() {
        if (!running) return;
        decoder.advance();
        Bitmap next = decoder.getNextFrame();
        if (next != null) frame = next;
        invalidateSelf();
        // Loops without end, since the decoder wraps from the last frame to the first, and waits
        // at least 20 ms per frame; the real library stops after the GIF's loop count.
        handler.postDelayed(nextFrame, Math.max(decoder.getNextDelay(), 20));
    }

    @Override
    public void start() {
        if (running || decoder.getFrameCount() < 2) return;
        running = true;
        handler.postDelayed(nextFrame, Math.max(decoder.getNextDelay(), 20));
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(nextFrame);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return decoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return decoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
