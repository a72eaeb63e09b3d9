/*
 * Shows live attention, meditation and blink readings for the Person passed in the launching
 * Intent. onCreate reads that Person and calls setUpDevice, which connects a TGDevice to the
 * default Bluetooth adapter with the handler field as its callback. The handler updates the status
 * text, starts streaming and background sound once connected, and appends each reading to one of
 * three lists. onPause closes the device, and onRestart runs setUpDevice again. The logout menu
 * item averages the lists into the Person and asks whether to save it.
 */
package com.test.brainsense;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.neurosky.thinkgear.TGDevice;
import com.test.brainsense.beans.Person;
import com.test.brainsense.database.DBase;
import com.test.brainsense.utility.AudioPlay;
import com.test.brainsense.utility.BackgroundSound;
import com.test.brainsense.utility.MyUtility;

import java.util.ArrayList;
import java.util.List;

public class TextViewActivity extends Activity
{
TGDevice tgDevice;
final boolean rawEnabled = false;
BluetoothAdapter bluetoothAdapter;
/**
 * Each list grows by one value per matching handler message and is read only when logout averages
 * them into person.
 */
List<Double> attetionList, meditationList, blinkList;
Button graphButton;
TextView blinkText, infoText, datetimeText, attentionText, meditationText,
			statusText;
Person person;
BackgroundSound sound;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_textview);
    attentionText = (TextView) findViewById(R.id.attentionText);
    meditationText = (TextView) findViewById(R.id.meditationText);
    blinkText = (TextView) findViewById(R.id.blinkText);
    infoText = (TextView) findViewById(R.id.infoText);
    statusText = (TextView) findViewById(R.id.statusText);
    datetimeText = (TextView) findViewById(R.id.datetimeText);

    attetionList = new ArrayList<Double>();
    meditationList = new ArrayList<Double>();
    blinkList = new ArrayList<Double>();
    graphButton = (Button) findViewById(R.id.switchGraphButton);
    graphButton.setOnClickListener(new View.OnClickListener()
	{
	public void onClick(View v)
	{
	    // The same Person object is handed on, so the graph screen shows the user from this
	    // screen.
	    Intent i = new Intent(TextViewActivity.this, GraphActivity.class);
	    i.putExtra("Person", person);
	    startActivity(i);
	}
    });
    // The Intent must carry a Person under "Person", because the next two lines use it without a
    // null check.
    person = (Person) getIntent().getSerializableExtra("Person");
    infoText.append(person.getUname());
    datetimeText.setText(person.getDate() + " " + person.getTime());
    setUpDevice();
}

public void setUpDevice()
{
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // With no adapter the activity finishes and tgDevice stays null, which is why onDestroy checks
    // it before use.
    if (bluetoothAdapter == null)
    {
	Toast.makeText(this, "Bluetooth not available", Toast.LENGTH_LONG).show();
	finish();
    } else
    {
	tgDevice = new TGDevice(bluetoothAdapter, handler);
	// 1: connecting, 2: connected
	if (tgDevice.getState() == 2
		|| tgDevice.getState() == 1)
	{
	    return;
	} else
	{
	    tgDevice.connect(true);
	    return;
	}

    }

}

/**
 * This field is set up before onCreate runs, so setUpDevice can pass it to TGDevice; msg.what
 * picks the event kind and msg.arg1 holds the new state or the reading.
 */
private final Handler handler = new Handler()
{

    @Override
    public void handleMessage(final Message msg)
    {
	switch (msg.what)
	{
	case 1: // state change
	    switch (msg.arg1)
	    {
	    case 0:
		break;

	    case 1:
		statusText.setText("Connecting...");
		break;
	    case 2:
		statusText.setText("Connected...");
		// Streaming and the background sound begin only after the device reports it is connected,
		// not when connect is called.
		tgDevice.start();
		sound = new BackgroundSound(TextViewActivity.this,
			R.raw.fireball);
		sound.execute();
		break;

	    case 4:
		// A device that is not found ends the activity with RESULT_CANCELED and a "Message" extra
		// for the caller.
		Intent i = new Intent();
		i.putExtra("Message", "Device not Found");
		setResult(RESULT_CANCELED, i);
		finish();
		// end the activity if the device not found
		break;
	    case 5:
		statusText.setText("Device Not Paired");
		break;
	    case 3:
		statusText.setText("Device DisConnected");
		// Audio is stopped only while the shared AudioPlay flag says it is playing.
		if (AudioPlay.isplayingAudio)
		{
		    AudioPlay.stopAudio(sound);
		}
	    }
	    break;
	case 4: // attention
	    // For example, an arg1 of 57 is stored as 57.0 and shown as "57 %".
	    attetionList.add((double) msg.arg1);
	    attentionText.setText(String.valueOf(msg.arg1) + " %");
	    break;
	case 5: // meditation
	    meditationList.add((double) msg.arg1);
	    meditationText.setText(String.valueOf(msg.arg1) + " %");
	    break;
	case 22: // blink
	    blinkList.add((double) msg.arg1);
	    blinkText.setText(String.valueOf(msg.arg1) + " %");
	    break;
	case 20: // low battery
	    Toast.makeText(getApplicationContext(), "Low battery!",
		    Toast.LENGTH_SHORT).show();
	    break;
	}
    }
};

/*Closes the device and stops the audio when 
* the activity comes to background
*/
@Override
protected void onPause()
{
    super.onPause();
    tgDevice.close();
    
    if(AudioPlay.isplayingAudio)
    {
    AudioPlay.stopAudio(sound);
    }
}

@Override
protected void onRestart()
{
    super.onRestart();
    Log.d("Restart", "RESTART");
    System.out.println("Restart");
    // onPause closed the device, so a new TGDevice is built and connected when the activity
    // returns.
    setUpDevice();

}

@Override
protected void onStop()
{
    super.onStop();
    System.out.println("OnDestop");
    Log.d("Onstop", "Onstop");
}

/*
 * Function: onDestroy Releases the device, stops the audio and closes the database access
 */

@Override
public void onDestroy()
{
    super.onDestroy();
    System.out.println("OnDestroy");
    if (tgDevice != null)
    {
    tgDevice.stop();
    tgDevice.close();
    }

	// DBase is a shared single instance, and its helper is closed when this screen is destroyed.
	DBase db = DBase.getInstance ( this);
	if(AudioPlay.isplayingAudio)
	{
		AudioPlay.stopAudio(sound);
	}
	db.close();
}

@Override
public void onResume()
{
    super.onResume();

}

@Override
public boolean onCreateOptionsMenu(Menu menu)
{
    // Inflate the menu; this adds items to the action bar if it is present.
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
}

@Override
public boolean onOptionsItemSelected(MenuItem item)
{
    boolean result = true;
    if (item.getItemId() == R.id.logout)
    {
	// The averages are written into person before the save prompt, so the prompt sees this
	// session's values.
	MyUtility.countAverage(person, attetionList, meditationList, blinkList);
	MyUtility.showAlertforSaveRecord(this, person);
    } else
    {
	result = super.onOptionsItemSelected(item);
    }
    return result;
}

}
