/*
 * Integer identifiers for four layout resources, passed to LayoutInflater or setContentView.
 */
package com.elrodex.android.love.animated.photo.frame.drawpaint;

public final class R$layout {

	public static final int activity_paint=0x7f0d0033;
	public static final int color_item=0x7f0d0050;
	public static final int magic_brush_item=0x7f0d00e9;
	public static final int recyclerview_layout=0x7f0d0134;
}
