// Stands in for the analytics connector's listener: the library's caller hands it in to receive events.
package app.sink;

import android.os.Bundle;

public interface EventSink {
    void send(int kind, Bundle extras);
}
