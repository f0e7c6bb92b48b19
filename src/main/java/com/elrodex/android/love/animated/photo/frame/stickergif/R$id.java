/*
 * Maps view names to int identifiers that code can pass to lookups such as findViewById to reach
 * views inflated from layouts.
 */
package com.elrodex.android.love.animated.photo.frame.stickergif;

public final class R$id {
    /**
     * Each value is a static final int, so reading it needs no instance, and Java folds the
     * constant into every use site at compile time.
     */
    public static final int ad_adaptive_view_container = 2131361884;
    public static final int animationView = 2131361919;
    public static final int backActionbar = 2131361937;
    public static final int constraintLayout6 = 2131362078;
    public static final int doneActionButton = 2131362143;
    public static final int imageView = 2131362319;
    public static final int indicator = 2131362400;
    public static final int lay_action_bar = 2131362419;
    public static final int lay_loading_stickers = 2131362444;
    public static final int main_recycler = 2131362500;
    public static final int recycler_sticker_cat = 2131362686;
    public static final int recycler_stickergif_cat = 2131362687;
    public static final int tab = 2131362828;
    public static final int tagImage = 2131362831;
    public static final int tattoos = 2131362846;
    public static final int textView = 2131362861;
    public static final int titleActionbar = 2131362892;
}
