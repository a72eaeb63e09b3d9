/*
 * Drives the login and live screens with a paired headset. The tests cover a full login carrying
 * the location into the live screen, readings and a low-battery message shown there, and a
 * disconnect. They also cover the refusals for a blank name, no location, no pairing, no device
 * found and no Bluetooth.
 */
package com.test.brainsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.test.brainsense.beans.Person;
import com.test.brainsense.utility.AudioPlay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LiveSessionTest
{
@Before
public void setUp()
{
    Sessions.pairHeadset();
}

/**
 * Builds a fresh login screen, fills both fields and presses start, returning the screen so a test
 * can see what it started.
 */
private MainActivity login(String name, String activity)
{
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((EditText) main.findViewById(R.id.nameText)).setText(name);
    ((EditText) main.findViewById(R.id.activityText)).setText(activity);
    main.findViewById(R.id.startButton).performClick();
    return main;
}

private static String text(Activity activity, int id)
{
    return ((TextView) activity.findViewById(id)).getText().toString();
}

@Test
public void loginOpensLiveScreenThatShowsTheHeadsetReadings()
{
    LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Activity.LOCATION_SERVICE);
    Location fix = new Location(LocationManager.NETWORK_PROVIDER);
    fix.setLatitude(52.5);
    fix.setLongitude(13.25);
    // Only the network provider has a fix, so the login must fall back from GPS to it.
    shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix);

    Intent started = shadowOf(login("Ann", "Reading")).getNextStartedActivityForResult().intent;
    Person person = (Person) started.getSerializableExtra("Person");
    assertEquals("Reading", person.getActivity());
    assertEquals("52.5,13.25", person.getLocation());

    TextViewActivity live = Robolectric.buildActivity(TextViewActivity.class, started).setup().get();
    // Idling runs the queued state messages, so the status text and the sound reflect the
    // connection.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("User: Ann", text(live, R.id.infoText));
    assertEquals(person.getDate() + " " + person.getTime(), text(live, R.id.datetimeText));
    assertEquals("Connected...", text(live, R.id.statusText));
    assertTrue(AudioPlay.isplayingAudio);

    live.tgDevice.deliver(4, 42);
    live.tgDevice.deliver(5, 63);
    live.tgDevice.deliver(22, 120);
    // The message with what 20 is checked only by the toast it brings, asserted below.
    live.tgDevice.deliver(20, 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("42 %", text(live, R.id.attentionText));
    assertEquals("63 %", text(live, R.id.meditationText));
    assertEquals("120 %", text(live, R.id.blinkText));
    assertEquals("Low battery!", ShadowToast.getTextOfLatestToast());

    // State 3 is the disconnected state, which must set the status text and stop the looping
    // sound.
    live.tgDevice.deliver(1, 3);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Device DisConnected", text(live, R.id.statusText));
    assertFalse(AudioPlay.isplayingAudio);
}

@Test
public void loginIsRefusedWithoutNameOrLocation()
{
    // Two spaces trim to an empty name, so nothing is started.
    MainActivity main = login("  ", "Reading");
    assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(main).getNextStartedActivity());

    // No last known location was set in this test, so both lookups give null.
    main = login("Ann", "Reading");
    assertEquals("Location not available", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(main).getNextStartedActivity());
}

@Test
public void unpairedHeadsetIsReported()
{
    // With no bonded devices, connect() reports the not-paired state instead of connecting.
    shadowOf(android.bluetooth.BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.emptySet());
    TextViewActivity live = Sessions.liveSession(Sessions.person("Ann", "Reading", "1,2")).get();
    assertEquals("Device Not Paired", text(live, R.id.statusText));
    assertFalse(AudioPlay.isplayingAudio);
}

@Test
public void deviceNotFoundReturnsToLoginWithToast()
{
    TextViewActivity live = Sessions.liveSession(Sessions.person("Ann", "Reading", "1,2")).get();
    // State 4 makes the live screen finish cancelled. Its result intent is then fed to a new login
    // screen, as the return to it would do.
    live.tgDevice.deliver(1, 4);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(live.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(live).getResultCode());

    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.onActivityResult(1, Activity.RESULT_CANCELED, shadowOf(live).getResultIntent());
    assertEquals("Device not Found", ShadowToast.getTextOfLatestToast());
}

@Test
public void screenClosesWithoutBluetooth()
{
    // Without Bluetooth support the default adapter is null, so only create() is run and the
    // screen must give up there.
    ShadowBluetoothAdapter.setIsBluetoothSupported(false);
    TextViewActivity live = Robolectric.buildActivity(TextViewActivity.class,
	    new Intent().putExtra("Person", Sessions.person("Ann", "Reading", "1,2"))).create().get();
    assertEquals("Bluetooth not available", ShadowToast.getTextOfLatestToast());
    assertTrue(live.isFinishing());
}
}
