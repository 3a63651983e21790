package com.fensabex.ludogame;

public class Player {
	int colorIndex;
	String name, label;
	int position;
	boolean human, finished;
	int[] tokens;
	int[] steps;
	public Player(int colorIndex,String name,boolean human,String label) {
		// Each player has four tokens. position and every token start at -1, and steps start at 0.
		finished = false; position = -1;tokens = new int[]{-1,-1,-1,-1};steps = new int[4];
		this.colorIndex = colorIndex;
		this.name = name;
		this.human = human;
		this.label = label;
	}

	public int getColorIndex() {
		return colorIndex;
	}

	public int[] getTokens() {
		return tokens;
	}
}
