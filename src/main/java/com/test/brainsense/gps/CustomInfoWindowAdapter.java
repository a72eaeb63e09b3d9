/*
 * Fills a map marker's info window with the attention, meditation and blink values of the Person
 * mapped to that marker. One layout is inflated in the constructor, and that same view is refilled
 * and returned for every marker the map asks about.
 */
package com.test.brainsense.gps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.test.brainsense.R;
import com.test.brainsense.beans.Person;

import java.util.Map;

public class CustomInfoWindowAdapter implements
				GoogleMap.InfoWindowAdapter {
				View myView = null;
				Context context;
				Map<Marker, Person> map;
				
				public CustomInfoWindowAdapter(Map<Marker, Person> map,Context c) {
					context = c;
					LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					myView = layoutInflater.inflate(R.layout.custom_detail_dialog,
						null);
					this.map = map;
			}
				@Override
				public View getInfoContents(Marker marker) {
					// The map asks for contents only when getInfoWindow gives null, so this is not
					// used while getInfoWindow returns a view.
					return null;
				}
			
				@Override
				public View getInfoWindow(Marker marker) {
					// The marker is the lookup key, so the map passed in must hold an entry for
					// every marker whose window can open.
					Person person = map.get(marker);
					TextView mAttentiondialogText = (TextView) myView
						.findViewById(R.id.attentiondialogtext);
					TextView mMeditationdialogText = (TextView) myView
						.findViewById(R.id.meditationdialogtext);
					TextView mBlinkdialogText = (TextView) myView
						.findViewById(R.id.blinkdialogtext);
					// Math.ceil rounds up and yields a double, so a level of 42.3 shows as
					// "43.0%".
					mAttentiondialogText.setText((Math.ceil(person.getAttentionLevel())) +"%");
					mMeditationdialogText.setText((Math.ceil(person.getMeditationLevel())) + "%");
					mBlinkdialogText.setText((Math.ceil(person.getBlink())) + "%");
			return myView;
		}
}
