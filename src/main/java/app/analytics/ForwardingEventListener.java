/*
 * Forwards measurement events that have a non-null origin and a name outside ReservedEvents.names
 * to the holder's sink, with send code 3. The bundle carries the name, the timestamp and the
 * original params.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class ForwardingEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventSinkHolder owner;

    public ForwardingEventListener(EventSinkHolder holder) {
        super();
        owner = holder;
    }

    @Override
    public void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        if (origin == null) {
            return;
        }

        if (!ReservedEvents.names.contains(name)) {
            Bundle sinkBundle = new Bundle();
            sinkBundle.putString("name", name);
            sinkBundle.putLong("timestampInMillis", timestamp);
            sinkBundle.putBundle("params", bundle);

            // The sink is read from the holder when an event is sent, so it can be set after
            // registration, but it must be non-null by then.
            owner.sink.send(3, sinkBundle);
        }
    }
}
