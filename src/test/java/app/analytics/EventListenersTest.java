/*
 * Checks two analytics listeners that pass events to a sink as a kind number plus a Bundle.
 * ForwardingEventListener reads its sink through EventSinkHolder and forwards an event as kind 3,
 * with the name, the timestamp and the params bundle itself. EventFilterListener forwards only
 * names in its config's excludedEvents set, as kind 2 under an "events" key, with "_e" sent as
 * "user_engagement".
 */
package app.analytics;

import static org.junit.Assert.*;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventListenersTest {
    private final List<Integer> kinds = new ArrayList<>();
    private final List<Bundle> sent = new ArrayList<>();

    @Test
    public void forwardsEventsWithAnOriginAndAFreeName() {
        EventSinkHolder holder = new EventSinkHolder();
        holder.sink = (kind, extras) -> { kinds.add(kind); sent.add(extras); };
        ForwardingEventListener listener = new ForwardingEventListener(holder);
        Bundle params = new Bundle();
        listener.onEvent("app", "qr_scanned", params, 42L);
        // A null origin drops the event.
        listener.onEvent(null, "qr_scanned", params, 43L);
        // session_start is dropped even though it has an origin, so only the first call reaches
        // the sink.
        listener.onEvent("app", "session_start", params, 44L);

        assertEquals(Arrays.asList(3), kinds);
        assertEquals("qr_scanned", sent.get(0).getString("name"));
        assertEquals(42L, sent.get(0).getLong("timestampInMillis"));
        // assertSame shows the params bundle is nested as the same object, not a copy.
        assertSame(params, sent.get(0).getBundle("params"));
    }

    @Test
    public void filterPassesConfiguredNamesUnderTheirPublicNames() {
        FilteredEventConfig config = new FilteredEventConfig();
        config.sink = (kind, extras) -> { kinds.add(kind); sent.add(extras); };
        config.excludedEvents = new HashSet<>(Arrays.asList("_e", "qr_created"));
        EventFilterListener listener = new EventFilterListener(config);
        listener.onEvent("app", "_e", new Bundle(), 1L);
        listener.onEvent("app", "qr_created", new Bundle(), 2L);
        // "other" is not in the set, so nothing is sent for it; only two kind-2 events are
        // recorded.
        listener.onEvent("app", "other", new Bundle(), 3L);

        assertEquals(Arrays.asList(2, 2), kinds);
        assertEquals("user_engagement", sent.get(0).getString("events"));
        assertEquals("qr_created", sent.get(1).getString("events"));
    }
}
