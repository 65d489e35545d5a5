package com.beautifulessentials.bebasewithads;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.zzj;

import data.MoreAppsConfig;

import services.AppServices;

/** The application: the maker's base with ads. It sets up the app's services and lets ads start once consent allows. */
public class BEBaseApplicationWithAds extends Application {
    // Read by the ad visibility coroutine.
    public static int counter;

    @Override
    public void onCreate() {
        super.onCreate();
        AppServices.instance = new AppServices(this);
        MoreAppsConfig.load(this);
    }

    // next runs only where the consent information allows ads to be requested.
    public void handleConsent(zzj consentInformation, Runnable next) {
        if (consentInformation.canRequestAds()) {
            next.run();
        }
    }
}
