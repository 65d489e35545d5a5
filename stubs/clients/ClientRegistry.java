// Analytics SDK stand-in: the clients made so far, by configuration key.
package clients;

import java.util.concurrent.ConcurrentHashMap;

public final class ClientRegistry {
    public static final ConcurrentHashMap clients = new ConcurrentHashMap();
}
