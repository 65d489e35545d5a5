// CameraX camera2 stand-in: a capture session's state event, handed to a StateListener, under the name the bundled code uses.
package state;

public final class StateEvent {
}
