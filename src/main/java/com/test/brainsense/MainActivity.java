/*
 * Takes a name and an activity, and starts the live session screen with a Person built from them,
 * the last known location and the current date and time. A blank name or no location stops with a
 * toast and starts nothing. The session screen is started for a result, and a cancelled result
 * that carries data is shown as a toast. Another button opens the saved records.
 */
package com.test.brainsense;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.test.brainsense.beans.Person;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Login screen: takes the user's name and activity, and starts the live session at the last known
 * location.
 */
public class MainActivity extends Activity
{
EditText nameText, activityText;

@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    nameText = (EditText) findViewById(R.id.nameText);
    activityText = (EditText) findViewById(R.id.activityText);
    findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener()
	{
	public void onClick(View v)
	{
	    startSession();
	}
    });
    findViewById(R.id.recordsButton).setOnClickListener(new View.OnClickListener()
	{
	public void onClick(View v)
	{
	    startActivity(new Intent(MainActivity.this, RecordsActivity.class));
	}
    });
}

void startSession()
{
    String name = nameText.getText().toString().trim();
    // The name is trimmed first, so a name of only spaces counts as empty, while the activity text
    // is taken as typed.
    if (name.isEmpty())
    {
	Toast.makeText(this, "Please enter your name", Toast.LENGTH_SHORT).show();
	return;
    }
    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    // GPS is asked first, and the network provider only when GPS has no fix.
    Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
    if (location == null)
    {
	location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
    if (location == null)
    {
	Toast.makeText(this, "Location not available", Toast.LENGTH_SHORT).show();
	return;
    }
    Date now = new Date();
    Person person = new Person();
    person.setUname(name);
    person.setActivity(activityText.getText().toString());
    // Stored as "latitude,longitude", the form RecordsActivity splits on the comma; 52.5 and 13.25
    // give "52.5,13.25".
    person.setLocation(location.getLatitude() + "," + location.getLongitude());
    person.setDate(new SimpleDateFormat("dd/MM/yyyy").format(now));
    person.setTime(new SimpleDateFormat("HH:mm:ss").format(now));
    Intent i = new Intent(this, TextViewActivity.class);
    i.putExtra("Person", person);
    startActivityForResult(i, 1);
}

/** TextViewActivity ends with RESULT_CANCELED and a "Message" extra when no device is found. */
@Override
protected void onActivityResult(int requestCode, int resultCode, Intent data)
{
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_CANCELED && data != null)
    {
	Toast.makeText(this, data.getStringExtra("Message"), Toast.LENGTH_LONG).show();
    }
}
}
