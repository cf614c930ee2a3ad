/*
 * Opens the screen for a clicked grid entry. load prepares an interstitial; showAndLaunch shows it
 * and, once it reports closed, starts the target activity with brand and device extras, then loads
 * the next interstitial. The interstitial field is null until load runs, so load must be called
 * before showAndLaunch.
 */
package com.altano.xfinityuniversalremotecontrol.remotecontrol;

import android.app.Activity;
import android.content.Intent;

import ads.Interstitial;

// Mode 1's ad network: an interstitial, then the clicked entry's target.
public class TvController {

    Activity activity;
    Interstitial interstitial;

    public TvController(Activity activity) {
        this.activity = activity;
    }

    public void load(){
        interstitial = new Interstitial();
        interstitial.load();
    }

    public void showAndLaunch(Class target, Boolean clicked, String brand, String device){
        interstitial.show(() -> {
            launch(target,clicked,brand,device);
            load();
        });
    }

    public void launch(Class target, Boolean clicked, String brand, String device){
        Intent intent = new Intent(activity, target);
        intent.putExtra("STRING_I_NEED",brand);
        intent.putExtra("STRING_I_NEED_FOR_DEVICES",device);
        activity.startActivity(intent);
    }
}
