/*
 * Mutable holder for the sink that ForwardingEventListener reads on each event.
 */
package app.analytics;

import app.sink.EventSink;

public final class EventSinkHolder {
    public EventSink sink;

    public EventSinkHolder() {
    }
}
