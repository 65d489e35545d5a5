// A keyed list receiver under the name the bundled code uses.
package receivers;

import java.util.List;

public interface Receiver {
    void receive(String key, List values);
}
