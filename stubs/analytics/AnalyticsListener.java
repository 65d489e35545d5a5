// An analytics SDK's event listener, under the name the bundled code uses.
package analytics;

public interface AnalyticsListener {
    void onEvent(long timestamp, String name);
}
