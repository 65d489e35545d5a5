// Play services' TaskCompletionSource under the name the bundled code uses.
package tasks;

public interface TaskSource {
    void setResult(Object result);

    void setException(Exception error);
}
