// AndroidX CallbackToFutureAdapter's completer under the name the bundled code uses.
package tasks;

public interface ResultCompleter {
    boolean set(Object value);

    boolean setException(Throwable error);
}
