// Stands in for ad-services' measurement futures: the measurement manager that its calls go to.
package app.intent.handling;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

public final class MeasurementClient {
    public final MeasurementManager repository;

    public MeasurementClient(MeasurementManager repository) {
        this.repository = repository;
    }
}
