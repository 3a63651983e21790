/*
 * Second menu screen, reached from the start screen. It resets the shared sound player, then
 * launches SmallViewplay or Midplaygame from its two buttons, running the same ad-pacing step
 * before each launch. The step works on the static Vars.adCounter, so whether a click loads or
 * shows an ad depends on clicks made on the other menu screens. The interstitial that gets loaded
 * and shown belongs to this activity alone.
 */
package com.fensabex.ludogame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainSystem extends Activity {
    Button vsCompMultiplayerButton, twoPlayerButton;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sounds.init(getApplicationContext());
        // The feature request must come before setContentView, as Android rejects it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mainsystem);
        // The interstitial is created with its unit id but not loaded here; only showAdIfDue loads
        // it.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        vsCompMultiplayerButton = findViewById(R.id.btnLudoVsCompMultiplayer);
        vsCompMultiplayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Ad pacing runs before the game screen starts, on every click.
                showAdIfDue();
                Intent gameIntent = new Intent(MainSystem.this, SmallViewplay.class);
                startActivity(gameIntent);

            }
        });
        twoPlayerButton = findViewById(R.id.btnLudoVsCompTwoPlayer);
        twoPlayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAdIfDue();
                Intent gameIntent = new Intent(MainSystem.this, Midplaygame.class);
                startActivity(gameIntent);

            }
        });

    }

    /**
     * Same cycle as on the start screen: at 2 it loads and moves to 3; at 3 it resets to 2 and
     * shows the ad if it is loaded. A show here needs a load from an earlier click on this same
     * activity, because each screen has its own interstitial.
     */
    private void showAdIfDue() {
        if (Vars.adCounter == 3) {
            Vars.adCounter = 2;
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }
            Log.d("Vars.count", "....." + Vars.adCounter);
        } else if (Vars.adCounter == 2) {
            loadAd();
            Vars.adCounter = Vars.adCounter + 1;
            Log.d("Vars.count", "....." + Vars.adCounter);
        } else {
            Vars.adCounter = Vars.adCounter + 1;
            Log.d("Vars.count", "....." + Vars.adCounter);
        }
    }

    /**
     * Asynchronous load with a default request; isLoaded stays false until it completes.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action, and other items go to the default handler.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
