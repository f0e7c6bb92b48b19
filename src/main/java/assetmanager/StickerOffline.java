/*
 * Builds sticker header and pack models from files bundled in the app's assets instead of from a
 * server response. A header list always holds one entry pointing at a single cover asset. A pack
 * list holds one entry per file found under an asset folder. getInstance lazily creates the one
 * shared instance on first call.
 */
package assetmanager;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.HeaderResponse;
import models.PacksResponse;

public class StickerOffline {

    public static final String GIFSTICKER = "gifsticker";
    public static final String headers_SimpleSticker_Path = "stickergif/simple/heart.png", headerSimpleStickerName = "Hearts";
    public static final String headers_TextSticker_Path = "stickergif/text/love.png", headerTextStickerName = "Love";
    public static final String headers_GifSticker_Path = "stickergif/gif/heart.gif", headerGifStickerName = "Gifs";
    public static final String packSimpleSticker_Path = "stickergif/simple", pack_TextSticker_Path = "stickergif/text", pack_GifSticker_Path = "stickergif/gif";
    private static final String ASSET = "file:///android_asset/";
    private static StickerOffline instance;

    public static StickerOffline getInstance() {
        if (instance == null) instance = new StickerOffline();
        return instance;
    }

    /**
     * Returns a one-item list. parent is "gifsticker" when gif is true and "sticker" otherwise,
     * and every header is tagged "Free" and marked as an offline pack.
     */
    public List<HeaderResponse> getHeaderDataFromAssets_WebP_Paths(Context context, String path, String name, boolean gif) {
        HeaderResponse header = new HeaderResponse();
        header.setTitle(name);
        header.setCover(ASSET + path);
        header.setParent(gif ? GIFSTICKER : "sticker");
        header.setTagTitle("Free");
        header.setOfflinePackStatus(true);
        header.setOfflinePackPath(path);
        List<HeaderResponse> list = new ArrayList<>();
        list.add(header);
        return list;
    }

    public List<PacksResponse> getPacksDataFromAssets(Context context, String path) {
        List<PacksResponse> list = new ArrayList<>();
        try {
            for (String file : context.getAssets().list(path)) {
                PacksResponse pack = new PacksResponse();
                pack.setFile(ASSET + path + "/" + file);
                list.add(pack);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Same result as getPacksDataFromAssets for the same path.
     */
    public List<PacksResponse> getPacksDataFromAssets_Gif_Paths(Context context, String path) {
        return getPacksDataFromAssets(context, path);
    }
}
