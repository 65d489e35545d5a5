// Crashlytics stand-in (DispatchRunnable's neighbouring cases are Crashlytics'): the store a list is written to under a key, such as a session's; KeyedReceiver pairs it with its key.
package receivers;

import java.util.List;

public interface Receiver {
    void receive(String key, List values);
}
