// Stands in for the analytics library's immutable name set.
package app.collect;

import java.util.Arrays;
import java.util.HashSet;

public final class NameSet extends HashSet<String> {
    public NameSet(String... names) {
        super(Arrays.asList(names));
    }
}
