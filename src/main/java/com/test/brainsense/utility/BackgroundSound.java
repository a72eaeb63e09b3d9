/*
 * Starts a sound resource on a background thread through AsyncTask, and skips playback while
 * AudioPlay reports that audio is already playing.
 */
package com.test.brainsense.utility;

import android.content.Context;
import android.os.AsyncTask;

public class BackgroundSound extends AsyncTask<Void, Void, Void> {

	int filePlay;
	Context context;
	
	public BackgroundSound(Context c , int id){
		context = c;
		filePlay = id;
	}

	@Override
	protected Void doInBackground(Void... params) {

			if(!AudioPlay.isplayingAudio){
				AudioPlay.playAudio(context,filePlay);
		}
			
		return null;
	}   

}
