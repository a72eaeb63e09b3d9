/*
 * Static helpers for the end of a session. They average the collected readings into a Person, ask
 * whether to save it to the database, return to MainActivity either way, and check network
 * connectivity.
 */
package com.test.brainsense.utility;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.test.brainsense.MainActivity;
import com.test.brainsense.beans.Person;
import com.test.brainsense.database.DBase;

import java.util.List;

public class MyUtility {
	/**
	 * An empty list (a reading that never came) averages 0.
	 */
	public static double countListAverage(List<Double> list){
		double avg = 0;
		// Sums every value first. For [40, 60, 80] the sum is 180 and the average is 60.
		for (double d : list) {
			avg += d;
		}
		// The empty check avoids dividing 0 by 0, which would give NaN for a double.
		return list.isEmpty() ? 0 : avg / list.size();
	}
	
public static void showAlertforSaveRecord(final Context context, final Person p) {

		AlertDialog.Builder alert = new AlertDialog.Builder(context);
		alert.setTitle("Save record");
		alert.setMessage("Do you want to Save your data?");
		// Yes saves the person before leaving; No leaves without saving. Both choices end on
		// MainActivity.
		alert.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						storePerson(p,context);
						gotoMainActivity(context);
					}
				});

		alert.setNegativeButton("No",new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						gotoMainActivity(context);
					}
				});
		alert.show();
		}
	
	
	public static void storePerson(Person p,Context context){
		Log.d("StorePerson", "true");
		DBase db = DBase.getInstance(context);
		// Inserts the record, then calls select on the same DBase.
		db.insert(p);
		db.select();
	}
	
	/**
	 * Each average is computed separately, so an empty list sets only that field to 0.
	 */
	public static void countAverage(Person person,List<Double> attentionList,List<Double> meditationList,List<Double> blinkList){
		Log.d("CountAverage", "CountAverage is called");
		person.setAttentionLevel(countListAverage(attentionList));
		person.setMeditationLevel(countListAverage(meditationList));
		person.setBlink(countListAverage(blinkList));
	}
	
	public static void gotoMainActivity(Context context){
		Intent intent = new Intent(context, MainActivity.class);
		// NEW_TASK is needed because the start goes through the application context rather than an
		// activity. CLEAR_TASK drops the task's existing activities, so MainActivity becomes its
		// only one.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.getApplicationContext().startActivity(intent);
	}
	
	public static boolean hasConnection(Context context) {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Wi-Fi is tried first, then mobile, then whatever network is active. The first connected
	    // one returns true, and false means none was connected. Each null check covers a device
	    // without that network type.
	    NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
	    if (wifiNetwork != null && wifiNetwork.isConnected()) {
	        return true;
	    }
	
	    NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
	    if (mobileNetwork != null && mobileNetwork.isConnected()) {
	        return true;
	    }
	
	    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
	    if (activeNetwork != null && activeNetwork.isConnected()) {
	        return true;
	    }
	
	    return false;
	}
	
}
