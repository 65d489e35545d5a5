// Analytics SDK stand-in: a callback registered with a client, under the name the bundled code uses.
package analytics;

public interface AnalyticsCallback {
}
