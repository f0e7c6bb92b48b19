package com.elrodex.android.love.animated.photo.frame.editor.collage.utils;

import android.graphics.Matrix;

public class ImageUtils {

    public static Matrix createMatrixToDrawImageInCenterView(float viewWidth, float viewHeight, float imageWidth, float imageHeight) {
        float scale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((viewWidth - imageWidth * scale) / 2f, (viewHeight - imageHeight * scale) / 2f);
        return matrix;
    }

    public static float calculateOutputScaleFactor(float viewWidth, float viewHeight) {
        return Math.max(1f, 1080f / Math.max(viewWidth, viewHeight));
    }
}
