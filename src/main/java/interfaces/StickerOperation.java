/*
 * Contract for restyling a text sticker: its text color and alpha, background, border, gradient
 * and font.
 */
package interfaces;

import android.graphics.Typeface;

public interface StickerOperation {
    /**
     * Colors are passed as color-code strings, not packed ints.
     */
    void setStickerTextColor(String colorCode);
    void setStickerTextAlpha(int alpha);
    void setStickerBackgroundColor(String gradientColors,int value);
    void setStickerBorder(String colorCode);
    void setStickerGradientColor(String backGroundColor1, String backGroundColor2);
    void setStickerFont(Typeface font);
}
