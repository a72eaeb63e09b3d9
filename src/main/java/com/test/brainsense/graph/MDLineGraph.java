/*
 * Packs a received x and y pair into a new Point.
 */
package com.test.brainsense.graph;

public class MDLineGraph {
	public static Point getDataFromReceiver(int x, int y) {

		return new Point(x, y);
		
	}
	
}
