package common;

import android.os.Bundle;

import services.AppServices;

/** The base screens' analytics events, handed on to the app's event log. */
public final class EventLog {
    public static void log(String name, Bundle params) {
        // The name and params are passed on unchanged, null included.
        AppServices.logEvent(name, params);
    }
}
