/*
 * Integer identifiers for drawable resources, each a public static final int, so code passes them
 * wherever a drawable resource ID is expected, such as setImageResource. As compile-time
 * constants, their values are copied into any class that reads them, so a changed value reaches
 * those classes only when they are compiled again.
 */
package com.elrodex.android.love.animated.photo.frame.drawpaint;

public final class R$drawable {

	/**
	 * Numbered families such as bb_1 to bb_4 hold four entries each, and their values run
	 * consecutively, for example 0x7f0800b1 to 0x7f0800b4.
	 */
	public static final int bb_1=0x7f0800b1;
	public static final int bb_2=0x7f0800b2;
	public static final int bb_3=0x7f0800b3;
	public static final int bb_4=0x7f0800b4;
	public static final int bt_1=0x7f0800c7;
	public static final int bt_2=0x7f0800c8;
	public static final int bt_3=0x7f0800c9;
	public static final int bt_4=0x7f0800ca;
	public static final int bubble=0x7f0800d3;
	public static final int butterfly=0x7f0800d4;
	public static final int circle_pressed=0x7f0800d5;
	public static final int em_1=0x7f080120;
	public static final int em_2=0x7f080121;
	public static final int em_3=0x7f080122;
	public static final int em_4=0x7f080123;
	public static final int emoji=0x7f080124;
	/**
	 * The fl family has five entries, fl_1 to fl_5, one more than each of the other numbered
	 * families.
	 */
	public static final int fl_1=0x7f08012b;
	public static final int fl_2=0x7f08012c;
	public static final int fl_3=0x7f08012d;
	public static final int fl_4=0x7f08012e;
	public static final int fl_5=0x7f08012f;
	public static final int flower=0x7f080130;
	public static final int h1=0x7f080159;
	public static final int h2=0x7f08015a;
	public static final int h3=0x7f08015b;
	public static final int h4=0x7f08015c;
	public static final int heart=0x7f08015d;
	/**
	 * Three name pairs differ only by a selected or unselected suffix (ic_eraser, ic_pen2 and
	 * ic_pen), and each pair's values are adjacent.
	 */
	public static final int ic_eraser_selected=0x7f0801a6;
	public static final int ic_eraser_unselected=0x7f0801a7;
	public static final int ic_pen2_selected=0x7f0801db;
	public static final int ic_pen2_unselected=0x7f0801dc;
	public static final int ic_pen_selected=0x7f0801dd;
	public static final int ic_pen_unselected=0x7f0801de;
	public static final int mcircle=0x7f080260;
	public static final int none=0x7f080291;
	public static final int r1=0x7f0802a8;
	public static final int r2=0x7f0802a9;
	public static final int r3=0x7f0802aa;
	public static final int r4=0x7f0802ab;
	public static final int rose=0x7f0802b0;
	public static final int st_1=0x7f0802c0;
	public static final int st_2=0x7f0802c1;
	public static final int st_3=0x7f0802c2;
	public static final int st_4=0x7f0802c3;
	public static final int star=0x7f0802c4;
}
