/*
 * Checks the three menu activities: which screen each button starts, when a tap shows an
 * interstitial according to the shared Vars.adCounter, what the main menu's back dialog does, and
 * how their options menus handle items. An interstitial counts as shown when an entry appears
 * under the Ads log tag, so the tests that look for one clear ShadowLog before they tap.
 */
package com.fensabex.ludogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {

    /**
     * The counter is static and outlives a single test, so it is reset to 2 before each one. The
     * expected values 3 and 2 below depend on this starting point.
     */
    @Before
    public void resetAdCounter() {
        Vars.adCounter = 2;
    }

    private static Activity start(Class<? extends Activity> menu) {
        return Robolectric.buildActivity(menu).setup().get();
    }

    private static boolean interstitialShown() {
        return !ShadowLog.getLogsForTag("Ads").isEmpty();
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        // Each row holds the menu to start, the button to click and the activity that click must
        // launch. getNextStartedActivity consumes the started intent, so each row starts a fresh
        // menu.
        Object[][] routes = {
                {MainActivity.class, R.id.btnLudoMultiplayer, Show_Main.class},
                {MainActivity.class, R.id.btnLudoVsComp, MainSystem.class},
                {Show_Main.class, R.id.btnLudoMultiplayer, PlayermaniActivity.class},
                {Show_Main.class, R.id.btnLudoTwoPlayer, SkplayersoActivity.class},
                {Show_Main.class, R.id.btnLudoThreePlayer, SkplayerActivity.class},
                {MainSystem.class, R.id.btnLudoVsCompMultiplayer, SmallViewplay.class},
                {MainSystem.class, R.id.btnLudoVsCompTwoPlayer, Midplaygame.class},
        };
        for (Object[] route : routes) {
            Activity menu = start((Class<? extends Activity>) route[0]);
            menu.findViewById((Integer) route[1]).performClick();
            assertEquals(((Class<?>) route[2]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void everySecondTapShowsTheInterstitialThatTheMenuRequested() {
        // Traced from a counter of 2, the first tap moves it to 3 with no ad logged, and the
        // second tap moves it back to 2 and logs the interstitial. Each row leaves the counter at
        // 2 again, so it needs no reset between rows.
        Object[][] buttons = {
                {MainActivity.class, R.id.btnLudoMultiplayer},
                {Show_Main.class, R.id.btnLudoTwoPlayer},
                {MainSystem.class, R.id.btnLudoVsCompTwoPlayer},
        };
        for (Object[] button : buttons) {
            ShadowLog.clear();
            Activity menu = start((Class<? extends Activity>) button[0]);
            menu.findViewById((Integer) button[1]).performClick();
            assertEquals(3, Vars.adCounter);
            assertFalse(interstitialShown());
            menu.findViewById((Integer) button[1]).performClick();
            assertEquals(2, Vars.adCounter);
            assertTrue(interstitialShown());
        }
    }

    @Test
    public void aTapAtThreeOnAMenuThatRequestedNoInterstitialShowsNothing() {
        // The first tap moves the counter from 2 to 3, so this tap lands at 3. The counter still
        // wraps back to 2, but no interstitial is logged.
        start(MainActivity.class).findViewById(R.id.btnLudoMultiplayer).performClick();
        start(Show_Main.class).findViewById(R.id.btnLudoMultiplayer).performClick();
        assertEquals(2, Vars.adCounter);
        assertFalse(interstitialShown());
    }

    @Test
    public void backOnTheMainMenuOffersTheStorePageOrExit() {
        Activity main = start(MainActivity.class);
        main.onBackPressed();
        // Idling runs anything that onBackPressed posted before the latest dialog is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Yes must both dismiss the dialog, which shows as its decor view no longer being
        // attached, and start a view intent for the store page while the activity keeps running.
        dialog.findViewById(R.id.btnYes).performClick();
        assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.fensabex.ludogame", store.getDataString());
        assertFalse(main.isFinishing());

        // A second back press builds a new dialog. Its Exit button must dismiss it and finish the
        // activity.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnExit).performClick();
        assertFalse(dialog.getWindow().getDecorView().isAttachedToWindow());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theMenusConsumeTheSettingsItemOfTheirOptionsMenu() {
        for (Class<? extends Activity> type : new Class[] {MainActivity.class, Show_Main.class, MainSystem.class}) {
            Activity menu = start(type);
            RoboMenu options = new RoboMenu(menu);
            assertTrue(menu.onCreateOptionsMenu(options));
            // Only the settings item counts as handled. An added item with no matching id must
            // return false.
            assertTrue(menu.onOptionsItemSelected(options.findItem(R.id.action_settings)));
            assertFalse(menu.onOptionsItemSelected(options.add("other")));
        }
    }
}
