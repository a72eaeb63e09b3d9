/*
 * Supplies list rows that show the activity and location of each Person.
 */
package com.test.brainsense.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.test.brainsense.R;
import com.test.brainsense.beans.Person;

import java.util.List;

public class CustomAdapter extends ArrayAdapter
{
/**
 * This is the same list given to the superclass, so the positions passed to getView index into it
 * directly.
 */
List<Person> personList;

public CustomAdapter(Context context, int textViewResourceId,
	List<Person> personList)
{
    super(context, textViewResourceId, personList);
    this.personList = personList;
}

@Override
public View getView(int position, View convertView, ViewGroup parent)
{
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
	    Context.LAYOUT_INFLATER_SERVICE);
    // A new custom_row is inflated on each call and filled from the Person at that position.
    View row = inflater.inflate(R.layout.custom_row, null);
    TextView activityText = (TextView) row
	    .findViewById(R.id.customActivityText);
    TextView locationText = (TextView) row
	    .findViewById(R.id.customLocationText);
    Person p = personList.get(position);
    activityText.setText(p.getActivity());
    locationText.setText(p.getLocation());
    return row;
}
}
