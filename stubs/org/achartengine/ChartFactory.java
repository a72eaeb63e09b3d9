/*
 * Stand-in for the AChartEngine charting library, which no registry serves: only what the app
 * calls, drawing each series as a line of filled round points.
 */
package org.achartengine;

import android.content.Context;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;

public class ChartFactory
{
/**
 * Unlike AChartEngine, dataset and renderer series counts go unchecked.
 */
public static GraphicalView getLineChartView(Context context, XYMultipleSeriesDataset dataset,
	XYMultipleSeriesRenderer renderer)
{
    return new GraphicalView(context, dataset, renderer);
}
}
