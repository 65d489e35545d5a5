// A camera state event under the name the bundled code uses.
package state;

public final class StateEvent {
}
