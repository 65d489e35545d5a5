/*
 * Pairs a sink with the set of event names that EventFilterListener forwards.
 */
package app.analytics;

import app.sink.EventSink;

import java.util.HashSet;

public final class FilteredEventConfig {
    public EventSink sink;
    public HashSet<String> excludedEvents;
}
