package interfaces;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Passes the loaded drawable together with the path of the file it came from.
 */
public interface GifStickerCallBack {
    void onGifStickerClick(GifDrawable gifDrawable, String filePath);
}
