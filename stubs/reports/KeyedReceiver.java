// A receiver and the key it gets its lists under, under the name the bundled code uses.
package reports;

public final class KeyedReceiver {
    public final Object receiver;
    public final Object key;

    public KeyedReceiver(Object receiver, Object key) {
        this.receiver = receiver;
        this.key = key;
    }
}
