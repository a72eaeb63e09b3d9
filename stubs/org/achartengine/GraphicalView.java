/*
 * Stand-in for the AChartEngine charting library, which no registry serves: draws each series of
 * the dataset as a line with round points in its renderer's colour, y scaled between the Y axis
 * minimum and maximum, x over the series' own range.
 */
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.TimeSeries;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class GraphicalView extends View
{
private static final float MARGIN = 40;

private final XYMultipleSeriesDataset dataset;
private final XYMultipleSeriesRenderer renderer;
private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer)
{
    super(context);
    this.dataset = dataset;
    this.renderer = renderer;
}

/** Redraws the chart with the dataset's current points. */
public void repaint()
{
    postInvalidate();
}

@Override
protected void onDraw(Canvas canvas)
{
    if (renderer.isApplyBackgroundColor())
    {
	canvas.drawColor(renderer.getBackgroundColor());
    }
    float left = MARGIN, top = MARGIN / 2, right = getWidth() - MARGIN / 2, bottom = getHeight() - MARGIN;
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(renderer.getAxesColor());
    canvas.drawLine(left, top, left, bottom, paint);
    canvas.drawLine(left, bottom, right, bottom, paint);

    paint.setStyle(Paint.Style.FILL);
    paint.setColor(renderer.getLabelsColor());
    paint.setTextSize(renderer.getAxisTitleTextSize());
    paint.setTextAlign(Paint.Align.CENTER);
    canvas.drawText(renderer.getXTitle(), (left + right) / 2, getHeight() - MARGIN / 4, paint);
    canvas.save();
    canvas.rotate(-90, MARGIN / 2, (top + bottom) / 2);
    canvas.drawText(renderer.getYTitle(), MARGIN / 2, (top + bottom) / 2, paint);
    canvas.restore();

    // Y bounds are used as set, unlike the library, which works out unset bounds from the data.
    double yMin = renderer.getYAxisMin(), yMax = renderer.getYAxisMax();
    for (int s = 0; s < dataset.getSeriesCount(); s++)
    {
	TimeSeries series = dataset.getSeriesAt(s);
	XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
	int count = series.getItemCount();
	if (count == 0)
	{
	    continue;
	}
	// Each series gets its own x span here, whereas the library puts all series of one scale on a
	// shared x range.
	double xMin = series.getX(0), xMax = series.getX(count - 1);
	double xRange = xMax > xMin ? xMax - xMin : 1;
	paint.setColor(seriesRenderer.getColor());
	float lastX = 0, lastY = 0;
	for (int i = 0; i < count; i++)
	{
	    float x = (float) (left + (series.getX(i) - xMin) / xRange * (right - left));
	    float y = (float) (bottom - (series.getY(i) - yMin) / (yMax - yMin) * (bottom - top));
	    paint.setStyle(Paint.Style.STROKE);
	    if (i > 0)
	    {
		canvas.drawLine(lastX, lastY, x, y, paint);
	    }
	    if (seriesRenderer.getPointStyle() == PointStyle.CIRCLE)
	    {
		paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
		canvas.drawCircle(x, y, 4, paint);
	    }
	    lastX = x;
	    lastY = y;
	}
    }
}
}
