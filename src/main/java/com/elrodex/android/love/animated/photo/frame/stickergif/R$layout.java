/*
 * Identifies layout resources by int constant, for inflation through Android's LayoutInflater or
 * setContentView.
 */
package com.elrodex.android.love.animated.photo.frame.stickergif;

public final class R$layout {
    public static final int actionbar_layout = 2131558428;
    public static final int recyclerview_layout = 2131558708;
    public static final int sticker_header_layout = 2131558717;
    public static final int stickergif_layout = 2131558719;
    public static final int text_builtin_layout = 2131558723;
}
