/*
 * Names one string resource by its int identifier, readable through getString.
 */
package com.elrodex.android.love.animated.photo.frame.stickergif;

public final class R$string {
    public static final int Banner_ID = 2131886081;
}
