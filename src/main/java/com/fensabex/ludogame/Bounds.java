/*
 * Plain holder of four float edges; the constructor takes them in left, top, right, bottom order.
 */
package com.fensabex.ludogame;

public class Bounds {
	public float left,right,top,bottom;
	
	public Bounds(float left,float top,float right,float bottom) {
		this.left = left; this.right = right; this.top = top;this.bottom = bottom;
	}
}
