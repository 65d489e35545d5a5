/*
 * Waits for Vungle initialization on behalf of a VungleMediationAdapter, then creates and loads
 * that adapter's ad for one placement. On failure it logs the error and hands it to the adapter's
 * loadCallback instead.
 */
package app.ads.vungle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.Z_2;
import com.vungle.ads.c_2;

public final class PlacementLoader implements VungleInitCallback {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public PlacementLoader(VungleMediationAdapter vungleMediationAdapter, Context context, String placementId) {
        this.adapter = vungleMediationAdapter;
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public final void onFailure(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        this.adapter.loadCallback.onFailure(adError);
    }

    @Override
    public final void onSuccess() {
        VungleMediationAdapter vungleMediationAdapter = this.adapter;
        AdFactory adFactory = vungleMediationAdapter.adFactory;
        c_2 adConfig = vungleMediationAdapter.adConfig;
        Context context = this.context;
        String placementId = this.placementId;
        // The new ad is stored on the adapter and built from the adapter's adConfig; the adapter
        // is also its listener, so load events go to the adapter, not to this object.
        vungleMediationAdapter.ad = new Z_2(context, placementId, adConfig);
        vungleMediationAdapter.ad.setAdListener(vungleMediationAdapter);
        // A user id is passed only when it is neither null nor empty.
        if (!TextUtils.isEmpty(vungleMediationAdapter.userId)) {
            vungleMediationAdapter.ad.setUserId(vungleMediationAdapter.userId);
        }
        vungleMediationAdapter.ad.load(null);
    }
}
