// kotlinx.serialization's cached-schema keys under the name the bundled code uses.
package cache;

public final class CacheKeys {
    public static final CacheKey DEFAULT = new CacheKey();
}
