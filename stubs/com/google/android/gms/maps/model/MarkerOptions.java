/* Stand-in for the Google Play services map marker options, which no registry here serves. */
package com.google.android.gms.maps.model;

public final class MarkerOptions
{
private LatLng position;

public MarkerOptions position(LatLng position)
{
    this.position = position;
    return this;
}

public LatLng getPosition()
{
    return position;
}
}
