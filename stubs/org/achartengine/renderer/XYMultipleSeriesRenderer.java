/*
 * Stand-in for the AChartEngine charting library, which no registry serves. The legend and label
 * sizes and the zoom settings are kept but not drawn.
 */
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesRenderer
{
private final List<XYSeriesRenderer> seriesRenderers = new ArrayList<XYSeriesRenderer>();
private int labelsColor, axesColor, backgroundColor;
private float legendTextSize, axisTitleTextSize, labelsTextSize;
private boolean applyBackgroundColor, zoomButtonsVisible, externalZoomEnabled;
private String xTitle = "", yTitle = "";
/**
 * Both start at 0 here, while the library starts them unset and derives them from the data.
 */
private double yAxisMin, yAxisMax;

public void addSeriesRenderer(XYSeriesRenderer renderer)
{
    seriesRenderers.add(renderer);
}

public XYSeriesRenderer getSeriesRendererAt(int index)
{
    return seriesRenderers.get(index);
}

public void setLabelsColor(int color)
{
    labelsColor = color;
}

public int getLabelsColor()
{
    return labelsColor;
}

public void setAxesColor(int color)
{
    axesColor = color;
}

public int getAxesColor()
{
    return axesColor;
}

public void setBackgroundColor(int color)
{
    backgroundColor = color;
}

public int getBackgroundColor()
{
    return backgroundColor;
}

public void setApplyBackgroundColor(boolean apply)
{
    applyBackgroundColor = apply;
}

public boolean isApplyBackgroundColor()
{
    return applyBackgroundColor;
}

public void setLegendTextSize(float size)
{
    legendTextSize = size;
}

public void setAxisTitleTextSize(float size)
{
    axisTitleTextSize = size;
}

public float getAxisTitleTextSize()
{
    return axisTitleTextSize;
}

public void setLabelsTextSize(float size)
{
    labelsTextSize = size;
}

public void setZoomButtonsVisible(boolean visible)
{
    zoomButtonsVisible = visible;
}

public void setExternalZoomEnabled(boolean enabled)
{
    externalZoomEnabled = enabled;
}

public void setXTitle(String title)
{
    xTitle = title;
}

public String getXTitle()
{
    return xTitle;
}

public void setYTitle(String title)
{
    yTitle = title;
}

public String getYTitle()
{
    return yTitle;
}

public void setYAxisMin(double min)
{
    yAxisMin = min;
}

public double getYAxisMin()
{
    return yAxisMin;
}

public void setYAxisMax(double max)
{
    yAxisMax = max;
}

public double getYAxisMax()
{
    return yAxisMax;
}
}
