// Stands in for the analytics connector's list of event names kept from listeners.
package app.analytics;

import app.collect.NameSet;

public final class ReservedEvents {
    // events the analytics library logs by itself (documented as reserved)
    public static final NameSet names = new NameSet("app_background", "app_clear_data", "app_exception", "app_remove",
            "app_update", "error", "first_open", "first_visit", "os_update", "session_start", "user_engagement");
}
