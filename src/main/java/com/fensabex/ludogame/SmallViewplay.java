/*
 * Game screen opened by the first button on MainSystem, with content from layout
 * activity_smallviewplay. onCreate resets sounds, starts loading both an interstitial and a
 * banner, and sets the static gameRunning to true. The back key opens a yes/no dialog. Yes clears
 * the flag, finishes the activity and shows the interstitial only if its load has completed.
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
import com.google.android.gms.ads.InterstitialAd;

public class SmallViewplay extends Activity {
    /**
     * Null until the first onCreate, true while the screen is open, and false after exit is
     * confirmed.
     */
    protected static Boolean gameRunning;
    private InterstitialAd interstitialAd;

    protected void showExitDialog() {
        // Builds the dialog
        new AlertDialog.Builder(this).setMessage("Do you want to exit game?")
                .setPositiveButton("Yes", new ExitListener()).setNegativeButton("No", new CancelListener()).show();
    }

    class ExitListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The flag is cleared first. The ad shows only if the load from onCreate is done;
            // otherwise the exit happens without it.
            gameRunning = false;
            finish();
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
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
        setContentView(R.layout.activity_smallviewplay);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // Loading starts at creation so the ad can be ready when the user exits.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        gameRunning = true;
        // The layout must contain a view with id adView.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true so the default finish never runs; other keys pass through.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showExitDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }
}
