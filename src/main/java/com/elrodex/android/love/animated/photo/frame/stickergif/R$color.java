/*
 * Holds int resource identifiers for two colors, resolved at runtime through Android resources.
 */
package com.elrodex.android.love.animated.photo.frame.stickergif;

public final class R$color {
    public static final int updated_editor_unselect_color = 2131100877;
    public static final int updated_selection_color = 2131100879;
}
