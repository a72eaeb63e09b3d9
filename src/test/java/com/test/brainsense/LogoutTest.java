/*
 * Checks logging out of a live session: the save dialog, what each answer stores, and the return
 * to the login screen. It then checks the database's listing, update and delete calls on their
 * own.
 */
package com.test.brainsense;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.test.brainsense.beans.Person;
import com.test.brainsense.database.DBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest
{
private DBase db;

@Before
public void setUp()
{
    Sessions.pairHeadset();
    db = DBase.getInstance(RuntimeEnvironment.getApplication());
    // The database is emptied first so each test counts only its own rows.
    db.deletAll();
}

/** Reads attention 40 and 60 and meditation 50, no blink, then logs out and answers the dialog. */
private void logOutAnswering(int button)
{
    TextViewActivity live = Sessions.liveSession(Sessions.person("Ann", "Reading", "52.5,13.25")).get();
    live.tgDevice.deliver(4, 40);
    live.tgDevice.deliver(4, 60);
    live.tgDevice.deliver(5, 50);
    shadowOf(Looper.getMainLooper()).idle();
    // Logout comes from the options menu, and the answer to the dialog decides whether the session
    // is saved.
    shadowOf(live).clickMenuItem(R.id.logout);
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Do you want to Save your data?", shadowOf(dialog).getMessage().toString());
    dialog.getButton(button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Both answers must lead back to the login screen.
    assertEquals(MainActivity.class.getName(),
	    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
}

@Test
public void yesStoresTheSessionAveragesWithZeroForMissingReadings()
{
    logOutAnswering(DialogInterface.BUTTON_POSITIVE);
    List<Person> rows = db.select();
    assertEquals(1, rows.size());
    Person row = rows.get(0);
    assertEquals(Arrays.asList("Ann", "Reading", "52.5,13.25", "12/12/2026", "08:30:00"),
	    Arrays.asList(row.getUname(), row.getActivity(), row.getLocation(), row.getDate(), row.getTime()));
    // Attention averages (40 + 60) / 2 = 50. No blink reading came, so blink is stored as 0.0.
    assertEquals(50.0, row.getAttentionLevel(), 0);
    assertEquals(50.0, row.getMeditationLevel(), 0);
    assertEquals(0.0, row.getBlink(), 0);
}

@Test
public void noStoresNothing()
{
    logOutAnswering(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(db.select().isEmpty());
}

@Test
public void databaseListsUpdatesAndDeletesRows()
{
    // insert returns the new row's id, which update and delete take as an int.
    long annFirst = db.insert(Sessions.person("Ann", "Reading", "1,2"));
    db.insert(Sessions.person("Ann", "Running", "3,4"));
    long bob = db.insert(Sessions.person("Bob", "Walking", "5,6"));
    // The user list holds each name once, in this order, though Ann has two rows.
    assertEquals(Arrays.asList("Ann", "Bob"), db.getUserList());
    List<Person> ann = db.getDetailedUser("Ann");
    assertEquals(Arrays.asList("Reading", "Running"), Arrays.asList(ann.get(0).getActivity(), ann.get(1).getActivity()));

    assertEquals(1, db.update((int) bob, "Cat"));
    // update and delete return how many rows they changed, so an unknown id gives 0.
    assertEquals(0, db.update(999, "Cat"));
    assertEquals(Arrays.asList("Ann", "Cat"), db.getUserList());
    // Deleting Ann's first row leaves her second, so one session remains.
    assertEquals(1, db.delete((int) annFirst));
    assertEquals(0, db.delete(999));
    assertEquals(1, db.getDetailedUser("Ann").size());
    db.deletAll();
    assertTrue(db.select().isEmpty());
}
}
