// Guava's FutureCallback under the name the bundled code uses.
package app.tasks;

public interface ResultCallback {
    void onSuccess(Object value);

    void onFailure(Throwable error);
}
