// Analytics SDK stand-in (no service here): a client made for one configuration, with the callbacks registered on it.
package clients;

import analytics.AnalyticsCallback;

import android.content.Context;

import config.ClientConfig;

import java.util.ArrayList;
import java.util.List;

public final class Client {
    public final ClientConfig config;
    public final List<AnalyticsCallback> callbacks = new ArrayList<>();

    public Client(Context context, ClientConfig config) {
        this.config = config;
    }

    public void addCallback(AnalyticsCallback callback) {
        callbacks.add(callback);
    }
}
