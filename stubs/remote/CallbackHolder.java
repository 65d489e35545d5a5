// Stands in for a library's parcelable result receiver that holds its callback.
package remote;

public final class CallbackHolder {
    public ServiceCallback callback;
}
