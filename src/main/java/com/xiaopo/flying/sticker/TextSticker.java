/*
 * Sticker that draws one line of text with its own paint; its size is measured from the current
 * text, so setText changes the box the matrix maps.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

public class TextSticker extends Sticker {

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextSticker(Context context) {
        // 40 dp, e.g. 120 px at density 3.
        paint.setTextSize(40 * context.getResources().getDisplayMetrics().density);
    }

    public TextSticker setText(String text) {
        this.text = text;
        return this;
    }

    public TextSticker setTextColor(int color) {
        paint.setColor(color);
        return this;
    }

    @Override
    public int getWidth() {
        // Rounded up plus 1 px, so empty text still gives width 1.
        return (int) Math.ceil(paint.measureText(text)) + 1;
    }

    @Override
    public int getHeight() {
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Baseline at -ascent puts the top of the text at y = 0 inside the box.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
