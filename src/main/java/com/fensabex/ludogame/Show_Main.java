/*
 * Player-count menu reached from the start screen. After resetting the shared sound player, it
 * wires three buttons to PlayermaniActivity, SkplayersoActivity and SkplayerActivity. Each click
 * first runs the ad-pacing step on the static Vars.adCounter, which the start screen and
 * MainSystem share. So whether this click loads or shows an ad depends on earlier clicks on any of
 * those screens. The interstitial itself belongs to this activity and is loaded only from that
 * step.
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

public class Show_Main extends Activity {
    Button multiplayerButton, twoPlayerButton, threePlayerButton;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sounds.init(getApplicationContext());
        // The feature request must precede setContentView, as Android rejects it afterwards.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_showmain);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        // This uses the same id as the start screen's button, here looked up in layout
        // activity_showmain.
        multiplayerButton = findViewById(R.id.btnLudoMultiplayer);
        multiplayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdIfDue();
                Intent gameIntent = new Intent(Show_Main.this, PlayermaniActivity.class);
                startActivity(gameIntent);
            }
        });
        twoPlayerButton = findViewById(R.id.btnLudoTwoPlayer);
        twoPlayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAdIfDue();
                // The two-player button opens SkplayersoActivity.
                Intent gameIntent = new Intent(Show_Main.this, SkplayersoActivity.class);
                startActivity(gameIntent);
            }
        });
        threePlayerButton = findViewById(R.id.btnLudoThreePlayer);
        threePlayerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAdIfDue();
                // The three-player button opens SkplayerActivity.
                Intent gameIntent = new Intent(Show_Main.this, SkplayerActivity.class);
                startActivity(gameIntent);

            }
        });

    }

    /**
     * Load-then-show cycle on the shared counter. Example from the initial 2: the first click
     * loads and sets 3, and the second resets to 2 and shows the ad if it is loaded. If the first
     * click happened on another screen, this screen's interstitial was never loaded, and the show
     * turn passes with no ad.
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
     * Asynchronous load; isLoaded turns true only once it finishes.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action; other items go to the default handler.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
