// Analytics SDK stand-in: a client's configuration, its key and name.
package config;

public final class ClientConfig {
    private final String key;
    private final String name;

    public ClientConfig(String key, String name) {
        this.key = key;
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
