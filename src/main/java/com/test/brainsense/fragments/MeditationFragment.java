/*
 * Shows a red meditation line graph with its y axis fixed from 0 to 100. It is built in the
 * constructor, so the graph and its data exist before any view does.
 */
package com.test.brainsense.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.brainsense.graph.LineGraph;

public class MeditationFragment extends Fragment {
	private LineGraph meditationGraph;
	
	public MeditationFragment(){
		meditationGraph = new LineGraph("Time", "Meditation", "Meditation",100,Color.RED);
	}
	
	/**
	 * Other code adds readings through this graph, and the view from onCreateView draws the same
	 * data.
	 */
	public LineGraph getMeditationGraph() {
		return meditationGraph;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return meditationGraph.getView(getActivity().getApplicationContext());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

}
