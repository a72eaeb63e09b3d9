/* Stand-in for the AChartEngine charting library, which no registry serves. */
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

public class XYMultipleSeriesDataset
{
private final List<TimeSeries> series = new ArrayList<TimeSeries>();

public void addSeries(TimeSeries timeSeries)
{
    series.add(timeSeries);
}

public int getSeriesCount()
{
    return series.size();
}

public TimeSeries getSeriesAt(int index)
{
    return series.get(index);
}
}
