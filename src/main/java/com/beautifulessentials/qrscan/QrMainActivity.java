package com.beautifulessentials.qrscan;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.ads.ui.AdsConsentCallback;
import app.ads.ui.UpdateAdVisibility;
import app.dispatch.ActionRunnable;
import app.result.CameraFragment;
import app.ui.OptionsClickListener;

import com.beautifulessentials.bebase.fragments.WelcomeFragment;

import com.google.android.gms.internal.consent_sdk.zzj;

import java.lang.ref.WeakReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import screens.DefaultScreenFragment;

import services.AppServices;

/**
 * The main window: the scanner tab at start and the other screens in main_container, the ad
 * container below them.
 */
public class QrMainActivity extends AppCompatActivity {
    public View adContainer;
    public zzj consentInformation;
    public boolean showAds;
    public boolean skipDefaultScreen;
    // Held here because the consent callback keeps it only weakly.
    private final Runnable adsAllowed = () -> {
        showAds = true;
        updateAdVisibility();
    };

    @Override
    protected void attachBaseContext(Context base) {
        // The saved options are applied to the base context before any resource is read, so the
        // whole activity uses them.
        super.attachBaseContext(OptionsClickListener.applySavedOptions(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After AppCompat's own setup, which may set the theme again from the manifest.
        OptionsClickListener.applySavedStyles(this);
        setContentView(R.layout.activity_main);
        adContainer = findViewById(R.id.ad_container);
        // This runs only on a fresh start. After a recreation the fragment manager restores the
        // shown screens itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, new CameraFragment(), "CameraFragment")
                    .commit();
            // The default screen opens over the tabs at start, unless the welcome screen opens now or the user
            // has premium.
            skipDefaultScreen = WelcomeFragment.showOnFirstLaunch(this) || !AppServices.getInstance().isAdsEnabled();
            // Posted so it runs after this onCreate has finished, by which time the commit above
            // is queued and skipDefaultScreen is set.
            new Handler(Looper.getMainLooper()).post(new ActionRunnable(28, this, new DefaultScreenFragment()));
        }
        // A screen opened or closed may cover the ads or uncover them.
        getSupportFragmentManager().addOnBackStackChangedListener(this::updateAdVisibility);
        // The consent check runs on every create, recreations included.
        consentInformation = new zzj();
        consentInformation.requestConsentInfoUpdate(this,
                new AdsConsentCallback(new WeakReference<>(getApplication()), this, new WeakReference<>(adsAllowed)));
    }

    // The screen about to open covers the ads.
    public void prepareForScreenChange() {
        // The ads are hidden at once instead of waiting for the back-stack listener, which fires
        // only after the change commits.
        adContainer.setVisibility(View.GONE);
    }

    public AdsViewModel getAdsViewModel() {
        // The model is scoped to the activity, so every caller gets the same instance and sees the
        // same events.
        return new ViewModelProvider(this).get(AdsViewModel.class);
    }

    // The rewarded skip screen was just added over the current screen; it covers the ads.
    public void onRewardedSkipShown() {
        // The add was committed asynchronously. Running it now lets the visibility check see the
        // new screen.
        getSupportFragmentManager().executePendingTransactions();
        updateAdVisibility();
    }

    public void updateAdVisibility() {
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed. showAds is passed as it is at this call.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new UpdateAdVisibility(this, showAds, null));
    }
}
