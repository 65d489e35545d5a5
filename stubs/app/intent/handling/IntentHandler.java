// Stands in for ad-services' measurement futures: the measurement manager that its calls go to.
package app.intent.handling;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

public final class IntentHandler {
    public final MeasurementManager repository;

    public IntentHandler(MeasurementManager repository) {
        this.repository = repository;
    }
}
