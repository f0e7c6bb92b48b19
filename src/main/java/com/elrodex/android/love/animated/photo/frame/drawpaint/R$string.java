/*
 * One string resource identifier, resolved to text through Resources.getString.
 */
package com.elrodex.android.love.animated.photo.frame.drawpaint;

public final class R$string {

	public static final int Banner_ID=0x7f120001;
}
