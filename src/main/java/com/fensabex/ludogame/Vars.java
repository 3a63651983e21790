package com.fensabex.ludogame;

/**
 * adCounter starts at 2. Once it reaches 2 it alternates between 2 and 3, driven by every menu's
 * showAdIfDue.
 */
public class Vars {

    // shared counter that paces interstitial ads across the menu screens
    public static int adCounter = 2;
}
