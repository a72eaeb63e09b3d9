/*
 * Stand-in for the NeuroSky ThinkGear headset driver, which no registry serves. It reaches no
 * headset: connect() pairs with the adapter's bonded devices, and the headset's own data come in
 * through deliver(), which a run or a test calls as the headset would.
 */
package com.neurosky.thinkgear;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;

public class TGDevice
{
private static final int MSG_STATE_CHANGE = 1;
private static final int STATE_CONNECTING = 1, STATE_CONNECTED = 2, STATE_DISCONNECTED = 3,
	STATE_NOT_PAIRED = 5;

private final BluetoothAdapter adapter;
private final Handler handler;
private int state;
private boolean streaming;

public TGDevice(BluetoothAdapter adapter, Handler handler)
{
    this.adapter = adapter;
    this.handler = handler;
}

public int getState()
{
    return state;
}

/**
 * rawEnabled is ignored here; the real driver streams raw samples when it is true.
 */
public void connect(boolean rawEnabled)
{
    if (adapter.getBondedDevices().isEmpty())
    {
	setState(STATE_NOT_PAIRED);
    } else
    {
	setState(STATE_CONNECTING);
	setState(STATE_CONNECTED);
    }
}

/** Readings flow to the handler only between start() and stop(). */
public void start()
{
    streaming = true;
}

public void stop()
{
    streaming = false;
}

public void close()
{
    streaming = false;
    setState(STATE_DISCONNECTED);
}

/** Posts a message as the headset sends it: a state change (what 1) or, while streaming, a reading. */
public void deliver(int what, int arg1)
{
    if (what == MSG_STATE_CHANGE || streaming)
    {
	handler.obtainMessage(what, arg1, 0).sendToTarget();
    }
}

private void setState(int newState)
{
    state = newState;
    deliver(MSG_STATE_CHANGE, newState);
}
}
