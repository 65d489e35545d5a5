// Firebase components' LazySet under the name the bundled code uses: providers wait in pending until the set
// of their values is made.
package components;

import java.util.HashSet;
import java.util.Set;

public final class SetCollector {
    public Set values;
    public final Set pending = new HashSet();
}
