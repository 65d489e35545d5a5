// A camera state update under the name the bundled code uses.
package state;

public final class StateUpdate {
}
