/*
 * Pairs a Drawable with an int index, both set by the constructor and read through getters.
 */
package com.fensabex.ludogame;

import android.graphics.drawable.Drawable;

public class Icon {
	Drawable drawable;
	int index;
	public Icon(Drawable drawable,int index) {
		this.drawable = drawable; this.index = index;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public int getIndex() {
		return index;
	}

}
