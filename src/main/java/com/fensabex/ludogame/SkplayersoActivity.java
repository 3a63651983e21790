/*
 * Game screen opened by the two-player button on Show_Main, with content from layout
 * activity_skplayero. onCreate resets sounds, sets the static gameRunning to true and loads a
 * banner ad. The back key opens a yes/no dialog, and yes clears the flag and finishes with no
 * interstitial.
 */
package com.fensabex.ludogame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SkplayersoActivity extends Activity {
    /**
     * Static, so shared by all instances; starts at 2.
     */
    protected static Integer playerCount = 2;
    /**
     * Null until the first onCreate, then true until the user confirms exit.
     */
    protected static Boolean gameRunning;

    protected void showExitDialog() {
        // Builds the dialog
        new AlertDialog.Builder(this).setMessage("Do you want to exit game?")
                .setPositiveButton("Yes", new ExitListener()).setNegativeButton("No", new CancelListener()).show();
    }

    class ExitListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Clears the flag before finishing.
            gameRunning = false;
            finish();
        }
    }

    class CancelListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sounds.init(getApplicationContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_skplayero);
        gameRunning = true;
        // The layout must contain a view with id adView, or loadAd fails on null.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for back stops the default finish; other keys go to the default handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
