/*
 * Stand-in for the Google Play services map, which no registry here serves: it makes markers
 * and shows a marker's info window in the map's view; no tiles, no network.
 */
package com.google.android.gms.maps;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class GoogleMap
{
public interface InfoWindowAdapter
{
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
}

private final ViewGroup view;
private InfoWindowAdapter infoWindowAdapter;

GoogleMap(ViewGroup view)
{
    this.view = view;
}

public void setInfoWindowAdapter(InfoWindowAdapter adapter)
{
    infoWindowAdapter = adapter;
}

public Marker addMarker(MarkerOptions options)
{
    return new Marker(this, options.getPosition());
}

public void clear()
{
    view.removeAllViews();
}

/** Called by Marker.showInfoWindow: the adapter's window, else its contents, in the map's view. */
public void showInfoWindow(Marker marker)
{
    // Unlike Maps, a null adapter throws here instead of showing a default window.
    View window = infoWindowAdapter.getInfoWindow(marker);
    if (window == null)
    {
	window = infoWindowAdapter.getInfoContents(marker);
    }
    view.removeAllViews();
    if (window != null)
    {
	view.addView(window);
    }
}
}
