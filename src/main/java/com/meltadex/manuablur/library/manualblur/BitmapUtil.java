/*
 * Applies a box blur: each output pixel is the plain mean, per ARGB channel, of 2*radius+1
 * neighbours along one axis, done once for each axis. The Bitmap overload copies the pixels into
 * an int array and runs the array version twice. It then writes the result into a new ARGB_8888
 * bitmap, so the input bitmap is not changed.
 */
package com.meltadex.manuablur.library.manualblur;

import android.graphics.Bitmap;

public class BitmapUtil {
  public static Bitmap blur(Bitmap bimg, int radius) {
    int w = bimg.getWidth();
    int h = bimg.getHeight();
    int wh = w * h;

    int[] pix = new int[wh];
    int[] tmp = new int[wh];
    Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    bimg.getPixels(pix, 0, w, 0, 0, w, h);
    // The loop body runs once, so there is one horizontal and one vertical pass.
    for (int imax = 0; imax < 1; imax++) {
      // each pass blurs rows and writes them transposed, so two passes cover both axes
      blur(pix, tmp, w, h, radius);
      blur(tmp, pix, h, w, radius);
    }
    output.setPixels(pix, 0, w, 0, 0, w, h);
    return output;
  }

    public static void blur(int[] in, int[] out, int width, int height, int radius) {
        int widthMinus1 = width - 1;
        int tableSize = 2 * radius + 1;
        // Lookup table for sum/(2r+1), since a channel sum is at most 255*tableSize; with radius
        // 2, tableSize is 5, five pixels of 255 sum to 1275, and divide[1275] is 255.
        int divide[] = new int[256 * tableSize];

        for (int i = 0; i < 256 * tableSize; i++)
            divide[i] = i / tableSize;

        int inIndex = 0;

        for (int y = 0; y < height; y++) {
            int outIndex = y;
            int ta = 0, tr = 0, tg = 0, tb = 0;

            // Builds the window for x = 0, with indices below 0 clamped to the first pixel; with
            // radius 2 the left edge pixel counts three times.
            for (int i = -radius; i <= radius; i++) {
                int rgb = in[inIndex + clamp(i, 0, width - 1)];
                ta += (rgb >> 24) & 0xff;
                tr += (rgb >> 16) & 0xff;
                tg += (rgb >> 8) & 0xff;
                tb += rgb & 0xff;
            }

            for (int x = 0; x < width; x++) {

                // outIndex starts at y and steps by height, so pixel (x, y) lands at out[x*height
                // + y], its transposed position.
                out[outIndex] = (divide[ta] << 24) | (divide[tr] << 16) | (divide[tg] << 8) | divide[tb];

                // Slides the window one step: adds the pixel entering on the right and drops the
                // one leaving on the left, both clamped to the row's ends.
                int i1 = x + radius + 1;
                if (i1 > widthMinus1) i1 = widthMinus1;
                int i2 = x - radius;
                if (i2 < 0) i2 = 0;
                int rgb1 = in[inIndex + i1];
                int rgb2 = in[inIndex + i2];

                ta += ((rgb1 >> 24) & 0xff) - ((rgb2 >> 24) & 0xff);
                // The masked differences are multiples of 65536, so the signed shift gives the
                // exact channel change, negative when the channel falls.
                tr += ((rgb1 & 0xff0000) - (rgb2 & 0xff0000)) >> 16;
                tg += ((rgb1 & 0xff00) - (rgb2 & 0xff00)) >> 8;
                tb += (rgb1 & 0xff) - (rgb2 & 0xff);
                outIndex += height;
            }
            inIndex += width;
        }
    }

    /**
     * Limits x to [a, b]; for example, clamp(-3, 0, 9) is 0 and clamp(12, 0, 9) is 9.
     */
    public static int clamp(int x, int a, int b) {
        return (x < a) ? a : (x > b) ? b : x;
  }
}
