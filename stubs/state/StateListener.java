// A camera state listener under the name the bundled code uses.
package state;

public interface StateListener {
    void onUpdate(StateUpdate update);

    void onEvent(StateEvent event);
}
