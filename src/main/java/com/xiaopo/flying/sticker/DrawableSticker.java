/*
 * Adapts a Drawable into a Sticker: the drawable's size becomes the sticker's local box and it is
 * drawn into that box, while the tag is only stored and returned.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public class DrawableSticker extends Sticker {

    private final Drawable drawable;
    private final String stickerTag;

    public DrawableSticker(Drawable drawable, String stickerTag) {
        this.drawable = drawable;
        this.stickerTag = stickerTag;
    }

    public String getStickerTag() {
        return stickerTag;
    }

    @Override
    public int getWidth() {
        // Drawables with no intrinsic size report a non-positive value, so 200 px is used instead.
        return drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 200;
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 200;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Bounds are reset on each draw to the local box; placement on screen comes from the
        // matrix applied in Sticker.draw.
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
    }
}
