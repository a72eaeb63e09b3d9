/*
 * Shows the live readings of a headset as three line charts, one each for attention, meditation
 * and blink, in fragments found in the layout. Each resume makes a new TGDevice on the default
 * Bluetooth adapter with the shared handler, and each pause closes it. The handler starts
 * streaming once the connected state arrives. It then routes each reading by its message type to
 * plot, which adds a point and repaints that chart. Each series keeps its own counter as its x
 * position.
 */
package com.test.brainsense;

import android.app.Activity;
import android.app.Fragment;
import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.neurosky.thinkgear.TGDevice;
import com.test.brainsense.beans.Person;
import com.test.brainsense.fragments.AttentionFragment;
import com.test.brainsense.fragments.BlinkFragment;
import com.test.brainsense.fragments.MeditationFragment;
import com.test.brainsense.graph.LineGraph;
import com.test.brainsense.graph.MDLineGraph;

import org.achartengine.GraphicalView;

/**
 * Plots the live attention, meditation and blink readings of its own device in three charts.
 */
public class GraphActivity extends Activity
{
TGDevice tgDevice;
AttentionFragment attentionFragment;
MeditationFragment meditationFragment;
BlinkFragment blinkFragment;
/**
 * These counters are never reset, so after a pause and resume the x positions carry on. Two
 * attention readings give x 0, then 1.
 */
int attentionCount, meditationCount, blinkCount;

@Override
public void onCreate(Bundle savedInstanceState)
{
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_graph);
    Person person = (Person) getIntent().getSerializableExtra("Person");
    setTitle(person.getUname());
    attentionFragment = (AttentionFragment) getFragmentManager().findFragmentById(R.id.attentionFragment);
    meditationFragment = (MeditationFragment) getFragmentManager().findFragmentById(R.id.meditationFragment);
    blinkFragment = (BlinkFragment) getFragmentManager().findFragmentById(R.id.blinkFragment);
}

/** TextViewActivity has closed its device on pause, so this screen connects its own. */
@Override
protected void onResume()
{
    super.onResume();
    tgDevice = new TGDevice(BluetoothAdapter.getDefaultAdapter(), handler);
    tgDevice.connect(true);
}

@Override
protected void onPause()
{
    super.onPause();
    tgDevice.close();
}

private final Handler handler = new Handler()
{
    @Override
    public void handleMessage(Message msg)
    {
	switch (msg.what)
	{
	case 1: // state change
	    if (msg.arg1 == 2) // connected
	    {
		// Readings passed to the device before this message is handled are dropped, because it
		// forwards them only while streaming.
		tgDevice.start();
	    }
	    break;
	case 4: // attention
	    plot(attentionFragment, attentionFragment.getAttentionGraph(), attentionCount++, msg.arg1);
	    break;
	case 5: // meditation
	    plot(meditationFragment, meditationFragment.getMeditationGraph(), meditationCount++, msg.arg1);
	    break;
	case 22: // blink
	    plot(blinkFragment, blinkFragment.getBlinkGraph(), blinkCount++, msg.arg1);
	    break;
	}
    }
};

private void plot(Fragment fragment, LineGraph graph, int x, int value)
{
    graph.addNewPoints(MDLineGraph.getDataFromReceiver(x, value));
    ((GraphicalView) fragment.getView()).repaint();
}
}
