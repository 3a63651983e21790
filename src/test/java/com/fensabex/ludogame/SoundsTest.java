/*
 * Checks that Sounds.init builds a SoundPlayer whose pool loads five raw sounds, sets
 * Sounds.loaded once a load completes, and plays each key at a volume taken from the media stream.
 * A second call to init must release the earlier pool. Both the pool and its state are private, so
 * they are read through reflection.
 */
package com.fensabex.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundsTest {

    @Test
    public void initLoadsTheFiveSoundsThatPlayAtTheMediaVolume() throws Exception {
        // The media volume is set to 6 before init, and this test expects that level to become a
        // play volume of 0.4 on both channels.
        Context context = RuntimeEnvironment.getApplication();
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
        // loaded is static, so it is cleared before init to keep an earlier test's value from
        // satisfying the check below.
        Sounds.loaded = false;
        Sounds.init(context);
        Field pool = SoundPlayer.class.getDeclaredField("pool");
        pool.setAccessible(true);
        SoundPool first = (SoundPool) pool.get(Sounds.player);
        ShadowSoundPool sounds = shadowOf(first);

        assertFalse(Sounds.loaded);
        // A load completes only when the shadow is told so, and reporting success for tic_1 alone
        // is enough to set loaded.
        sounds.notifyResourceLoaded(R.raw.tic_1, true);
        assertTrue(Sounds.loaded);

        int[] raws = {R.raw.tic_1, R.raw.toc_1, R.raw.drop_1, R.raw.ladup, R.raw.success_1};
        // Keys run from 1 to 5 and map in order onto raws, so key 1 must play tic_1 and key 5 must
        // play success_1, each exactly once.
        for (int key = 1; key <= raws.length; key++) {
            Sounds.player.play(key, 0);
            List<ShadowSoundPool.Playback> played = sounds.getResourcePlaybacks(raws[key - 1]);
            assertEquals(1, played.size());
            assertEquals(0.4f, played.get(0).leftVolume, 1e-6f);
            assertEquals(0.4f, played.get(0).rightVolume, 1e-6f);
        }

        Sounds.init(context);
        // mState is declared in SoundPool's superclass, and the first pool must be in the released
        // state once init has run again.
        Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
        state.setAccessible(true);
        assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state.get(first));
    }
}
