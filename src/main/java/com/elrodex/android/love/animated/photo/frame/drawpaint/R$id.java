/*
 * Integer identifiers for views, passed to findViewById to reach the matching element of an
 * inflated layout. Several names, such as eraser_, pen_ and size1_ to size4_, end in an underscore
 * and must be written that way.
 */
package com.elrodex.android.love.animated.photo.frame.drawpaint;

public final class R$id {

	public static final int ad_adaptive_view_container=0x7f0a005c;
	public static final int close_btn=0x7f0a0103;
	public static final int color=0x7f0a0109;
	public static final int eraser_=0x7f0a018d;
	public static final int lay_disable_brush=0x7f0a027b;
	public static final int magicBrush=0x7f0a02bc;
	public static final int pen2_=0x7f0a0348;
	public static final int pen_=0x7f0a0349;
	public static final int photoEditorView=0x7f0a034b;
	public static final int progress=0x7f0a0358;
	public static final int redo_btn=0x7f0a0385;
	public static final int rvColorBush=0x7f0a0398;
	public static final int rvMagicBush=0x7f0a039a;
	public static final int rvTools=0x7f0a039b;
	/**
	 * The four size entries have consecutive values, 0x7f0a03dc to 0x7f0a03df.
	 */
	public static final int size1_=0x7f0a03dc;
	public static final int size2_=0x7f0a03dd;
	public static final int size3_=0x7f0a03de;
	public static final int size4_=0x7f0a03df;
	public static final int textView=0x7f0a042d;
	public static final int tick_btn=0x7f0a0448;
	public static final int undo_btn=0x7f0a04c1;
	public static final int wrap_photo_view=0x7f0a0507;
	public static final int wrapper_font_item=0x7f0a0509;
}
