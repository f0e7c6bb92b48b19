/*
 * Arrays of attribute resource identifiers, one array per custom view. After
 * obtainStyledAttributes is called with an array, each value is read by its index in that array.
 */
package com.elrodex.android.love.animated.photo.frame.editor;

public final class R$styleable {

	  public static final int[] CircleImageView={
	  0x7f0400e5, 0x7f0400e6, 0x7f0400e7, 0x7f0400e8,
	  0x7f0400e9
	  };

	  public static final int[] CurvedBottomNavigationView={
	  0x7f0400b1, 0x7f0400b2, 0x7f0400b3, 0x7f0400b4,
	  0x7f0400b5, 0x7f0400b6, 0x7f0400b7
	  };

	  public static final int[] LineColorPicker={
	  0x7f040141, 0x7f0403e1, 0x7f040478
	  };

	  public static final int[] MaskableLayout={
	  0x7f04003a, 0x7f040333, 0x7f040405
	  };

	  /**
	   * This array has nineteen entries, so its valid indices run from 0 to 18. Every array here
	   * lists its IDs in ascending order.
	   */
	  public static final int[] scv_CropImageView={
	  0x7f04045e, 0x7f04045f, 0x7f040460, 0x7f040461,
	  0x7f040462, 0x7f040463, 0x7f040464, 0x7f040465,
	  0x7f040466, 0x7f040467, 0x7f040468, 0x7f040469,
	  0x7f04046a, 0x7f04046b, 0x7f04046c, 0x7f04046d,
	  0x7f04046e, 0x7f04046f, 0x7f040470
	  };
}
