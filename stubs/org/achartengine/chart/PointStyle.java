/* Stand-in for the AChartEngine charting library, which no registry serves. */
package org.achartengine.chart;

public enum PointStyle
{
/**
 * AChartEngine also offers X, TRIANGLE, SQUARE and others.
 */
CIRCLE
}
