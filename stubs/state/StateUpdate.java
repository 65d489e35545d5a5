// CameraX camera2 stand-in: a capture session's state update, handed to a StateListener, under the name the bundled code uses.
package state;

public final class StateUpdate {
}
