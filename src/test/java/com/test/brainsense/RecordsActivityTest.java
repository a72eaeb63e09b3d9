/*
 * Checks the records screen over three saved sessions of two users. It covers the name list and
 * the session list of the picked user. It also covers one marker per session at its stored place,
 * with an info window showing that session's averages. Without a connection, the list must still
 * work while no marker is put.
 */
package com.test.brainsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;
import com.test.brainsense.beans.Person;
import com.test.brainsense.database.DBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RecordsActivityTest
{
@Before
public void setUp()
{
    DBase db = DBase.getInstance(RuntimeEnvironment.getApplication());
    db.deletAll();
    Person reading = Sessions.person("Ann", "Reading", "52.5,13.25");
    // Fractional averages on this session show how the info window rounds them.
    reading.setAttentionLevel(42.1);
    reading.setMeditationLevel(50);
    reading.setBlink(3.5);
    db.insert(reading);
    db.insert(Sessions.person("Bob", "Walking", "48.0,2.0"));
    db.insert(Sessions.person("Ann", "Running", "40.5,-3.75"));
}

private static String rowText(ListAdapter adapter, int position, int id)
{
    // Builds the row view for a position and reads one of its text fields.
    return ((TextView) adapter.getView(position, null, null).findViewById(id)).getText().toString();
}

/**
 * Opens the records screen the way the login screen does, through its records button, then checks
 * the names and picks Ann.
 */
private RecordsActivity pickFirstName()
{
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.recordsButton).performClick();
    RecordsActivity records = Robolectric.buildActivity(RecordsActivity.class,
	    shadowOf(main).getNextStartedActivity()).setup().get();
    ListAdapter names = records.nameList.getAdapter();
    assertEquals(Arrays.asList("Ann", "Bob"), Arrays.asList(names.getItem(0), names.getItem(1)));
    shadowOf(records.nameList).performItemClick(0);
    ListAdapter sessions = records.sessionList.getAdapter();
    // Ann has two sessions, listed in the order they were inserted.
    assertEquals(2, sessions.getCount());
    assertEquals("Reading", rowText(sessions, 0, R.id.customActivityText));
    assertEquals("40.5,-3.75", rowText(sessions, 1, R.id.customLocationText));
    return records;
}

@Test
public void pickedUserShowsSessionsAndMarkersWithTheirAverages()
{
    RecordsActivity records = pickFirstName();
    assertEquals(2, records.markers.size());
    for (Marker marker : records.markers.keySet())
    {
	String[] stored = records.markers.get(marker).getLocation().split(",");
	assertEquals(Double.parseDouble(stored[0]), marker.getPosition().latitude, 0);
	assertEquals(Double.parseDouble(stored[1]), marker.getPosition().longitude, 0);
	// Only the Reading session is at latitude 52.5, so its info window is the one shown.
	if (marker.getPosition().latitude == 52.5)
	{
	    marker.showInfoWindow();
	}
    }
    // The map view holds only the shown info window, as its first child.
    ViewGroup window = (ViewGroup) ((ViewGroup) records.findViewById(R.id.map)).getChildAt(0);
    // Averages appear rounded up: 42.1 shows as 43.0 and 3.5 as 4.0, while 50 stays 50.0.
    assertEquals("43.0%", ((TextView) window.findViewById(R.id.attentiondialogtext)).getText().toString());
    assertEquals("50.0%", ((TextView) window.findViewById(R.id.meditationdialogtext)).getText().toString());
    assertEquals("4.0%", ((TextView) window.findViewById(R.id.blinkdialogtext)).getText().toString());
}

@Test
public void withoutConnectionTheListStillWorksButNoMarkerIsPut()
{
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
    shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
    // With every network cleared, the connection check fails, so the markers loop is never
    // reached.
    shadowOf(cm).setActiveNetworkInfo(null);
    RecordsActivity records = pickFirstName();
    assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    assertTrue(records.markers.isEmpty());
}
}
