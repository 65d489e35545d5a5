// Stands in for ad-services' topics managers for extension levels 4 and 5: hands on to the served TopicsManagerImplCommon.
package app.topics;

import android.adservices.topics.GetTopicsRequest;
import android.adservices.topics.TopicsManager;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public final class ExtensionTopicsManager extends TopicsManagerImplCommon {
    public final int mode;

    public ExtensionTopicsManager(TopicsManager manager, int mode) {
        super(manager);
        this.mode = mode;
    }

    @Override
    public GetTopicsRequest convertRequest$ads_adservices_release(androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest request) {
        // only extension level 5 (mode 1) knows whether to record the observation
        if (mode != 1) {
            return super.convertRequest$ads_adservices_release(request);
        }
        return new GetTopicsRequest.Builder().setAdsSdkName(request.getAdsSdkName())
                .setShouldRecordObservation(request.shouldRecordObservation()).build();
    }
}
