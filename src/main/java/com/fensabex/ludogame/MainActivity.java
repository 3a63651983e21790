/*
 * Start screen that resets the shared sound player, then sends its two buttons to Show_Main and
 * MainSystem. Before each launch it runs an ad-pacing step. That step reads and writes the static
 * Vars.adCounter, which Show_Main and MainSystem also advance, so a click here and clicks on those
 * screens count toward the same cycle. The back key opens a custom dialog that either opens the
 * app's store page or finishes this activity.
 */
package com.fensabex.ludogame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
    Button multiplayerButton, vsComputerButton;
    private InterstitialAd interstitialAd;

    /**
     * Replaces the default back action, so the activity stays open unless the user picks exit in
     * the dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogTheme);
        View view = getLayoutInflater().inflate(R.layout.reexitbox, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        // Size and gravity are set on the dialog's window before show. The reexitbox layout must
        // contain btnYes and btnExit, or the setOnClickListener calls below fail on null.
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Button rateButton = view.findViewById(R.id.btnYes);
        Button exitButton = view.findViewById(R.id.btnExit);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Dismisses the dialog first, then opens the Play Store page through an
                // ACTION_VIEW intent. The page id comes from getPackageName, so it always matches
                // the installed package.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                        + getPackageName())));
            }
        });
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finish closes only this activity, not other activities in the task.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view setup; each Sounds.init call releases the previous shared pool, so
        // opening this screen rebuilds the sounds.
        Sounds.init(getApplicationContext());
        // Android accepts window feature requests only before setContentView, so this order must
        // stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        // The interstitial gets its unit id here but is not loaded; loading happens only inside
        // showAdIfDue.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_id));
        multiplayerButton = findViewById(R.id.btnLudoMultiplayer);
        multiplayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pacing step runs on every click, before the next screen starts.
                showAdIfDue();
                Intent menuIntent = new Intent(MainActivity.this, Show_Main.class);
                startActivity(menuIntent);
            }
        });
        vsComputerButton = findViewById(R.id.btnLudoVsComp);
        vsComputerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showAdIfDue();
                Intent menuIntent = new Intent(MainActivity.this, MainSystem.class);
                startActivity(menuIntent);
            }
        });

    }

    /**
     * A two-step cycle on the shared counter. At 2 it starts a load and moves to 3. At 3 it goes
     * back to 2 and shows the ad only if the load has finished; otherwise that turn passes with no
     * ad. From the initial 2, clicks go load, show, load, show. A value below 2 counts up by one
     * per call until it reaches 2. A value above 3 only keeps rising.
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
     * Builds a default request and starts an asynchronous load; isLoaded turns true only after the
     * load completes.
     */
    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Inflates menu main; returning true lets the menu be displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item is consumed with no action, and any other item gets the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
