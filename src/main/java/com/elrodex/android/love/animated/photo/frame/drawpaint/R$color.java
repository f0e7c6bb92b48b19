/*
 * Integer identifiers for two color resources, referenced by name from code.
 */
package com.elrodex.android.love.animated.photo.frame.drawpaint;

public final class R$color {

	public static final int updated_editor_unselect_color=0x7f0604cd;
	public static final int updated_selection_color=0x7f0604cf;
}
