// AndroidX CallbackToFutureAdapter's resolver under the name the bundled code uses.
package futureutils;

import futurebridge.PendingFuture;

public interface Resolver {
    void attachCompleter(PendingFuture completer) throws Exception;
}
