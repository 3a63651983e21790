package com.fensabex.ludogame;

import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundPlayer {
	private SoundPool pool;
	private HashMap<Integer, Integer> soundIds;
	AudioManager audioManager;

	public SoundPlayer(SoundPool pool, HashMap<Integer, Integer> soundIds,
                       AudioManager audioManager) {
		this.pool = pool;
		this.soundIds = soundIds;
		this.audioManager = audioManager;

	}
	public void play(int soundKey, int loopNum) {

		// Volume follows the current media volume. For example, level 6 of 15 gives 0.4 on both
		// channels.
		float volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)/(float)audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        if (pool != null) {
            // soundKey must be a key in soundIds (1 to 5 from Sounds.init). An unknown key gives null
            // and fails on unboxing. Priority is 1, no loop, rate 1.
            pool.play(soundIds.get(soundKey), volume, volume, 1, 0, 1f);
        }

	}

	public void release() {
		pool.release();
	}
}
