/*
 * Checks that readings on the graph screen redraw only their own chart, and that the live screen
 * gets a fresh connected device when it comes back. The graph intent is taken from the live
 * screen's switch button. Each chart is compared with a picture taken before the readings.
 */
package com.test.brainsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphActivityTest
{
private static Bitmap picture(View view)
{
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
}

@Test
public void readingsAppearInTheirOwnChartAndTheLiveScreenReconnectsAfter()
{
    Sessions.pairHeadset();
    ActivityController<TextViewActivity> liveController = Sessions.liveSession(Sessions.person("Ann", "Reading", "1,2"));
    TextViewActivity live = liveController.get();
    live.findViewById(R.id.switchGraphButton).performClick();
    Intent graphIntent = shadowOf(live).getNextStartedActivity();
    // The live screen is paused and stopped before the graph screen starts, as when one activity
    // covers another.
    liveController.pause().stop();

    ActivityController<GraphActivity> graphController = Robolectric.buildActivity(GraphActivity.class, graphIntent).setup();
    GraphActivity graph = graphController.get();
    // Idling lets the handler see the connected state and start streaming; without it the readings
    // below would be dropped.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Ann", graph.getTitle().toString());
    View attention = graph.attentionFragment.getView();
    View meditation = graph.meditationFragment.getView();
    View blink = graph.blinkFragment.getView();
    Bitmap attentionBefore = picture(attention), meditationBefore = picture(meditation), blinkBefore = picture(blink);

    graph.tgDevice.deliver(4, 30);
    graph.tgDevice.deliver(4, 80);
    graph.tgDevice.deliver(22, 150);
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(picture(attention).sameAs(attentionBefore));
    // No meditation reading was sent, so that chart must stay the same.
    assertTrue(picture(meditation).sameAs(meditationBefore));
    assertFalse(picture(blink).sameAs(blinkBefore));

    graphController.pause();
    Object closedDevice = live.tgDevice;
    liveController.restart().resume();
    shadowOf(Looper.getMainLooper()).idle();
    // A new device object whose state is 2, connected, shows the live screen connected again on
    // resume.
    assertNotSame(closedDevice, live.tgDevice);
    assertEquals(2, live.tgDevice.getState());
}
}
