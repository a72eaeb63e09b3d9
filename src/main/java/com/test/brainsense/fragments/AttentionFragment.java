/*
 * Shows an attention line graph, green, with its y axis fixed from 0 to 100. The graph is built
 * when the fragment is constructed, so other code can feed it points through the getter before or
 * after its view exists.
 */
package com.test.brainsense.fragments;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.test.brainsense.graph.LineGraph;

public class AttentionFragment extends Fragment {
	private LineGraph attentionGraph;
	
	public AttentionFragment(){
		attentionGraph = new LineGraph("Time", "Attention", "Attention", 100, Color.GREEN);
	}
	public LineGraph getAttentionGraph() {
		return attentionGraph;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
				// Each call builds a fresh chart view over the same graph data.
				return attentionGraph.getView(getActivity().getApplicationContext());
			  }
	 @Override
	 public void onActivityCreated(Bundle savedInstanceState) {
		 super.onActivityCreated(savedInstanceState);
	 }
}
