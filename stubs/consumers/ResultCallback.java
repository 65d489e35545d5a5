// Stand-in for a one-value consumer callback of the bundled libraries.
package consumers;

public interface ResultCallback {
    void accept(Object value);
}
