package com.fensabex.ludogame;

import java.util.ArrayList;

public class Piece {
	ArrayList<Integer> positions;
	ArrayList<Integer> path;
	Boolean captured,active;
	float x,y;
	Integer index;
	public Piece(float x,float y,int index) {
		// A new piece is inactive and not captured. positions and path stay null until assigned.
		active = false;positions=null;captured=false;path = null;
		this.x = x;
		this.y = y;this.index = index;
	}

	public float getX() {
		return x;
	}
	public float getY() {
		return y;
	}

}
