// Stand-in for the Pangle mediation adapter's interstitial: the mediation callback it reports to once shown.
package ads;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public final class InterstitialAdapter {
    public MediationAdCallback adCallback;
}
