// kotlinx.serialization's DescriptorSchemaCache.Key under the name the bundled code uses.
package cache;

public final class CacheKey {
}
