package interfaces;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Passes the loaded drawable together with the tag title of the header it was picked under.
 */
public interface GifStickerCallBack {
    void onGifStickerClick(GifDrawable gifDrawable, String tag);
}
