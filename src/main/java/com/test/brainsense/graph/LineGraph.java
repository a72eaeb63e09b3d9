/*
 * Wraps an AChartEngine line chart holding one time series. The constructor creates the series,
 * its renderer and the multi-series renderer. getView turns these into a drawable view, and
 * addNewPoints appends to the same series that the view draws.
 */
package com.test.brainsense.graph;

import android.content.Context;
import android.graphics.Color;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class LineGraph {
	private GraphicalView view;
	private XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	private TimeSeries dataset;
	private XYSeriesRenderer renderer;
	private XYMultipleSeriesRenderer mRenderer;

	public LineGraph(String xTitle, String yTitle, String waveLabel,
			int yMax, int waveColor) {

		renderer = new XYSeriesRenderer();
		mRenderer = new XYMultipleSeriesRenderer();
		// The series label appears in the chart legend.
		dataset = new TimeSeries(waveLabel);
		mDataset.addSeries(dataset);
		renderer.setPointStyle(PointStyle.CIRCLE);
		renderer.setFillPoints(true);
		renderer.setColor(waveColor);
		mRenderer.setLabelsColor(waveColor);
		mRenderer.setAxesColor(waveColor);
		mRenderer.setLabelsColor(waveColor);
		mRenderer.setLegendTextSize(20);
		mRenderer.setAxisTitleTextSize(25);
		mRenderer.setLabelsTextSize(20);
		mRenderer.setBackgroundColor(Color.BLACK);
		mRenderer.setApplyBackgroundColor(true);
		mRenderer.setZoomButtonsVisible(true);
		mRenderer.setXTitle(xTitle);
		mRenderer.setYTitle(yTitle);
		// The y range is fixed from 0 to yMax, so readings stay on a steady scale.
		mRenderer.setYAxisMax(yMax);
		mRenderer.setYAxisMin(0);
		mRenderer.setExternalZoomEnabled(true);
		// Series renderers pair with dataset series by index, so this one renderer styles the
		// single series added above.
		mRenderer.addSeriesRenderer(renderer);
	}

	public GraphicalView getView(Context context) {
		// Each call creates a new view and replaces the stored one. All such views share mDataset
		// and mRenderer.
		view = ChartFactory.getLineChartView(context, mDataset, mRenderer);
		return view;
	}

	public void addNewPoints(Point p) {
		// The point's x and y become one sample in the series.
		dataset.add(p.getX(), p.getY());
	}
	
}
