/*
 * Keeps one static SoundPlayer for the whole app and rebuilds it on each init call. init releases
 * the old pool, creates a new pool, loads five raw sounds under keys 1 to 5 and wraps the pool,
 * the id map and the audio manager in a new SoundPlayer. The static loaded flag turns true as soon
 * as any single sample finishes loading.
 */
package com.fensabex.ludogame;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class Sounds {
	public static SoundPlayer player;
	/**
	 * Set only to true, so after the first completed load it stays true across later init calls.
	 */
	public static boolean loaded;
	/**
	 * Every screen calls this from onCreate, and each call releases the pool of the last player
	 * and replaces player with a new pool.
	 */
	public static void init(Context context) {
		if (player != null) {
			player.release();
		}
		// At most two sounds play at once on the music stream; the third argument is the source
		// quality value.
		SoundPool pool = new SoundPool(2,AudioManager.STREAM_MUSIC,100);
		HashMap<Integer,Integer> soundIds = new HashMap<Integer, Integer>();
		AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		// The listener is attached before any load starts, so no completion is missed.
		pool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {			
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {					
					loaded = true;
			}
		});
       if (pool!=null) {
		// Each load returns a sound id that SoundPlayer.play looks up by key; loading is
		// asynchronous, so a play right after init may find the sample not ready.
		soundIds.put(1,pool.load(context,  R.raw.tic_1,1));
		soundIds.put(2,pool.load(context,  R.raw.toc_1,1));
		soundIds.put(3,pool.load(context,  R.raw.drop_1,1));
		soundIds.put(4,pool.load(context,  R.raw.ladup,1));
		soundIds.put(5,pool.load(context,  R.raw.success_1,1));
       }
		// The new player replaces the old one for every caller that reads Sounds.player.
		player = new SoundPlayer(pool, soundIds,audioManager);
	}
}
