// CameraX camera2 stand-in: a capture session's state listener, kept in CameraSession's registry, under the name the bundled code uses.
package state;

public interface StateListener {
    void onUpdate(StateUpdate update);

    void onEvent(StateEvent event);
}
