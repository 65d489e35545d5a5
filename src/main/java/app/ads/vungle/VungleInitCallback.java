/*
 * Receives the result of Vungle initialization: an AdError on failure, or success.
 */
package app.ads.vungle;

import com.google.android.gms.ads.AdError;

public interface VungleInitCallback {
    void onFailure(AdError adError);

    void onSuccess();
}
