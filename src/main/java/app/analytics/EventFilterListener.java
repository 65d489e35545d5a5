/*
 * Listens for measurement events and sends the config's sink a bundle holding one "events" string,
 * with send code 2, but only for event names in the config's set. Every other event is dropped.
 */
package app.analytics;

import app.collect.NameSet;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzji;

public final class EventFilterListener implements AppMeasurementSdk.OnEventListener {
    public final FilteredEventConfig config;

    public EventFilterListener(FilteredEventConfig config_) {
        super();
        config = config_;
    }

    @Override
    public void onEvent(String origin, String name, Bundle data, long timestamp) {
        // only events listed in the config are passed on to the sink
        if (!config.excludedEvents.contains(name)) {
            return;
        }

        Bundle extras_ = new Bundle();
        NameSet reservedNames = ReservedEvents.names;
        // When zzji.zza returns null, the original event name is sent, so the "events" value is
        // never null.
        String mappedName = zzji.zza(name);
        extras_.putString("events", mappedName != null ? mappedName : name);
        config.sink.send(2, extras_);
    }
}
