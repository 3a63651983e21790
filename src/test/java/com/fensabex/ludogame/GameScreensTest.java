/*
 * Starts each in-game screen, checks that its banner got a solid background and that its static
 * gameRunning flag is set, then answers the back-key exit dialog twice. Answering No must leave
 * the flag and the activity untouched, and answering Yes must clear the flag and finish the
 * activity, so No is tried first while the screen is still live. The second test checks that each
 * vs-computer screen logs exactly one interstitial under the Ads tag, and only after the exit is
 * confirmed.
 */
package com.fensabex.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameScreensTest {

    /**
     * Sends only a key-down back event, expects the newest alert dialog to ask the exit question,
     * and clicks the given button. It then idles the main looper so that any work the click posts
     * has run before the caller asserts.
     */
    private static void pressBackAndAnswer(Activity screen, int button) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit game?", shadowOf(dialog).getMessage());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * get(null) reads a static field, so this throws if gameRunning is an instance field or is not
     * accessible from this package.
     */
    private static Object gameRunning(Class<?> screen) throws Exception {
        return screen.getDeclaredField("gameRunning").get(null);
    }

    @Test
    public void eachScreenShowsItsBannerAndExitsOnlyOnYes() throws Exception {
        for (Class<? extends Activity> type : new Class[] {PlayermaniActivity.class, SkplayersoActivity.class,
                SkplayerActivity.class, SmallViewplay.class, Midplaygame.class}) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertTrue(screen.findViewById(R.id.adView).getBackground() instanceof ColorDrawable);
            // The flag is boxed by reflection, so true is compared as a Boolean rather than as a
            // primitive.
            assertEquals(true, gameRunning(type));

            pressBackAndAnswer(screen, DialogInterface.BUTTON_NEGATIVE);
            assertEquals(true, gameRunning(type));
            assertFalse(screen.isFinishing());

            pressBackAndAnswer(screen, DialogInterface.BUTTON_POSITIVE);
            assertEquals(false, gameRunning(type));
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void vsComputerScreensShowTheirInterstitialAfterExit() {
        for (Class<? extends Activity> type : new Class[] {SmallViewplay.class, Midplaygame.class}) {
            ShadowLog.clear();
            Activity screen = Robolectric.buildActivity(type).setup().get();
            assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
            pressBackAndAnswer(screen, DialogInterface.BUTTON_POSITIVE);
            assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
        }
    }
}
