/*
 * Sets up a test run with a paired headset and builds live sessions for a given user.
 */
package com.test.brainsense;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;

import com.test.brainsense.beans.Person;
import com.test.brainsense.utility.AudioPlay;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Collections;

/** Test helper: a headset paired over Bluetooth, and a live session for one user. */
final class Sessions
{
static void pairHeadset()
{
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    // One bonded device is enough for TGDevice.connect to reach the connected state.
    shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice("00:11:22:33:44:55")));
    // Gives every media source a duration so MediaPlayer.create can prepare the session sound.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    // AsyncTasks run at once on the calling thread, so their work is done before a test goes on.
    ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    // The static flag is reset so no test starts with sound marked as playing.
    AudioPlay.isplayingAudio = false;
}

static Person person(String name, String activity, String location)
{
    Person person = new Person();
    person.setUname(name);
    person.setActivity(activity);
    person.setLocation(location);
    person.setDate("12/12/2026");
    person.setTime("08:30:00");
    return person;
}

static ActivityController<TextViewActivity> liveSession(Person person)
{
    Intent intent = new Intent().putExtra("Person", person);
    ActivityController<TextViewActivity> controller = Robolectric.buildActivity(TextViewActivity.class, intent).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return controller;
}
}
