package app.ads.vungle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.vungle.ads.Z_2;
import com.vungle.ads.c_2;

/**
 * Once init succeeds, builds and loads an ad for one placement. An init failure goes to the
 * adapter's own callback instead.
 */
public final class PlacementLoader implements VungleInitCallback {
    public final VungleMediationAdapter adapter;
    public final Context context;
    public final String placementId;

    public PlacementLoader(VungleMediationAdapter vungleMediationAdapter, Context context, String str) {
        this.adapter = vungleMediationAdapter;
        this.context = context;
        this.placementId = str;
    }

    @Override
    public final void onFailure(AdError adError) {
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        VungleMediationAdapter.b(this.adapter).onFailure(adError);
    }

    @Override
    public final void onSuccess() {
        VungleMediationAdapter vungleMediationAdapter = this.adapter;
        AdFactory adFactory = VungleMediationAdapter.e(vungleMediationAdapter);
        c_2 adConfig = VungleMediationAdapter.a(vungleMediationAdapter);
        Context context = this.context;
        String str = this.placementId;
        // Each success replaces the adapter's object with one built from this loader's context,
        // placement id and the adapter's config.
        VungleMediationAdapter.f(vungleMediationAdapter, new Z_2(context, str, adConfig));
        VungleMediationAdapter.c(vungleMediationAdapter).setAdListener(vungleMediationAdapter);
        // The user id is set only when non-empty. TextUtils.isEmpty treats both null and "" as
        // empty.
        if (!TextUtils.isEmpty(VungleMediationAdapter.d(vungleMediationAdapter))) {
            VungleMediationAdapter.c(vungleMediationAdapter).setUserId(VungleMediationAdapter.d(vungleMediationAdapter));
        }
        VungleMediationAdapter.c(vungleMediationAdapter).load(null);
    }
}
