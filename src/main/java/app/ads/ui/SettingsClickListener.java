/*
 * Handles clicks on the options screen, with the action chosen by kind. Kinds 0 and 1 make the
 * same consent-SDK call on the host activity and differ only in the ConsentResultCallback kind
 * they pass. Any other kind logs an account-deletion event and opens an email draft, and shows a
 * toast if no email can be sent.
 */
package app.ads.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.beautifulessentials.bebasewithads.OptionsFragmentWithAds;
import com.beautifulessentials.qrscan.R;
import com.google.android.gms.internal.consent_sdk.zza;

import services.AppServices;

import support.EmailIntents;

public final class SettingsClickListener implements View.OnClickListener {

    public final int kind;

    public final OptionsFragmentWithAds fragment;

    /**
     * The fragment comes first and the kind second, the reverse of the field order.
     */
    public SettingsClickListener(OptionsFragmentWithAds optionsFragmentWithAds, int i) {
        this.kind = i;
        this.fragment = optionsFragmentWithAds;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is not attached, so
                // these branches are only valid while it is attached.
                FragmentActivity activityRequireActivity = fragment.requireActivity();
                zza.zza(activityRequireActivity).zzc().zze(activityRequireActivity, new ConsentResultCallback(0));
                break;
            case 1:
                Fragment fragment2 = this.fragment;
                FragmentActivity activityRequireActivity2 = fragment2.requireActivity();
                zza.zza(activityRequireActivity2).zzc().zze(activityRequireActivity2, new ConsentResultCallback(1));
                break;
            default:
                Fragment fragment3 = this.fragment;
                Context contextRequireContext = fragment3.requireContext();
                // The event is logged before the email is attempted, so it is recorded even when
                // sending fails.
                AppServices.logEvent("DELETE_ACCOUNT", null);
                // The draft gets a subject, a body and a single recipient, all taken from string
                // resources; a false return means the email could not be sent.
                if (!EmailIntents.sendEmail(contextRequireContext, contextRequireContext.getString(R.string.delete_account_forever), contextRequireContext.getString(R.string.transfer_delete_account_instructions), new String[]{contextRequireContext.getString(R.string.transfer_delete_account_here)})) {
                    // The duration argument 1 is Toast.LENGTH_LONG.
                    Toast.makeText(contextRequireContext, contextRequireContext.getResources().getString(R.string.transfer_null_cannot_be_sent), 1).show();
                    break;
                }
                break;
        }
    }
}
