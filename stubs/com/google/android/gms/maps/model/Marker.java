/* Stand-in for the Google Play services map marker, which no registry here serves. */
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker
{
private final GoogleMap map;
private final LatLng position;

public Marker(GoogleMap map, LatLng position)
{
    this.map = map;
    this.position = position;
}

public LatLng getPosition()
{
    return position;
}

public void showInfoWindow()
{
    map.showInfoWindow(this);
}
}
