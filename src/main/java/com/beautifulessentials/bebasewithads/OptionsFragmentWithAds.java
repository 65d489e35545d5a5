package com.beautifulessentials.bebasewithads;

import android.os.Bundle;
import android.view.View;

import app.ads.ui.SettingsClickListener;
import app.ui.OptionsFragment;

import com.beautifulessentials.bebase.R;

/** The options screen of the base with ads: the base rows, then the privacy, ad choice and account rows. */
public class OptionsFragmentWithAds extends OptionsFragment {
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The base rows come first. These three follow in this order.
        super.onViewCreated(view, bundle);
        // SettingsClickListener kinds 0 to 2 go with the privacy, ad choices and delete account
        // rows.
        addOption(getString(R.string.privacy_settings), R.drawable.ic_privacy, new SettingsClickListener(this, 0));
        addOption(getString(R.string.ad_choices), R.drawable.ic_ad_choices, new SettingsClickListener(this, 1));
        addOption(getString(R.string.delete_account), R.drawable.ic_delete_account, new SettingsClickListener(this, 2));
    }
}
