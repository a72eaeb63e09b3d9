/*
 * Fills a list with the user names from the database. Picking a name loads that user's sessions
 * into a second list and puts one map marker per session. The markers map links each marker to its
 * session and is shared with the info window adapter, which reads the session for the marker it
 * shows.
 */
package com.test.brainsense;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.test.brainsense.adapter.CustomAdapter;
import com.test.brainsense.beans.Person;
import com.test.brainsense.database.DBase;
import com.test.brainsense.gps.CustomInfoWindowAdapter;
import com.test.brainsense.utility.MyUtility;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the saved users; picking one lists its sessions and marks each on the map.
 */
public class RecordsActivity extends Activity
{
ListView nameList, sessionList;
GoogleMap map;
/**
 * Cleared along with the map on each pick, so it only ever holds the markers of the user shown.
 */
final Map<Marker, Person> markers = new HashMap<Marker, Person>();

@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_records);
    nameList = (ListView) findViewById(R.id.nameList);
    sessionList = (ListView) findViewById(R.id.sessionList);
    map = ((MapView) findViewById(R.id.map)).getMap();
    map.setInfoWindowAdapter(new CustomInfoWindowAdapter(markers, this));
    final List<String> names = DBase.getInstance(this).getUserList();
    nameList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
    nameList.setOnItemClickListener(new AdapterView.OnItemClickListener()
	{
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
	    showSessions(names.get(position));
	}
    });
}

void showSessions(String name)
{
    List<Person> sessions = DBase.getInstance(this).getDetailedUser(name);
    sessionList.setAdapter(new CustomAdapter(this, R.layout.custom_row, sessions));
    map.clear();
    markers.clear();
    // The session list is already filled at this point, so it works offline; only the markers need
    // a connection.
    if (!MyUtility.hasConnection(this))
    {
	Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show();
	return;
    }
    for (Person p : sessions)
    {
	// The location is stored as "latitude,longitude".
	String[] latLng = p.getLocation().split(",");
	// A location without a comma makes latLng[1] throw, and a non-numeric part makes parseDouble
	// throw. "40.5,-3.75" gives 40.5 and -3.75.
	MarkerOptions options = new MarkerOptions().position(
		new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
	markers.put(map.addMarker(options), p);
    }
}
}
