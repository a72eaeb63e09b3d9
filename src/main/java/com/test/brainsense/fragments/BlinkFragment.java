/*
 * Shows a yellow blink line graph with its y axis from 0 to 200, twice the range of the attention
 * and meditation graphs. Points reach it through the getter.
 */
package com.test.brainsense.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.brainsense.graph.LineGraph;

public class BlinkFragment extends Fragment {
	private LineGraph blinkGraph;

	
	public BlinkFragment(){
		blinkGraph = new LineGraph("Time", "Blink", "Blink",200, Color.YELLOW);
	}
	
	public LineGraph getBlinkGraph() {
		return blinkGraph;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Hands the chart the application context rather than the hosting activity itself.
		return blinkGraph.getView(getActivity().getApplicationContext());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
